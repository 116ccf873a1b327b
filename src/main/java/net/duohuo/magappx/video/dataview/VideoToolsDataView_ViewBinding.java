/*
 * ButterKnife binding for VideoToolsDataView. It binds no fields, only click handlers for the
 * search, history and record views, keeping each view in a private field so unbind can remove its
 * listener. All three views are required, so construction throws if any id is missing from the
 * layout. unbind clears the listeners and the target and may run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View view2131232603;

  private View view2131231642;

  private View view2131232464;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One local is reused for all three lookups; the per-view fields hold the references that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    view2131232603 = view;
    // Debounced listeners drop rapid repeat taps, so one quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    view2131232464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is cleared before its reference is dropped, so none of the views can still
    // reach the target.
    view2131232603.setOnClickListener(null);
    view2131232603 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    view2131232464.setOnClickListener(null);
    view2131232464 = null;

    this.target = null;
  }
}

/*
 * Attaches the list and manage views from source onto a ClockInContentDetailActivity and sends
 * debounced taps on the comment view to commentClick. unbind reverses this and may run only once.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Only the comment view is held, because it is the only view here whose listener unbind must
   * remove.
   */
  private View view2131231198;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    // The comment view is looked up only for its click handler; no field of the target receives
    // it.
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    view2131231198.setOnClickListener(null);
    view2131231198 = null;

    this.target = null;
  }
}

/*
 * Attaches RecordPopWindow's views. It fills the progress ring, state icon, cancel, submit, time
 * and tip fields, and gives the icon, cancel and submit debounced listeners that call
 * ivRecordStateClick, cancelClick and submitClick. The three clickable views are kept so unbind
 * can detach them. unbind nulls every field and refuses to run twice.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;

public class RecordPopWindow_ViewBinding<T extends RecordPopWindow> implements Unbinder {
  protected T target;

  private View view2131231810;

  private View view2131233007;

  private View view2131233042;

  @UiThread
  public RecordPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field-only views are found and cast in one call. It throws if the id is missing or the view
    // has the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", CircleProgressBar.class);
    // Views that carry both a field and a handler are looked up once, cast into the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_record_state, "field 'ivRecordStateV' and method 'ivRecordStateClick'");
    target.ivRecordStateV = Utils.castView(view, R.id.iv_record_state, "field 'ivRecordStateV'", ImageView.class);
    view2131231810 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordStateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancelV' and method 'cancelClick'");
    target.tvCancelV = Utils.castView(view, R.id.tv_cancel, "field 'tvCancelV'", TextView.class);
    view2131233007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmitV' and method 'submitClick'");
    target.tvSubmitV = Utils.castView(view, R.id.tv_submit, "field 'tvSubmitV'", TextView.class);
    view2131233042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.tvTimeV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeV'", TextView.class);
    target.tvTipV = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTipV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled before the listeners are detached, leaving the popup with no
    // references into the layout.
    target.progressBar = null;
    target.ivRecordStateV = null;
    target.tvCancelV = null;
    target.tvSubmitV = null;
    target.tvTimeV = null;
    target.tvTipV = null;

    view2131231810.setOnClickListener(null);
    view2131231810 = null;
    view2131233007.setOnClickListener(null);
    view2131233007 = null;
    view2131233042.setOnClickListener(null);
    view2131233042 = null;

    this.target = null;
  }
}

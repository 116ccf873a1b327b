/*
 * Wires a ClockInRemindActivity to its toggle, its remind-time text and its remind row. The toggle
 * is stored and its debounced clicks call onCheck, while clicks on the row call showTimerPicer.
 * unbind nulls the fields, detaches both listeners and throws on a second call.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ClockInRemindActivity_ViewBinding<T extends ClockInRemindActivity> implements Unbinder {
  protected T target;

  private View view2131231170;

  private View view2131232497;

  @UiThread
  public ClockInRemindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toggle is found as a plain View first, so the same reference can be cast for the field
    // and kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.clockIn_re_tb, "field 'clockInReTb' and method 'onCheck'");
    target.clockInReTb = Utils.castView(view, R.id.clockIn_re_tb, "field 'clockInReTb'", ToggleButton.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The remind row only triggers showTimerPicer; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.remindlayout, "method 'showTimerPicer'");
    view2131232497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimerPicer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clockInReTb = null;
    target.tvRemind = null;

    // Listeners are removed after the fields are cleared; the stored view references stay valid
    // until they are set to null just below.
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131232497.setOnClickListener(null);
    view2131232497 = null;

    this.target = null;
  }
}

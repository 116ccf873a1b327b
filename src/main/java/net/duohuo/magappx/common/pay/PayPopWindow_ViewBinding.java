/*
 * Wires a PayPopWindow to its layout. The constructor looks up three views into the target's
 * fields and attaches click listeners that forward to the target's toPay, payTypeChange and
 * onClose methods. It keeps each clicked view in its own field so that unbind can later remove
 * every listener and clear the target's fields. The constructor runs once per binding, and unbind
 * may be called only once after it.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the four fields below serve the
   * same purpose for their views.
   */
  private View view2131232933;

  private View view2131231958;

  private View view2131233271;

  private View view2131230821;

  private View view2131231175;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // One holder reused for each clickable view before its listener is attached.
    View view;
    // Takes the title id from the core R class, while every other id comes from the magapp R
    // class; any lookup throws if the view is missing from source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    view2131232933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPay();
      }
    });
    // Three pay-type views (wallet, WeChat Pay, Alipay) share payTypeChange and pass along the
    // clicked view, so the target can tell which option was chosen.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payTypeChange(v);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131233271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payTypeChange(v);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payTypeChange(v);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close, "method 'onClose'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // target.
    view2131232933.setOnClickListener(null);
    view2131232933 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131233271.setOnClickListener(null);
    view2131233271 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;

    this.target = null;
  }
}

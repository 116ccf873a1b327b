/*
 * Binds BusinessCardDataView's card container, images and text fields to views under a source
 * view. The container also receives the click handler. unbind clears the fields and removes that
 * listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessCardDataView_ViewBinding<T extends BusinessCardDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the container's listener after the field itself has been cleared.
   */
  private View bussinessLayoutView;

  @UiThread
  public BusinessCardDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The container is both a field and a click target, so one lookup serves both and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
    target.bussinessLayoutV = view;
    bussinessLayoutView = view;
    // The debouncing listener drops repeat taps before calling bussinessLayoutClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bussinessLayoutClick();
      }
    });
    // Every lookup is required. A layout without one of these ids fails when it is bound, not
    // later in bindView.
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
    target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
    target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
    target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
    target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
    target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the data view drop its references to the layout.
    target.bussinessLayoutV = null;
    target.cardPicV = null;
    target.merchantGroupIconV = null;
    target.merchantNameV = null;
    target.merchantDesV = null;
    target.merchantPhoneV = null;
    target.merchantAddressV = null;
    target.merchantHeadV = null;

    // The listener is removed before the reference is cleared. Otherwise the view would keep
    // calling the data view after unbind.
    bussinessLayoutView.setOnClickListener(null);
    bussinessLayoutView = null;

    this.target = null;
  }
}

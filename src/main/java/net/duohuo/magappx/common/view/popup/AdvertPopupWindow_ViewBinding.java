/*
 * Connects AdvertPopupWindow to its inflated content. It looks up img_ad, casts it into imgadV and
 * routes its clicks to imgadClick, and it routes iv_close_ad clicks to adCloseClick. Both
 * listeners are debounced. unbind undoes all of this.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AdvertPopupWindow_ViewBinding<T extends AdvertPopupWindow> implements Unbinder {
  protected T target;

  private View view2131231718;

  private View view2131231796;

  @UiThread
  public AdvertPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_ad, "field 'imgadV' and method 'imgadClick'");
    target.imgadV = Utils.castView(view, R.id.img_ad, "field 'imgadV'", FrescoImageView.class);
    // The raw view is kept so unbind can detach its listener later.
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_ad, "method 'adCloseClick'");
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgadV = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views stop
    // calling into the popup.
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;

    this.target = null;
  }
}

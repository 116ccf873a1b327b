/*
 * Attaches LoginHintPopupWindow's views. It assigns the box view to boxV without a cast and sends
 * debounced clicks on open to openAndCloseClick. unbind clears the field, detaches the listener
 * and forgets the target.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginHintPopupWindow_ViewBinding<T extends LoginHintPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232156;

  @UiThread
  public LoginHintPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // boxV is declared as a plain View, so findRequiredView's result needs no cast. The lookup
    // still throws if box is missing.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131232156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;

    // The listener is detached before the reference is dropped, so the open view no longer holds
    // the popup.
    view2131232156.setOnClickListener(null);
    view2131232156 = null;

    this.target = null;
  }
}

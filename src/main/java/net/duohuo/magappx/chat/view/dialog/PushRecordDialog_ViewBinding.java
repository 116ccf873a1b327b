/*
 * Wires the single panel_clearNotify view of a PushRecordDialog to its onClick without storing a
 * field on the dialog. The view is kept here so unbind can detach the listener; unbind then clears
 * the target and throws if called again.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushRecordDialog_ViewBinding<T extends PushRecordDialog> implements Unbinder {
  protected T target;

  private View view2131232213;

  @UiThread
  public PushRecordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a method is bound here, so the message names method 'onClick' and no cast is done.
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131232213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232213.setOnClickListener(null);
    view2131232213 = null;

    this.target = null;
  }
}

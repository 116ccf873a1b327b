/*
 * Gives SystemRemindDialog its one click binding: panel_clearNotify forwards to onClick, and the
 * view is kept for unbind. unbind removes the listener, clears the target and throws on any later
 * call.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemRemindDialog_ViewBinding<T extends SystemRemindDialog> implements Unbinder {
  protected T target;

  private View view2131232213;

  @UiThread
  public SystemRemindDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131232213 = view;
    // The listener captures target, so until unbind removes it, the view keeps the dialog
    // reachable.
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

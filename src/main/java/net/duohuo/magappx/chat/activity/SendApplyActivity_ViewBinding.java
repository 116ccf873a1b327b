/*
 * Binds a SendApplyActivity's two text views and routes taps on the finish view to its onClick;
 * unbind reverses this once and throws if called again.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class SendApplyActivity_ViewBinding<T extends SendApplyActivity> implements Unbinder {
  protected T target;

  private View view2131231448;

  @UiThread
  public SendApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // Only the handler is bound here, so the view is stored just so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.finish, "method 'onClick'");
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.desV = null;

    // The listener is removed before the reference is dropped, so the view keeps no callback into
    // the released activity.
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    this.target = null;
  }
}

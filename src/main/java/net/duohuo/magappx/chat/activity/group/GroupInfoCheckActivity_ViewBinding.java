/*
 * Binds GroupInfoCheckActivity's avatar, name and description views to its fields and routes taps
 * on the cancel button to cancelClick. unbind clears these bindings and can run only once.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInfoCheckActivity_ViewBinding<T extends GroupInfoCheckActivity> implements Unbinder {
  protected T target;

  private View view2131231008;

  @UiThread
  public GroupInfoCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    // The cancel button has no field. It is looked up only to attach the listener, and the
    // reference is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231008 = view;
    // Debounced, so a quick second tap does not show a second confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}

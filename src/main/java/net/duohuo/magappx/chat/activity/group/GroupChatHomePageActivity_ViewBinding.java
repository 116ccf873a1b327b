/*
 * Binds the views of GroupChatHomePageActivity's layout to its fields and routes taps on the join
 * button to onClick. unbind undoes both. The constructor looks up each view in the given source,
 * and the lookup fails if a view is missing or has the wrong type.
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

public class GroupChatHomePageActivity_ViewBinding<T extends GroupChatHomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131230859;

  @UiThread
  public GroupChatHomePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_add_group, "field 'applyAddGroupV' and method 'onClick'");
    target.applyAddGroupV = Utils.castView(view, R.id.apply_add_group, "field 'applyAddGroupV'", TextView.class);
    view2131230859 = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the previous one, so a
    // double tap does not start two apply checks.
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
    // A second unbind throws instead of clearing fields on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;
    target.applyAddGroupV = null;

    view2131230859.setOnClickListener(null);
    view2131230859 = null;
  }
}

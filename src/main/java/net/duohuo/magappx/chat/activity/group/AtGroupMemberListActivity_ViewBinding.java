/*
 * Looks up AtGroupMemberListActivity's member list and its toast text view in the source view when
 * constructed. unbind nulls both fields and drops the target.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magapp.R;

/** Binds AtGroupMemberListActivity's views, in ButterKnife's generated form. */
public class AtGroupMemberListActivity_ViewBinding<T extends AtGroupMemberListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AtGroupMemberListActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Both lookups follow the same required-view rule: a missing id or a wrong type throws while
    // binding.
    target.groupMemberLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'groupMemberLv'", MagListView.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.groupMemberLv = null;
    target.toast = null;
    this.target = null;
  }
}

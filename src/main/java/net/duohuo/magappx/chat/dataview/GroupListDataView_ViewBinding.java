/*
 * Binds a group list row: the constructor stores the avatar, name and row layout on the target,
 * and sends taps on the row layout to the target's onclick. unbind nulls those fields, removes the
 * listener and clears target. A second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupListDataView_ViewBinding<T extends GroupListDataView> implements Unbinder {
  protected T target;

  private View view2131231593;

  @UiThread
  public GroupListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar must be a SimpleDraweeView, and findRequiredViewAsType fails with the quoted
    // field name if it is not.
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // The row layout is looked up once because it is both a field and the click source.
    view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onclick'");
    // castView checks that the view is a LinearLayout before storing it on the target.
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    view2131231593 = view;
    // The debouncing listener drops repeat taps that arrive while one is pending, so the chat or
    // check page opens once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard on target makes a second unbind fail loudly instead of dereferencing fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    // The stored view is used here because target.groupListLayout was nulled just before.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;

    this.target = null;
  }
}

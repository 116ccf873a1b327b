/*
 * Connects the fields of AtGroupMemberListDataView to views found by id in the inflated row, and
 * routes clicks on the row container to its onclick method. unbind clears those references and
 * detaches the listener; it may run only once, since a second call finds no target and throws.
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

public class AtGroupMemberListDataView_ViewBinding<T extends AtGroupMemberListDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131231422;

  @UiThread
  public AtGroupMemberListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    target.friendFansName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'friendFansName'", TextView.class);
    // One lookup serves both the fansItem field and the click handler; a missing id fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onclick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231422 = view;
    // The debouncing listener drops a second click arriving right after the first, so setResult
    // and finish are not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.friendFansName = null;
    target.fansItem = null;
    target.levelV = null;
    target.llMemberGroup = null;

    view2131231422.setOnClickListener(null);
    view2131231422 = null;

    this.target = null;
  }
}

/*
 * Assigns the activity's MagListView from the layout to friendListView and, on unbind, clears that
 * field and drops the target.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magapp.R;

/** Binds SearchPeopleIndexActivity's views, in ButterKnife's generated form. */
public class SearchPeopleIndexActivity_ViewBinding<T extends SearchPeopleIndexActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchPeopleIndexActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Throws when the layout lacks friend_listView or the view is not a MagListView.
    target.friendListView = Utils.findRequiredViewAsType(source, R.id.friend_listView, "field 'friendListView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.friendListView = null;
    this.target = null;
  }
}

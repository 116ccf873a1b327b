/*
 * Fills the activity's list view field from the layout's listview id when constructed, and clears
 * it again on unbind. Unbind works once only: a second call finds the target already nulled and
 * throws.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/** Binds GroupListActivity's views, in ButterKnife's generated form. */
public class GroupListActivity_ViewBinding<T extends GroupListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListActivity_ViewBinding(T target, View source) {
    this.target = target;
    // A required lookup: a missing view, or one that is not a ListView, fails here at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    this.target = null;
  }
}

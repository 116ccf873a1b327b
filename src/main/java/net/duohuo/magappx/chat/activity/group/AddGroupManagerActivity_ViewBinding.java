/*
 * Assigns AddGroupManagerActivity's listV from the given source view when constructed, and clears
 * both that field and the held target on unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magapp.R;

/** Binds AddGroupManagerActivity's views, in ButterKnife's generated form. */
public class AddGroupManagerActivity_ViewBinding<T extends AddGroupManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddGroupManagerActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Throws if R.id.listview is absent or is not a MagListView, so a layout mismatch fails at
    // bind time.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;
    this.target = null;
  }
}

/*
 * Binds the list view of a rolling notice page to its field, and clears it again on unbind.
 */
package net.duohuo.magappx.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** ButterKnife binding of RollingNoticeActivity (the form ButterKnife's processor generates). */
public class RollingNoticeActivity_ViewBinding implements Unbinder {
  private RollingNoticeActivity target;

  public RollingNoticeActivity_ViewBinding(RollingNoticeActivity target) {
    // With no source view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RollingNoticeActivity_ViewBinding(RollingNoticeActivity target, View source) {
    this.target = target;
    // Throws if the layout has no view with this id, so a missing list fails at bind time rather
    // than later.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target = null;
  }
}

/*
 * Stores the listview view found under the given root in UserAuthenticationActivity.listview.
 * unbind clears it and the target, and a repeated unbind throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** ButterKnife binding of UserAuthenticationActivity (the form ButterKnife's processor generates). */
public class UserAuthenticationActivity_ViewBinding implements Unbinder {
  private UserAuthenticationActivity target;

  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
    // When only the activity is given, its window's decor view is the root.
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target, View source) {
    this.target = target;
    // Throws, naming the field, if the id is absent or not a MagListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target = null;
  }
}

/*
 * Finds the listview view under the given root and stores it in
 * InterestSearchUserActivity.listview. unbind nulls that field and forgets the target, so calling
 * it twice throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** ButterKnife binding of InterestSearchUserActivity (the form ButterKnife's processor generates). */
public class InterestSearchUserActivity_ViewBinding implements Unbinder {
  private InterestSearchUserActivity target;

  public InterestSearchUserActivity_ViewBinding(InterestSearchUserActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InterestSearchUserActivity_ViewBinding(InterestSearchUserActivity target, View source) {
    this.target = target;
    // Fails naming the field if the id is missing or holds another view type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target = null;
  }
}

/*
 * Puts the listview view into UserCollectActivity.listView and resolves grey_bg through the
 * context's theme. unbind nulls listView and the target, but grey_bg keeps its value; unbinding
 * twice throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** ButterKnife binding of UserCollectActivity (the form ButterKnife's processor generates). */
public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    // When only the activity is given, its window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectActivity_ViewBinding(UserCollectActivity target, View source) {
    this.target = target;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.grey_bg = Utils.getColor(source.getContext().getResources(), source.getContext().getTheme(), R.color.grey_bg);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target = null;
  }
}

/*
 * Connects FriendPrivacySettingActivity to its layout: the constructor looks up five toggles by id
 * into the target's fields, then gives each a debouncing click listener that calls the matching
 * handler; unbind undoes both. findRequiredViewAsType fails with the quoted field and method names
 * when a view is missing or of the wrong type.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/** Binds FriendPrivacySettingActivity's toggles and their click handlers, in ButterKnife's generated form. */
public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can clear exactly the listeners it set.
   */
  private View[] clickViews;

  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.protectEyeV = Utils.findRequiredViewAsType(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'", ToggleButton.class);
    target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV' and method 'distanceClick'", ToggleButton.class);
    target.meetHideV = Utils.findRequiredViewAsType(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'", ToggleButton.class);
    target.listHideV = Utils.findRequiredViewAsType(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'", ToggleButton.class);
    target.hideDynamicV = Utils.findRequiredViewAsType(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'", ToggleButton.class);
    clickViews = new View[]{target.protectEyeV, target.distanceV, target.meetHideV, target.listHideV, target.hideDynamicV};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Dispatch is by view identity; the final else covers the fifth toggle, since only these
          // five views get this listener.
          if (p0 == target.protectEyeV) target.protectEyeClick();
          else if (p0 == target.distanceV) target.distanceClick();
          else if (p0 == target.meetHideV) target.isMeetHideClick();
          else if (p0 == target.listHideV) target.isListHideClick();
          else target.isHideDynamicClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Removing the listeners drops their reference to the target, so the views no longer reach the
    // activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;
    this.target = null;
  }
}

/*
 * Binds a fan row: the constructor stores the avatar, the badge and the item layout on the target,
 * and sends taps on the item layout to the target's onClick. unbind nulls those fields, removes
 * the listener and clears target. A second unbind call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FansShowDataView_ViewBinding<T extends FansShowDataView> implements Unbinder {
  protected T target;

  private View view2131231422;

  @UiThread
  public FansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The item layout is looked up once as a plain View because that view serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before assigning it, and it fails with
    // the quoted field name if the check does not pass.
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231422 = view;
    // A debouncing listener ignores taps that come in while a previous tap is still pending, so a
    // fast double tap opens the user home page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is nulled at the end of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.headTag = null;
    target.fansItem = null;

    // The listener is detached through the stored view, since fansItem on the target has already
    // been set to null.
    view2131231422.setOnClickListener(null);
    view2131231422 = null;

    this.target = null;
  }
}

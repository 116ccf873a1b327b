/*
 * Wires AtFansShowDataView to its layout. The constructor looks up the avatar and the row
 * container by id, stores them in the target's fields and routes debounced clicks on the row to
 * target.onClick(). unbind reverses this and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtFansShowDataView_ViewBinding<T extends AtFansShowDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked row so unbind can remove its listener after the target field is cleared.
   */
  private View view2131231422;

  @UiThread
  public AtFansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231422 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendFansAvatar = null;
    target.fansItem = null;

    view2131231422.setOnClickListener(null);
    view2131231422 = null;
  }
}

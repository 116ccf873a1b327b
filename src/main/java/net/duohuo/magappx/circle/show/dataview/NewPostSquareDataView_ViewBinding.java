/*
 * Binds NewPostSquareDataView's share buttons and two display views from the layout, and routes
 * each button's clicks through a debouncing listener to the matching share or cancel method. The
 * cancel view gets a listener but no field on the target. Every clickable view is also kept in a
 * private field so unbind can remove its listener; unbind clears the target's fields and may run
 * only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  protected T target;

  /**
   * One field per clicked view, six in all, used only by unbind; the cancel view is reachable only
   * through its own field here.
   */
  private View view2131231134;

  private View view2131233263;

  private View view2131232431;

  private View view2131232434;

  private View view2131232710;

  private View view2131231008;

  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must hold every bound id,
    // including the two plain display views.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2131233263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2131232434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2131232710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These two views are bound without listeners, so unbind only nulls their target fields.
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // The description names only the method because cancel has no field on the target.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131233263.setOnClickListener(null);
    view2131233263 = null;
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
    view2131232434.setOnClickListener(null);
    view2131232434 = null;
    view2131232710.setOnClickListener(null);
    view2131232710 = null;
    // Clearing listeners releases the anonymous listeners that hold target.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;

    this.target = null;
  }
}

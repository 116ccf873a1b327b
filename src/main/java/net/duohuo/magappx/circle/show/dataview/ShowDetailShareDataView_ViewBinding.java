/*
 * Links ShowDetailShareDataView's fields and click methods to views in a source hierarchy. Each
 * view is looked up by id and stored on the target, and each clickable view gets a
 * DebouncingOnClickListener that forwards to the matching target method. The clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears every target field and
 * listener and can only run once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailShareDataView_ViewBinding<T extends ShowDetailShareDataView> implements Unbinder {
  /**
   * Becomes null in unbind, and unbind checks it to reject a second call.
   */
  protected T target;

  /**
   * These click views are held only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View circleFriendClickView;
  private View wxFriendClickView;
  private View qqClickView;
  private View qqZoneClickView;
  private View sinaClickView;
  private View redPacketRecordClickView;
  private View awardRuleClickView;

  @UiThread
  public ShowDetailShareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    circleFriendClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap starts at most one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    wxFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    sinaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    target.shareItem = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem'");
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    target.awardBox = Utils.findRequiredView(source, R.id.award_box, "field 'awardBox'");
    view = Utils.findRequiredView(source, R.id.red_packet_record, "field 'redPacketRecordV' and method 'redPacketRecordClick'");
    // The raw view keeps the click listener, while the field gets the same view checked as a
    // TextView.
    target.redPacketRecordV = Utils.castView(view, R.id.red_packet_record, "field 'redPacketRecordV'", TextView.class);
    redPacketRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacketRecordClick();
      }
    });
    // This icon is only looked up and typed; it has no click handler, so it needs no stored
    // reference.
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.award_rule, "field 'awardRuleV' and method 'awardRuleClick'");
    target.awardRuleV = Utils.castView(view, R.id.award_rule, "field 'awardRuleV'", TextView.class);
    awardRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awardRuleClick();
      }
    });
    // paddingV is required like the others, so a layout without the padding id fails here.
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string resource is resolved through the source view's context and assigned before any
    // bindView can use it.
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareItem = null;
    target.shareTitltView = null;
    target.shareIconView = null;
    target.awardBox = null;
    target.redPacketRecordV = null;
    target.shareIconRedV = null;
    target.awardRuleV = null;
    target.paddingV = null;

    // Each listener holds the target, so detaching them releases the data view from views that may
    // outlive it.
    circleFriendClickView.setOnClickListener(null);
    circleFriendClickView = null;
    wxFriendClickView.setOnClickListener(null);
    wxFriendClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
    sinaClickView.setOnClickListener(null);
    sinaClickView = null;
    redPacketRecordClickView.setOnClickListener(null);
    redPacketRecordClickView = null;
    awardRuleClickView.setOnClickListener(null);
    awardRuleClickView = null;

    // Clearing target last marks the binding as spent for the guard above.
    this.target = null;
  }
}

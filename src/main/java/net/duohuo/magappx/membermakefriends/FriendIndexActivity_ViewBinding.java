/*
 * Connects FriendIndexActivity to its layout. The constructor looks up each required view, assigns
 * ten view fields on the activity, and attaches click listeners to eight views that call the
 * matching activity methods. Each clicked view is also kept in a private field so unbind can
 * detach its listener. unbind clears the activity fields, removes all eight listeners, drops the
 * target, and throws if it runs again.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field keeps one clicked view so unbind can null its listener; the pair box
   * is both an activity field and a click target.
   */
  private View view2131232200;

  private View view2131231532;

  private View view2131231039;

  private View view2131231871;

  private View view2131232777;

  private View view2131231376;

  private View view2131232204;

  private View view2131232155;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Assigned by lookup and type check only; the list gets no listener here.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    view2131232200 = view;
    // Every click target here uses the debouncing listener, so clicks arriving in quick succession
    // after one it has passed on are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the chat handler receives the clicked view; the other handlers take no arguments.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // The like view is cast to ImageView to match its activity field, while the other click
    // targets are plain View fields.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    view2131231871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    view2131232777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    // The menu view is bound as a field but gets no click handler.
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    // The send-message and continue views have no activity field; they are looked up only to
    // attach their click handlers.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    view2131232155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise work on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Listeners are removed through the stored views, because the activity fields were nulled just
    // above and the last two views never had fields.
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;
    view2131232777.setOnClickListener(null);
    view2131232777 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131232204.setOnClickListener(null);
    view2131232204 = null;
    view2131232155.setOnClickListener(null);
    view2131232155 = null;

    this.target = null;
  }
}

/*
 * Connects the popup's six clickable views to its handler methods. The constructor looks up each
 * id in the inflated content, keeps the view in a field and installs a click listener that calls
 * onCard, onChat, onCommand, onReport or onCancel on the target. Both the cancel button and the
 * top area route to onCancel. unbind() clears every listener and field and drops the target, so it
 * may run only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232665;

  private View view2131232667;

  private View view2131233259;

  private View view2131232515;

  private View view2131231008;

  private View view2131232950;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232665 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run a
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The top area reuses onCancel, so tapping above the sheet closes it just like the cancel
    // button.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131232950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; failing here stops a second call from reaching the
    // view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is cleared, so the views no longer hold the
    // listener that captures the popup.
    view2131232665.setOnClickListener(null);
    view2131232665 = null;
    view2131232667.setOnClickListener(null);
    view2131232667 = null;
    view2131233259.setOnClickListener(null);
    view2131233259 = null;
    view2131232515.setOnClickListener(null);
    view2131232515 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131232950.setOnClickListener(null);
    view2131232950 = null;

    this.target = null;
  }
}

/*
 * Binds MeetPairSuccessActivity's picture, message box and input field, and sets debounced click
 * listeners on the two buttons that forward to pairSendMsgClick and ontinuePairClick. The button
 * views are kept here so unbind can remove their listeners. unbind clears everything in turn and
 * throws if called a second time.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View pairSendMsgV;

  private View ontinuePairV;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id makes the lookup fail with the quoted member name, so the layout must contain
    // all three ids.
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgV = view;
    // Debouncing keeps a quick double tap from sending the same message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    ontinuePairV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    // The listeners are detached before the fields are dropped, since these fields are the only
    // references to the buttons.
    pairSendMsgV.setOnClickListener(null);
    pairSendMsgV = null;
    ontinuePairV.setOnClickListener(null);
    ontinuePairV = null;

    this.target = null;
  }
}

/*
 * Binds the match popup. The picture, pair box and edit box go into the target's fields, the send
 * button calls pairSendMsgClick and the continue button calls ontinuePairClick, each through a
 * debouncing listener. unbind() nulls the fields and listeners and throws IllegalStateException on
 * a repeat call.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetMatchingPopwindow_ViewBinding<T extends MeetMatchingPopwindow> implements Unbinder {
  protected T target;

  private View view2131232204;

  private View view2131232155;

  @UiThread
  public MeetMatchingPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These fields must be set before the popup's constructor continues, since right after bind it
    // makes pairBoxV visible and animates it.
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    // The id ontinue_pair must match the layout exactly as spelled, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232155 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairPicV = null;
    target.pairBoxV = null;
    target.pairEditTextV = null;

    // Clearing the listeners drops the reference to the popup that each one captures.
    view2131232204.setOnClickListener(null);
    view2131232204 = null;
    view2131232155.setOnClickListener(null);
    view2131232155 = null;

    this.target = null;
  }
}

/*
 * Binds ShowGiveGiftDataView's fields to views found in its source view and hooks the
 * gift_head_all and icon views to giftHeadAllClick and iconClick through debounced listeners. Both
 * clickable views are also kept in private fields so unbind can detach them, and unbind then
 * clears every bound field and the target; a second unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowGiveGiftDataView_ViewBinding<T extends ShowGiveGiftDataView> implements Unbinder {
  protected T target;

  /**
   * view2131231541 holds gift_head_all and view2131231658 holds icon, the two views that get
   * listeners.
   */
  private View view2131231541;

  private View view2131231658;

  @UiThread
  public ShowGiveGiftDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.itemV = Utils.findRequiredView(source, R.id.item, "field 'itemV'");
    target.giftView = Utils.findRequiredView(source, R.id.gift_view, "field 'giftView'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gift_head_all, "field 'giftHeadAllV' and method 'giftHeadAllClick'");
    target.giftHeadAllV = Utils.castView(view, R.id.gift_head_all, "field 'giftHeadAllV'", ImageView.class);
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftHeadAllClick();
      }
    });
    target.giftEmpty = Utils.findRequiredView(source, R.id.gift_empty, "field 'giftEmpty'");
    view = Utils.findRequiredView(source, R.id.icon, "field 'iconV' and method 'iconClick'");
    target.iconV = Utils.castView(view, R.id.icon, "field 'iconV'", FrescoImageView.class);
    view2131231658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    target.fiipperV = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
    // Utils.arrayOf keeps argument order, so giftHeadsv[0] is gift_head1 and giftHeadsv[5] is
    // gift_head6, the indexes bindView fills from gift_info.
    target.giftHeadsv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.gift_head1, "field 'giftHeadsv'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.gift_head2, "field 'giftHeadsv'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.gift_head3, "field 'giftHeadsv'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.gift_head4, "field 'giftHeadsv'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.gift_head5, "field 'giftHeadsv'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.gift_head6, "field 'giftHeadsv'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemV = null;
    target.giftView = null;
    target.lineV = null;
    target.textView = null;
    target.giftHeadAllV = null;
    target.giftEmpty = null;
    target.iconV = null;
    target.paddingV = null;
    target.fiipperV = null;
    target.giftHeadsv = null;

    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231658.setOnClickListener(null);
    view2131231658 = null;

    this.target = null;
  }
}

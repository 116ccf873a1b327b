/*
 * Connects CombPicDataView's fields to views in its layout and routes their clicks. Six image
 * views get debounced listeners that all call target.picClick with the tapped view, so picClick
 * tells them apart by tag. The two RelativeLayout groups, the item view and the box are bound
 * without listeners. unbind clears every field, removes the six listeners and throws
 * IllegalStateException if called twice.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one clickable image view, so unbind can detach its listener
   * after the target's own fields are nulled.
   */
  private View view2131231452;

  private View view2131232623;

  private View view2131232851;

  private View view2131231493;

  private View view2131232553;

  private View view2131232549;

  @UiThread
  public CombPicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, so a layout missing any of these views
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
    target.firstPicV = Utils.castView(view, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
    view2131231452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 rather than a fixed view lets one handler serve all six images.
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
    target.secondPicV = Utils.castView(view, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
    view2131232623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
    target.thirdPicV = Utils.castView(view, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
    view2131232851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
    target.forthPicV = Utils.castView(view, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // These two groups are only shown or hidden through resetVisible, so they need no listener.
    target.rlFirstV = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
    target.rlSeondV = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
    // rlSecondPic is the third image in style 2, and its clicks go to the same picClick.
    view = Utils.findRequiredView(source, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
    target.rlSecondPic = Utils.castView(view, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
    view2131232553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // rlFirstPic is the first image in style 3.
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
    target.rlFirstPic = Utils.castView(view, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
    view2131232549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // combPicItemV is the whole block that is hidden when there is nothing to show. combPicBoxV is
    // the box whose height the view's constructor sets.
    target.combPicItemV = Utils.findRequiredView(source, R.id.comb_pic_item, "field 'combPicItemV'");
    target.combPicBoxV = Utils.findRequiredViewAsType(source, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling this.target first makes any later unbind throw, so the fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.rlFirstV = null;
    target.rlSeondV = null;
    target.rlSecondPic = null;
    target.rlFirstPic = null;
    target.combPicItemV = null;
    target.combPicBoxV = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    view2131231452.setOnClickListener(null);
    view2131231452 = null;
    view2131232623.setOnClickListener(null);
    view2131232623 = null;
    view2131232851.setOnClickListener(null);
    view2131232851 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232553.setOnClickListener(null);
    view2131232553 = null;
    view2131232549.setOnClickListener(null);
    view2131232549 = null;
  }
}

/*
 * Binds a TopicApplaudDataView's view fields and click handlers to views under an inflated layout,
 * and releases them on unbind. The constructor attaches eight click views: both cards' containers,
 * applaud boxes, avatars and names. Each card's avatar and name call the same handler, headClick
 * or headTwoClick. It then fills nine two-element arrays in which index 0 is the first card's view
 * and index 1 is the second's. Every clicked view is kept in a private field so unbind can detach
 * its listener; unbind then nulls all target fields and may succeed only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one view that got a click listener, kept only so unbind can
   * remove it.
   */
  private View view2131230938;

  private View view2131230849;

  private View view2131230850;

  private View view2131230937;

  private View view2131231612;

  private View view2131233109;

  private View view2131231628;

  private View view2131233110;

  /**
   * If any id is missing from source, Utils.findRequiredView throws with the quoted description
   * naming the field or method that needed it. A layout without one of these ids therefore fails
   * here.
   */
  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // big_pic_list_two is both a target field and a click view, so this single lookup fills the
    // field and receives the itemTwoClick listener.
    target.bigPicListTwoV = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    view = target.bigPicListTwoV;
    view2131230938 = view;
    // DebouncingOnClickListener ignores a tap that arrives before clicks are re-enabled after the
    // previous one, so a double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // big_pic_list is only clickable; no target field holds it.
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The head view gets this listener and is also looked up again below for headVs, so the same
    // view object is clickable and bound into the array.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // The user name is clickable too and calls headClick, so tapping either the avatar or the name
    // gives the same result.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    view2131233109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // The second card's name mirrors the first: user_name_two shares headTwoClick with head_two.
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    view2131233110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Each array keeps the order of its ids: the first id goes to index 0 and the second to index
    // 1, matching the slot index the target uses.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor filled leaves the target with no references to these
    // views.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // target and would keep it reachable from the view.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131233109.setOnClickListener(null);
    view2131233109 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131233110.setOnClickListener(null);
    view2131233110 = null;

    // This is cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}

/*
 * Binds a FroumDataView that carries two parallel entries, each with its own cover, picture count,
 * head, user name, applause icon and count, description, head tag and play icon. The constructor
 * attaches six listeners, each calling a no-argument handler, so the target learns which entry was
 * clicked from the method called rather than from a view. The paired views are collected into
 * two-element arrays, with index 0 taken from the first entry's id and index 1 from its
 * second-entry id. unbind() clears the arrays and listeners and may be called only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * Views holding click listeners. Only big_pic_list_two is also stored on the target; the rest
   * are kept solely so unbind() can detach their listeners.
   */
  private View bigPicListTwoClickView;

  private View bigPicListClickView;

  private View headViewClickView;

  private View headViewTwoClickView;

  private View applaudboxClickView;

  private View applaudboxTwoClickView;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // bigPicListTwoV receives the raw View plus a listener to itemTwoClick(), while its
    // counterpart big_pic_list below gets only a listener to itemClick().
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // Each head and applause box of the two entries gets its own handler, so headClick and
    // headTwoClick, and likewise applaudboxClick and applaudboxTwoClick, must stay matched to
    // their ids.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headViewTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Utils.arrayOf keeps argument order, so picVs[0] is covermap and picVs[1] is covermap_two.
    // Every array below follows the same rule of index 0 for the first entry and index 1 for the
    // second, and swapping arguments would make the target update the wrong entry.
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
    // The second description id is des2 rather than a _two form, so it must be kept in step
    // separately if ids are renamed.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  /**
   * Nulls the single view field and all nine arrays, then detaches the six listeners. After this
   * the target's arrays are null, so indexing them throws a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Removing the listeners drops the references that each anonymous listener holds to target, so
    // the views no longer keep it reachable.
    bigPicListTwoClickView.setOnClickListener(null);
    bigPicListTwoClickView = null;
    bigPicListClickView.setOnClickListener(null);
    bigPicListClickView = null;
    headViewClickView.setOnClickListener(null);
    headViewClickView = null;
    headViewTwoClickView.setOnClickListener(null);
    headViewTwoClickView = null;
    applaudboxClickView.setOnClickListener(null);
    applaudboxClickView = null;
    applaudboxTwoClickView.setOnClickListener(null);
    applaudboxTwoClickView = null;

    // Set last so a repeated unbind() fails at the guard with IllegalStateException instead of
    // dereferencing the already-cleared click views.
    this.target = null;
  }
}

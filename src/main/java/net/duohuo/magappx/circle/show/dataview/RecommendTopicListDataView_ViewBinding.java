/*
 * Connects a RecommendTopicListDataView to its layout. The constructor finds each required view by
 * id and sets it on the target. It groups the numbered ids 1, 2 and 3 into arrays in that order.
 * It also sends item_view clicks to target.onClick(). unbind() undoes all of this: it clears the
 * fields, removes the listener and drops the target. After that, a second unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Binds RecommendTopicListDataView's views and its item_view click, in ButterKnife's generated form. */
public class RecommendTopicListDataView_ViewBinding<T extends RecommendTopicListDataView> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View itemView;

  public RecommendTopicListDataView_ViewBinding(final T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain every id listed here.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    target.participationCountV = Utils.findRequiredViewAsType(source, R.id.participation_count, "field 'participationCountV'", TextView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    // Index 0, 1 and 2 of each array come from the ids ending in 1, 2 and 3, so the three arrays
    // line up by slot.
    target.layouts = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class));
    target.iconTopics = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class));
    target.picLayoutSinglePlays = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class));
    itemView = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
    // The debouncing listener drops repeated clicks that arrive before it is enabled again, so one
    // tap calls onClick once.
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameV = null;
    target.picLayout = null;
    target.openPartivipationV = null;
    target.participationCountV = null;
    target.picCountV = null;
    target.layouts = null;
    target.iconTopics = null;
    target.picLayoutSinglePlays = null;
    // The listener is removed before itemView is dropped, and target is cleared last, which arms
    // the check above for any later call.
    itemView.setOnClickListener(null);
    itemView = null;
    target = null;
  }
}

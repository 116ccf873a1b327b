/*
 * Fills the four view fields of a gift cell's holder from its item view and clears them again on
 * unbind; a second unbind throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** The binding ButterKnife generates for the gift cell (an inner class: ButterKnife looks it up by its binary name). */
public class GiftBoxDataView$ReViewHolder_ViewBinding implements Unbinder {
  private GiftBoxDataView.ReViewHolder target;

  public GiftBoxDataView$ReViewHolder_ViewBinding(GiftBoxDataView.ReViewHolder target, View source) {
    this.target = target;
    // Each lookup throws an error naming the field if the id is missing, so the layout must
    // contain all four ids.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.numberV = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberV'", TextView.class);
    target.viewV = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewV'", ViewGroup.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.numberV = null;
    target.viewV = null;
    target.item = null;
    // Clearing the target marks the binding as used, which is what makes the check above throw on
    // a second call.
    target = null;
  }
}

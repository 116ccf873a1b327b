/*
 * Binds CircleSortView's icon, name, description and row fields to views found under source, and
 * sends debounced taps on item_view to the target's onClick. unbind nulls those fields, removes
 * the listener and clears target, in that order. So calling it a second time throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind detaches the listener after target.itemV has already been set
   * to null.
   */
  private View itemViewBound;

  @UiThread
  public CircleSortView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The icon id comes from the core R class, while name, des and item_view come from the app R
    // class; a missing id throws with the quoted description.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemViewBound = view;
    // The debouncing listener drops repeat taps that arrive while a previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.itemV = null;

    itemViewBound.setOnClickListener(null);
    itemViewBound = null;

    this.target = null;
  }
}

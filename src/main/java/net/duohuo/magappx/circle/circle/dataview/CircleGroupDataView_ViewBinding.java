/*
 * Connects a CircleGroupDataView to its layout. The constructor finds the title, the left and
 * right slot views, and three pairs of views that fill the target's two-element arrays. It also
 * gives each slot a click listener that forwards the clicked view to onClickLeft or OnclickRight.
 * unbind reverses all of this once: it nulls the fields, removes both listeners and drops the
 * target. A second call throws IllegalStateException.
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

/**
 * T is bounded by CircleGroupDataView so the target's package-visible fields, including the
 * arrays, can be assigned here.
 */
public class CircleGroupDataView_ViewBinding<T extends CircleGroupDataView> implements Unbinder {
  protected T target;

  private View view2131231772;

  private View view2131231779;

  @UiThread
  public CircleGroupDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    // The slot view serves both as a field and as a click target, and the listener passes the
    // clicked view p0 straight to the handler.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_right, "field 'itemRight' and method 'OnclickRight'");
    target.itemRight = view;
    view2131231779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_left, "field 'itemLeft' and method 'onClickLeft'");
    target.itemLeft = view;
    view2131231772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    // Utils.arrayOf keeps the listed order, so number[0] is the number view and number[1] the
    // numbers view. bindView relies on this when it indexes by item position.
    target.number = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.number, "field 'number'", TextView.class),
      Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.numbers, "field 'number'", TextView.class));
    target.icon = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class),
      Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.icons, "field 'icon'", FrescoImageView.class));
    target.name = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class),
      Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.names, "field 'name'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check rejects a second unbind, because the target reference is cleared at the end of
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemRight = null;
    target.itemLeft = null;
    target.number = null;
    target.icon = null;
    target.name = null;

    // Removing the listeners frees the target that the anonymous listeners captured in the
    // constructor.
    view2131231779.setOnClickListener(null);
    view2131231779 = null;
    view2131231772.setOnClickListener(null);
    view2131231772 = null;

    this.target = null;
  }
}

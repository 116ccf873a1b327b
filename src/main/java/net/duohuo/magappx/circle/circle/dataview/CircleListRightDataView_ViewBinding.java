/*
 * Wires a CircleListRightDataView's widget fields to views found under a given layout tree, and
 * routes their clicks back to it; unbind undoes all of it. The constructor looks up each required
 * id under source, stores the views on the target and attaches debounced click listeners to three
 * of them. item_view calls itemViewClick, while add and exit both call addClick. The binding must
 * be built on the UI thread and unbound at most once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleListRightDataView_ViewBinding<T extends CircleListRightDataView> implements Unbinder {
  /**
   * The bound view holder; it is set to null at the end of unbind, and that is what makes a second
   * unbind call throw.
   */
  protected T target;

  /**
   * Kept apart from target.itemView so that unbind can still reach the view to remove its listener
   * after that field has been nulled.
   */
  private View itemViewBound;

  private View addViewBound;

  private View exitViewBound;

  @UiThread
  public CircleListRightDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Ids come from two resource classes: the imported core R for title, icon and add, and the
    // fully qualified app R for the rest. A missing id throws, and the quoted description appears
    // in the message.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemView' and method 'itemViewClick'");
    target.itemView = view;
    itemViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemViewClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.icon, "field 'head'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.listLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.list_line, "field 'listLine'");
    target.msgDot = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDot'");
    view = Utils.findRequiredView(source, R.id.add, "field 'addView' and method 'addClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // not; the uncast view is what gets the listener.
    target.addView = Utils.castView(view, R.id.add, "field 'addView'", ImageView.class);
    addViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The exit button reuses addClick, so a press on either button runs the same target method.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitView' and method 'addClick'");
    target.exitView = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitView'", ImageView.class);
    exitViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.defaultView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.default_view, "field 'defaultView'");
    target.defaultText = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.default_text, "field 'defaultText'", TextView.class);
    target.msgCountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.msg_count, "field 'msgCountV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemView = null;
    target.head = null;
    target.name = null;
    target.des = null;
    target.listLine = null;
    target.msgDot = null;
    target.addView = null;
    target.exitView = null;
    target.defaultView = null;
    target.defaultText = null;
    target.msgCountV = null;

    // Listeners are detached only after every target field is cleared; target itself is dropped
    // last so the null check above still works on a repeat call.
    itemViewBound.setOnClickListener(null);
    itemViewBound = null;

    addViewBound.setOnClickListener(null);
    addViewBound = null;

    exitViewBound.setOnClickListener(null);
    exitViewBound = null;

    this.target = null;
  }
}

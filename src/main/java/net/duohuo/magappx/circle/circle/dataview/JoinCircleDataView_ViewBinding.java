/*
 * Binds JoinCircleDataView's seven widget fields to views under source and routes debounced clicks
 * to it. add and exit both call addClick, and item_view calls onClick. The three clickable views
 * are also kept in private fields, so unbind can detach their listeners after the target's fields
 * are nulled. unbind clears target last; a second call finds it null and throws
 * IllegalStateException.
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

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
  protected T target;

  private View addViewBound;

  private View exitViewBound;

  private View itemViewBound;

  @UiThread
  public JoinCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // icon and add resolve through the core R class, every other id through the app R class,
    // matching the ids in JoinCircleDataView's annotations.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not. The uncast view is kept for the listener.
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
    addViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // exit gets a listener identical to add's, so both buttons end in the same addClick, which
    // decides between joining and leaving.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    exitViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemViewBound = view;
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

    // Fields are cleared before the listeners, and that works only because the clickable views are
    // still held in the three private fields.
    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    addViewBound.setOnClickListener(null);
    addViewBound = null;

    exitViewBound.setOnClickListener(null);
    exitViewBound = null;

    itemViewBound.setOnClickListener(null);
    itemViewBound = null;

    this.target = null;
  }
}

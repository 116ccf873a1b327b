/*
 * Connects a CircleDataView to its inflated layout. The constructor finds seven views by id in the
 * source view and stores them in the target's fields. It also attaches click listeners to three of
 * those views: the add and exit views both call the target's addClick, and the item view calls
 * onClick. The view2131230797-style fields keep those three views so that unbind can detach their
 * listeners later. Call unbind once. It nulls every target field, clears the listeners and drops
 * the target, and a second call throws IllegalStateException.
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

/**
 * T is bounded by CircleDataView so the constructor can assign the target's package-visible view
 * fields directly.
 */
public class CircleDataView_ViewBinding<T extends CircleDataView> implements Unbinder {
  protected T target;

  private View view2131230797;

  private View view2131231406;

  private View view2131231784;

  @UiThread
  public CircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredViewAsType throws instead of returning null, and the quoted
    // field name appears in that error message.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // The one local view variable is reused for each clickable lookup, so each result is copied
    // into its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
    view2131230797 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not call addClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The exit icon shares addClick with the add icon, so the target must decide from its own
    // state whether to join or leave.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    view2131231784 = view;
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
    // This guard makes a repeated unbind fail loudly instead of silently dereferencing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    // The anonymous listeners hold the final target from the constructor, so removing them is what
    // lets the target be released.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;

    this.target = null;
  }
}

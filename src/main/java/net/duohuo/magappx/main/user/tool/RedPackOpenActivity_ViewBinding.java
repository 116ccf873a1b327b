/*
 * Connects RedPackOpenActivity's annotated fields to views looked up by id in source and routes
 * clicks to its handlers. Each lookup throws if its view is missing, and each listener is a
 * DebouncingOnClickListener, which drops a second click arriving too soon after the first. The
 * clicked views are kept in private fields so unbind can detach their listeners; unbind may run
 * only once.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class RedPackOpenActivity_ViewBinding<T extends RedPackOpenActivity> implements Unbinder {
  /**
   * Also acts as the bound flag: unbind sets it to null, and a second unbind then throws.
   */
  protected T target;

  private View view2131230972;

  private View view2131232156;

  private View view2131231322;

  private View view2131231175;

  @UiThread
  public RedPackOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // box is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.box, "field 'box' and method 'onClose'");
    target.box = Utils.castView(view, R.id.box, "field 'box'", RelativeLayout.class);
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    // openV is declared as a plain View, so no cast is needed.
    target.openV = view;
    view2131232156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // The close view has no field on the activity; it is held only here so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.subtitleV = null;
    target.desV = null;
    target.box = null;
    target.openV = null;
    target.detailV = null;

    // With listeners removed the views no longer reach target, so clicks after unbind do nothing.
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131232156.setOnClickListener(null);
    view2131232156 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;

    this.target = null;
  }
}

/*
 * Connects AllMerchantDataView to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the target's fields. It then attaches a debounced click
 * listener on merchantLayout that calls merchantLayoutClick, and resolves the four tag colors
 * against the context theme. unbind reverses this by clearing the view fields and detaching the
 * listener, and it can succeed only once per binding.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView_ViewBinding<T extends AllMerchantDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View merchantLayoutClickView;

  @UiThread
  public AllMerchantDataView_ViewBinding(final T target, View rootView) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // rootView or the view is not of the requested class.
    target.businessHeadV = Utils.findRequiredViewAsType(rootView, R.id.businessHead, "field 'businessHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(rootView, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(rootView, R.id.des, "field 'desV'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(rootView, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.addressV = Utils.findRequiredViewAsType(rootView, R.id.address, "field 'addressV'", TextView.class);
    target.distanceV = Utils.findRequiredViewAsType(rootView, R.id.distance, "field 'distanceV'", TextView.class);
    target.likeV = Utils.findRequiredViewAsType(rootView, R.id.like, "field 'likeV'", TextView.class);
    view = Utils.findRequiredView(rootView, R.id.merchantLayout, "method 'merchantLayoutClick'");
    merchantLayoutClickView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap runs merchantLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantLayoutClick();
      }
    });

    Context context = rootView.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colors are resolved with the context's theme, so a themed color resource yields the value
    // for this context. These ints are plain assignments and unbind leaves them in place.
    target.pink = Utils.getColor(res, theme, R.color.pink);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.cyan = Utils.getColor(res, theme, R.color.cyan);
    target.violet_stop_car = Utils.getColor(res, theme, R.color.violet_stop_car);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.topicFlowLayoutV = null;
    target.addressV = null;
    target.distanceV = null;
    target.likeV = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the view
    // no longer keeps the data view reachable.
    merchantLayoutClickView.setOnClickListener(null);
    merchantLayoutClickView = null;

    this.target = null;
  }
}

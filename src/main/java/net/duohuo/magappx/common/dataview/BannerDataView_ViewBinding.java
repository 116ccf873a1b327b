/*
 * Binds the picture view from BannerDataView's layout into its frescoImageView field and forwards
 * debounced clicks on it to picClick(). unbind clears the field, detaches the listener from the
 * stored view and throws IllegalStateException on a second call.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BannerDataView_ViewBinding<T extends BannerDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can still reach it to remove the listener.
   */
  private View view2131232266;

  @UiThread
  public BannerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImageView = null;

    view2131232266.setOnClickListener(null);
    view2131232266 = null;
  }
}

/*
 * Connects a GiftBoxDataView to its layout. It fills the recycler, empty view, icon, fans label
 * and the three avatar slots. Taps on the top and more views are routed through debouncing
 * listeners to onClick and moreClick. unbind nulls those fields, detaches both listeners and can
 * run only once; a second call throws because target is already null.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView_ViewBinding<T extends GiftBoxDataView> implements Unbinder {
  protected T target;

  private View topView;

  private View moreView;

  @UiThread
  public GiftBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The icon and top ids come from the core module's R class, while the rest come from the
    // app's.
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", ImageView.class);
    target.fansV = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fansV'", TextView.class);
    // The top and more views are bound only for clicks. The target has no fields for them, so
    // these private references are what unbind uses to detach the listeners.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The array order user1, user2, user3 is the index order bindView uses when it fills avatars
    // from the ranking list.
    target.heads = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user1, "field 'heads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user2, "field 'heads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user3, "field 'heads'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.emptyView = null;
    target.iconV = null;
    target.fansV = null;
    target.heads = null;

    // The listeners are removed so the views no longer hold the captured target.
    topView.setOnClickListener(null);
    topView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}

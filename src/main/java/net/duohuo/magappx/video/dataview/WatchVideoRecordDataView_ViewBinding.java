/*
 * ButterKnife binding for WatchVideoRecordDataView. It resolves nine required views into the
 * target's fields, casting each to the field's type, and wires the item and delete views to
 * itemClick and deleteClick. Those two are first looked up as plain views, then cast, and also
 * kept in private fields so unbind can remove their listeners. unbind nulls every field, detaches
 * both listeners and may run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class WatchVideoRecordDataView_ViewBinding<T extends WatchVideoRecordDataView> implements Unbinder {
  protected T target;

  private View view2131231763;

  private View view2131231301;

  @UiThread
  public WatchVideoRecordDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or the view has the
    // wrong class.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.videoPicBoxv = Utils.findRequiredViewAsType(source, R.id.video_pic_box, "field 'videoPicBoxv'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.viewBoxV = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'viewBoxV'", ViewGroup.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.item, "field 'itemV' and method 'itemClick'");
    // castView throws if the item view is not a LinearLayout, before any listener is attached.
    target.itemV = Utils.castView(view, R.id.item, "field 'itemV'", LinearLayout.class);
    view2131231763 = view;
    // Debouncing drops rapid repeat taps before they reach itemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.delete, "field 'deleteV'", TextView.class);
    view2131231301 = view;
    // Repeat taps within the debounce window are dropped, so a quick double tap reaches
    // deleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.videoPicBoxv = null;
    target.picV = null;
    target.videoTimeV = null;
    target.titleV = null;
    target.sourceV = null;
    target.viewBoxV = null;
    target.itemV = null;
    target.deleteV = null;

    // Both listeners are cleared before their references are dropped, so neither view can call
    // into the unbound target.
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;

    this.target = null;
  }
}

/*
 * ButterKnife binding for VideoRecommendDataView. The constructor resolves four required views
 * from the source layout into the target's fields and wires the all-subject view to
 * allSubjectClick. unbind reverses this, nulling the fields and detaching the listener, and may
 * run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendDataView_ViewBinding<T extends VideoRecommendDataView> implements Unbinder {
  protected T target;

  private View view2131230831;

  @UiThread
  public VideoRecommendDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name when the id is absent, so a layout
    // missing any of these views fails at construction.
    target.recommendBoxV = Utils.findRequiredView(source, R.id.recommend_box, "field 'recommendBoxV'");
    target.recommendName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'recommendName'", TextView.class);
    target.videoItemBoxV = Utils.findRequiredViewAsType(source, R.id.video_item_box, "field 'videoItemBoxV'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'allSubjectV' and method 'allSubjectClick'");
    target.allSubjectV = view;
    view2131230831 = view;
    // The debouncing listener drops rapid repeat taps before they reach allSubjectClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSubjectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendBoxV = null;
    target.recommendName = null;
    target.videoItemBoxV = null;
    target.allSubjectV = null;

    // Detaching the listener stops the view from calling back into a target that has been unbound.
    view2131230831.setOnClickListener(null);
    view2131230831 = null;

    this.target = null;
  }
}

/*
 * Binds a VoiceCourseDetailActivity's list, its empty-state views and two comment click targets.
 * The constructor fills the target's fields from source and attaches debouncing listeners that
 * forward clicks to commentLocation and commentClick. Call unbind once afterwards: it nulls the
 * fields, removes both listeners and clears target, and a second call throws.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VoiceCourseDetailActivity_ViewBinding<T extends VoiceCourseDetailActivity> implements Unbinder {
  protected T target;

  private View view2131231216;

  private View view2131231198;

  @UiThread
  public VoiceCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    // These two views only route clicks and set no target field. They are kept in the private
    // fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;

    this.target = null;
  }
}

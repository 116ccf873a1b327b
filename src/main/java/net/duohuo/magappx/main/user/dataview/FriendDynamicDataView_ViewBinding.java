/*
 * Connects a FriendDynamicDataView to the views of its inflated layout. The constructor looks up
 * each required view by id in source and stores it in the matching target field. Four views also
 * get debouncing click listeners that call target methods. unbind reverses this: it nulls the
 * target's fields, removes the listeners and drops its own references. It can run only once,
 * because a second call finds target already null and throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  /**
   * Held from construction until unbind. A null value means the bindings have been cleared.
   */
  protected T target;

  /**
   * The private view fields keep the clickable views reachable so unbind can detach their
   * listeners, even when the target has no field for the view.
   */
  private View applaudboxView;

  private View friendDynamicBoxView;

  private View digestView;

  private View headBoxView;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so that view can be stored both in the
    // target and in this binding.
    View view;
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    applaudboxView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick. The anonymous class captures target, so the view refers to the target until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // The time and title ids come from the core module's R class, not the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    friendDynamicBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    digestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    // head_box is bound only for its click. The target has no field for it, so headBoxView is the
    // only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. After the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;

    // The listeners are removed so the views no longer hold the captured target.
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    friendDynamicBoxView.setOnClickListener(null);
    friendDynamicBoxView = null;
    digestView.setOnClickListener(null);
    digestView = null;
    headBoxView.setOnClickListener(null);
    headBoxView = null;

    this.target = null;
  }
}

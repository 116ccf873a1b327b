/*
 * Connects UserForumDataView's annotated fields to views found in the inflated layout, and wires
 * three debounced click listeners to its onApplaud, friendDynamicBoxClick and onDigest handlers.
 * unbind reverses this: it nulls every field and detaches the listeners.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
  /**
   * Held until unbind; it becomes null after unbind so a second call can be detected.
   */
  protected T target;

  /**
   * The clickable views are kept in fields so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view2131230849;

  private View view2131231501;

  private View view2131231329;

  @UiThread
  public UserForumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView(AsType) looks up each view by ID and throws if the layout lacks it or the
    // type does not match, with the quoted description used in the error message.
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    view2131230849 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap triggers one like request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    view2131231501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.friendDynamicBoxV = null;
    target.digestV = null;
    target.picBoxs = null;
    target.picV = null;
    target.videoPlayV = null;

    // Clearing the listeners drops their references to the target, so the view cannot call a
    // handler after unbinding.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;

    this.target = null;
  }
}

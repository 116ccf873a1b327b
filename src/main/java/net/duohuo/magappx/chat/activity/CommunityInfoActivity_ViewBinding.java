/*
 * Binds CommunityInfoActivity's avatar, title, description and go views, and wires two debounced
 * click listeners. The go button calls goClick, and the history button calls toHistory with the
 * clicked view. The title is found through the core library's R.id.title rather than the app's own
 * R. unbind clears the four fields, detaches both listeners and throws if it is called again.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the go button so unbind can remove its listener. view2131231642 does the same for the
   * history button.
   */
  private View view2131231557;

  private View view2131231642;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    view2131231557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    // The history button has no field in the activity, so it is found only so its listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    // Listeners are detached before the references are dropped, so neither button calls into the
    // activity after unbinding.
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;

    this.target = null;
  }
}

/*
 * Connects FriendDynamicPicActivity to its layout. The constructor assigns the pager and caption
 * views and routes clicks on the close view to onClose. unbind clears those fields and the click
 * listener, and throws if called a second time.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendDynamicPicActivity_ViewBinding<T extends FriendDynamicPicActivity> implements Unbinder {
  protected T target;

  private View view2131231175;

  @UiThread
  public FriendDynamicPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The caption id comes from the core module's R, unlike the pager and close ids.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131231175 = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that come in quick succession after
    // one it has passed on.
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

    target.viewPager = null;
    target.contentV = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;

    this.target = null;
  }
}

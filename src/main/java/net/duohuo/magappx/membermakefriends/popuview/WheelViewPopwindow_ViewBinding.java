/*
 * Binds the picker popup: the container and title views go into the target's fields, and the
 * confirm button calls confirmClikc through a debouncing listener. unbind() clears them and throws
 * IllegalStateException if the binding was already cleared.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class WheelViewPopwindow_ViewBinding<T extends WheelViewPopwindow> implements Unbinder {
  protected T target;

  private View view2131231223;

  @UiThread
  public WheelViewPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both fields are needed right after bind, because the popup's constructor clears the
    // container and sets the title text.
    target.layout = Utils.findRequiredViewAsType(source, R.id.view, "field 'layout'", LinearLayout.class);
    target.titlevV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titlevV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClikc'");
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClikc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titlevV = null;

    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    this.target = null;
  }
}

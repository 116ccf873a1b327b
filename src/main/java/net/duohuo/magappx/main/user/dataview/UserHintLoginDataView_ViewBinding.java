/*
 * Wires the "more" view of UserHintLoginDataView's layout to its moreClick handler through a
 * debounced click listener. unbind detaches the listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  private View view2131232029;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a click method is bound here, so no target field is assigned; a layout without this ID
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listener drops its reference to the target.
    view2131232029.setOnClickListener(null);
    view2131232029 = null;

    this.target = null;
  }
}

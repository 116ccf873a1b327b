/*
 * Assigns the activity's ListSlideView from the layout and, on unbind, clears that field and drops
 * the target.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magapp.R;

/** Binds ChatApplyActivity's views, in ButterKnife's generated form. */
public class ChatApplyActivity_ViewBinding<T extends ChatApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplyActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Throws when the layout lacks this id or the view is not a ListSlideView.
    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listSlideView, "field 'listSlideView'", ListSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listSlideView = null;
    this.target = null;
  }
}

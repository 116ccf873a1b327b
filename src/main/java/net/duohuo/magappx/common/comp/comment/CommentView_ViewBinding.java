/*
 * Connects the picuploadlayout view in a source view to CommentView.picupLoadLayoutCilck through a
 * debouncing listener, and unbind detaches it. The view is required, so binding throws if the id
 * is missing.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  protected T target;

  private View picUploadLayoutClickView;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    picUploadLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The saved view is needed here because the target has no field for it.
    picUploadLayoutClickView.setOnClickListener(null);
    picUploadLayoutClickView = null;

    // Clearing target last makes a repeated unbind throw at the guard above.
    this.target = null;
  }
}

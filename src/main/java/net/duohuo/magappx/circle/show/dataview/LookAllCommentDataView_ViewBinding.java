/*
 * Binds LookAllCommentDataView's allCommentLayout view to its field and wires a debounced click
 * listener that calls allCommentLayoutClick; unbind clears the field, removes the listener and may
 * run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LookAllCommentDataView_ViewBinding<T extends LookAllCommentDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View view2131230823;

  @UiThread
  public LookAllCommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks allCommentLayout; the string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.allCommentLayout, "field 'allCommentLayoutV' and method 'allCommentLayoutClick'");
    target.allCommentLayoutV = view;
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCommentLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.allCommentLayoutV = null;

    view2131230823.setOnClickListener(null);
    view2131230823 = null;

    this.target = null;
  }
}

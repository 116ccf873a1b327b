/*
 * Connects GradeUpWindow's close and gradedes views to onClickLayout and toGradeDes, and detaches
 * them on unbind. Both views must exist in source, or the constructor throws. The views are kept
 * so that unbind can clear their listeners and then null target, after which a second unbind
 * throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View closeView;
  private View gradedesView;

  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
      view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
      closeView = view;
      // DebouncingOnClickListener ignores a click that arrives right after another, before the
      // main thread has re-enabled clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickLayout();
        }
      });
      view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
      gradedesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.toGradeDes();
        }
      });

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the listeners releases the anonymous classes' hold on target.
      closeView.setOnClickListener(null);
      closeView = null;

      gradedesView.setOnClickListener(null);
      gradedesView = null;


    this.target = null;
  }
}

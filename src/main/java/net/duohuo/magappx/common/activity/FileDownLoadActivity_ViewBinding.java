/*
 * Binds the download screen's name label, progress bar and open button onto a
 * FileDownLoadActivity, and routes open clicks to openClick with the clicked view. unbind clears
 * the three fields and the button's listener, and throws if it is called a second time.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends FileDownLoadActivity> implements Unbinder {

  protected T target;

  /**
   * Separate reference to the open button, so its listener can still be removed after unbind has
   * nulled openV.
   */
  private View openView;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or if the view is not of the expected
    // class.
    view = Utils.findRequiredView(source, R.id.file_name, "field 'fileNameV'");
    target.fileNameV = Utils.castView(view, R.id.file_name, "field 'fileNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    openView.setOnClickListener(null);
    openView = null;

    this.target = null;
  }
}

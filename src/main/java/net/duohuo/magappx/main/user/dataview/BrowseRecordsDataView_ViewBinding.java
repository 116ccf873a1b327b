/*
 * Binds BrowseRecordsDataView's text and swipe-menu fields, and its two click handlers, to views
 * under a source view. unbind clears the fields and removes the listeners again.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BrowseRecordsDataView_ViewBinding<T extends BrowseRecordsDataView> implements Unbinder {
  protected T target;

  private View desClickView;

  private View deleteClickView;

  @UiThread
  public BrowseRecordsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    View view;
    // The description view serves as both a field and a click target. It is found once, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'desClick'");
    // castView checks that the view found is a TextView before assigning it, so a wrong type fails
    // at bind time.
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", TextView.class);
    desClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desClick();
      }
    });
    // The delete button has no field in the data view. It is kept only here so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.desV = null;

    // Removes both listeners before dropping the references, so later taps no longer reach the
    // data view.
    desClickView.setOnClickListener(null);
    desClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}

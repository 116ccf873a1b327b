/*
 * ButterKnife view binding for the coupon list screen. The constructor looks up each required view
 * in source by id, casts it and stores it in the activity's fields. It also attaches debounced
 * click listeners that send the two tab labels to clickTextLeft and clickTextRight. unbind
 * reverses all of this and is allowed only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class TicketlistAcitivity_ViewBinding<T extends TicketlistAcitivity> implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View textLeftView;

  private View textRightView;

  @UiThread
  public TicketlistAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the string names the field for that
    // error message.
    view = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    target.columnLayoutV = Utils.castView(view, R.id.column_layout, "field 'columnLayoutV'", View.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listV'");
    target.listV = Utils.castView(view, R.id.listview, "field 'listV'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    textLeftView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not rebuild the
    // adapter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    target.listLineLeftV = Utils.castView(view, R.id.list_line_left, "field 'listLineLeftV'", View.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
    target.listLineRightV = Utils.castView(view, R.id.list_line_right, "field 'listLineRightV'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click classes.
    textLeftView.setOnClickListener(null);
    textLeftView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}

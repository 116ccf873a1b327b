/*
 * Connects the fields of BlackListDataView to views found by id in the row and routes clicks on
 * the two action views to removeBlack and removedClick. unbind clears every field, detaches both
 * listeners and may run only once, since a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BlackListDataView_ViewBinding<T extends BlackListDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the unmute view so unbind can detach its listener.
   */
  private View view2131232210;

  /**
   * Holds the remove view so unbind can detach its listener.
   */
  private View view2131232498;

  @UiThread
  public BlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // One lookup fills panelAddBlack and receives the removeBlack click handler.
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'removeBlack'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeBlack();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
    target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
    view2131232498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // removedClick receives the clicked view itself as its argument.
        target.removedClick(p0);
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.panelAddBlack = null;
    target.removeV = null;
    target.swipeMenuLayoutV = null;

    view2131232210.setOnClickListener(null);
    view2131232210 = null;
    view2131232498.setOnClickListener(null);
    view2131232498 = null;

    this.target = null;
  }
}

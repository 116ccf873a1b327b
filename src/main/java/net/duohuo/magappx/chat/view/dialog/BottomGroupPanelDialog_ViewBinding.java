/*
 * Connects BottomGroupPanelDialog to its layout. The constructor looks up each required view in
 * source and stores it in the dialog's fields. It also attaches click listeners that route the
 * four panel buttons to onClick and the remove button to removeGroupClick. unbind reverses this by
 * nulling the dialog's fields, detaching every listener and dropping the target, and it may run
 * only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements Unbinder {
  /**
   * Dialog being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clicked views are kept only so unbind can remove their listeners.
   */
  private View homepageView;

  private View addBlackView;

  private View cancelView;

  private View removeBlackView;

  private View removeGroupView;

  @UiThread
  public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when panel_homepage is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    homepageView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    addBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout and groupAddBlack take no clicks, so they are just found and cast to their types.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    removeBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
    // remove_group has no field in the dialog, only the click route to removeGroupClick.
    view = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
    removeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.groupAddBlack = null;

    // Listeners are cleared so the views no longer reach the dialog through them.
    homepageView.setOnClickListener(null);
    homepageView = null;
    addBlackView.setOnClickListener(null);
    addBlackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    removeBlackView.setOnClickListener(null);
    removeBlackView = null;
    removeGroupView.setOnClickListener(null);
    removeGroupView = null;

    this.target = null;
  }
}

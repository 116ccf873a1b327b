/*
 * Connects a ChatBottomDialog to the views under a source view. The constructor looks up seven
 * required views, assigns six of them to the dialog's fields (five TextViews and one
 * LinearLayout), and routes the clicks of six to the dialog's single onClick(View). Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener. The
 * constructor needs the layout to be already inflated, and unbind reverses everything once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131232214;

  private View view2131232212;

  private View view2131232210;

  private View view2131232211;

  private View view2131232215;

  private View view2131232216;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // source, so a layout without this panel fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232214 = view;
    // DebouncingOnClickListener passes a tap to doClick only when it is not a rapid repeat, so one
    // tap cannot call onClick twice. The view itself is forwarded so that onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131232212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131232211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // pop_layout gets a field but no click listener. It is therefore not kept in a private view
    // field, and unbind only nulls the dialog's reference to it.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131232215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // panel_report is wired to onClick but has no field on the dialog, so the dialog can reach it
    // only through the View argument of onClick.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131232216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first call target is null, and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set on the dialog, so the dialog no longer points at
    // views from this layout.
    target.panelHomepage = null;
    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;

    // Each stored view loses its listener, which captured target, so the views stop keeping the
    // dialog reachable. The private fields are then nulled.
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
    view2131232212.setOnClickListener(null);
    view2131232212 = null;
    view2131232210.setOnClickListener(null);
    view2131232210 = null;
    view2131232211.setOnClickListener(null);
    view2131232211 = null;
    view2131232215.setOnClickListener(null);
    view2131232215 = null;
    view2131232216.setOnClickListener(null);
    view2131232216 = null;

    // Nulled last so that the guard above fires on any later call.
    this.target = null;
  }
}

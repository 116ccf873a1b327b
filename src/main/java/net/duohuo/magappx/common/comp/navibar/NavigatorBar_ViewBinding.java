/*
 * Binds NavigatorBar's fields to views in a source view, wires the back and bar taps, and clears
 * them all in unbind. Required ids throw on a missing view. navi_action_second, navi_action_third,
 * navi_action_text and navi_title_more are optional and stay null when absent. Only navi_back and
 * navi_bar get click listeners, so those two views are kept for removal.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {
  protected T target;

  private View naviBackClickView;

  private View naviBarClickView;

  @UiThread
  public NavigatorBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviBackTextV = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
    // navi_back fills a field and also triggers finish(), so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
    target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
    naviBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.naviActionSecondV = Utils.findOptionalViewAsType(source, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
    target.naviActionThirdV = Utils.findOptionalViewAsType(source, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
    target.naviActionTextV = Utils.findOptionalViewAsType(source, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
    // A debounced tap on navi_bar calls naviBarClick, so a rapid second tap does not scroll again.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
    naviBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
    target.naviTitleMoreV = Utils.findOptionalViewAsType(source, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
    // navigator_bar is required; NavigatorBar.init checks for it before binding, which keeps this
    // lookup from failing.
    target.navigatorBar = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this throw because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.naviBackTextV = null;
    target.naviBackV = null;
    target.naviTitleV = null;
    target.naviActionV = null;
    target.naviActionSecondV = null;
    target.naviActionThirdV = null;
    target.naviActionTextV = null;
    target.naviBarV = null;
    target.naviTitleMoreV = null;
    target.navigatorBar = null;
    target.iconNaviBackV = null;
    target.lineV = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    naviBackClickView.setOnClickListener(null);
    naviBackClickView = null;
    naviBarClickView.setOnClickListener(null);
    naviBarClickView = null;

    this.target = null;
  }
}

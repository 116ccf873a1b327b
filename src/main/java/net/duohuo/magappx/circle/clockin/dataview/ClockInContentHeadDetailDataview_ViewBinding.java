/*
 * Binds the views and colors of the clock-in detail header to the fields of a
 * ClockInContentHeadDetailDataview and sends clicks to its handlers. The constructor finds each
 * view in the source tree, casts it, attaches debouncing listeners for the location box, the
 * attention button and the circle line, and resolves the two colors from the source view's theme.
 * unbind nulls the view fields, detaches the three listeners and throws if it is called again.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInContentHeadDetailDataview_ViewBinding<T extends ClockInContentHeadDetailDataview> implements Unbinder {
  protected T target;

  /**
   * These private fields keep the three clickable views so unbind can remove their listeners.
   */
  private View view2131231934;

  private View view2131230879;

  private View view2131231138;

  @UiThread
  public ClockInContentHeadDetailDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.circleIconV = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconV'", FrescoImageView.class);
    target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    // The location box is both a target field and a click source, so it is found once, cast, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    view2131231934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    // The attention click passes the clicked view to attionV, which starts a follow or unfollow.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attionV(p0);
      }
    });
    // smallTopV is declared as a plain View, so it is bound without a cast.
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    // circle_line has no target field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.circle_line, "method 'circleClick'");
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });

    // Colors are resolved with the source view's context and theme, so they follow that theme's
    // values.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleIconV = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;

    // Listeners are removed before the view fields are nulled, since each anonymous listener still
    // refers to the target.
    view2131231934.setOnClickListener(null);
    view2131231934 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;

    this.target = null;
  }
}

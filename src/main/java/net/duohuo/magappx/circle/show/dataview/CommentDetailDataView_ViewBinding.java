/*
 * Binds CommentDetailDataView's view fields, click handlers and two colors from an inflated
 * layout, and undoes that binding on request. The constructor looks up each required child in
 * source, casts it to the field's type and stores it on target. Five of those children also get a
 * debouncing click listener that forwards to a target method, and each of them is kept in a
 * private field so unbind can detach it. unbind may run at most once after construction, because
 * it clears target and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDetailDataView_ViewBinding<T extends CommentDetailDataView> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Each of these five fields holds a clicked view only so unbind can remove its listener; all are
   * null after unbind.
   */
  private View view2131230854;

  private View view2131230857;

  private View view2131232029;

  private View view2131231231;

  private View view2131231784;

  @UiThread
  public CommentDetailDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // bound here; the string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // The count text and the icon both forward to onZan, so tapping either one triggers the same
    // action.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onZan, onClick receives the tapped view, so the target can tell which view was
        // clicked.
        target.onClick(p0);
      }
    });
    // time and content are looked up through the core module's R class rather than this app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    // The content text and the whole item row both route to itemClick with the tapped view.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    // Collects the first and second reply views into one array in that order, so replyLzLs[0] is
    // reply_lzl_first.
    target.replyLzLs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    // Colors are resolved through the source context's theme, so they follow the theme the view
    // was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is nulled at the end, so a second call fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.certDesV = null;
    target.iconDivineV = null;
    target.replyLzLs = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the bound
    // object is no longer reachable through these views.
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;

    this.target = null;
  }
}

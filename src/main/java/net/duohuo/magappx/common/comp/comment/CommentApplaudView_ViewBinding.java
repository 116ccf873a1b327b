/*
 * Wires CommentApplaudView's annotated fields and click methods to views found by id in a source
 * view, and unbind undoes it. The constructor looks up each required id and casts it. It wraps
 * clicks in debouncing listeners that call onClick, setApplaudIconVClick or onShare, and it loads
 * the hint string. The four clickable views are kept so unbind can remove their listeners. target
 * is nulled last, so a second unbind throws.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  protected T target;

  private View pageClickView;

  private View applaudsClickView;

  private View iconShareClickView;

  private View shareClickView;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    View view;
    // Looked up once as a plain View so the same instance is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    pageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    // page and icon_share both route to the same onClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    iconShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    // share_icon has no field on the target; only its view is kept, for removing the listener.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    Resources res = source.getResources();
    // Loaded at bind time, so contentHint is ready before the first bindView call.
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;

    // Uses the saved click views because the target's fields were already nulled above.
    pageClickView.setOnClickListener(null);
    pageClickView = null;
    applaudsClickView.setOnClickListener(null);
    applaudsClickView = null;
    iconShareClickView.setOnClickListener(null);
    iconShareClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;

    this.target = null;
  }
}

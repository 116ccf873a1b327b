/*
 * Binds the card popup's fields and clicks. It looks up the card, picture, title and body views.
 * It binds the action button both as the textV field and as the textClick target, and hooks the
 * close button to closeClick. It also resolves the white color from the source view's theme.
 * unbind() nulls the view fields and listeners and throws if it is called a second time.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexRunIntoSbPopwindow_ViewBinding<T extends IndexRunIntoSbPopwindow> implements Unbinder {
  protected T target;

  private View view2131232820;

  private View view2131231175;

  @UiThread
  public IndexRunIntoSbPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutPopuV = Utils.findRequiredView(source, R.id.layout_popu, "field 'layoutPopuV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.img, "field 'picV'", ImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    // One lookup serves two uses: the view is cast for textV and also gets the click listener, so
    // this id must name a TextView.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.text, "field 'textV' and method 'textClick'");
    // castView throws if the found view is not a TextView.
    target.textV = Utils.castView(view, net.duohuo.core.R.id.text, "field 'textV'", TextView.class);
    view2131232820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });

    Context context = source.getContext();
    // The color is read from the context's resources and theme; the popup's constructor uses it
    // right after bind returns to shape the card background.
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view references are cleared here; the int color field keeps its value.
    target.layoutPopuV = null;
    target.picV = null;
    target.titleV = null;
    target.connectV = null;
    target.textV = null;

    view2131232820.setOnClickListener(null);
    view2131232820 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;

    this.target = null;
  }
}

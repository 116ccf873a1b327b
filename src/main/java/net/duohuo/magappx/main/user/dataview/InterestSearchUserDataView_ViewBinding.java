/*
 * Connects an InterestSearchUserDataView to its layout. It fills the title, row, separators and
 * padding view. It attaches debouncing click listeners on the three label views, then fills the
 * labels array with those same views. It also resolves text_link into the target's text_color.
 * Here R is the core module's class, so app ids are fully qualified. unbind nulls the view fields
 * and detaches the three listeners, but it leaves text_color as set. unbind can run only once; a
 * second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
  protected T target;

  private View label1View;

  private View label2View;

  private View label3View;

  @UiThread
  public InterestSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item, "field 'itemV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.line2, "field 'line2'");
    target.paddingView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.padding_view, "field 'paddingView'");
    // The label_1..label_3 ids are looked up twice, once here for the click and once for the
    // labels array. Both lookups give the same views, so the array entries are the clickable ones.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_1, "method 'label1Click'");
    label1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label1Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_2, "method 'label2Click'");
    label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label2Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_3, "method 'label3Click'");
    label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label3Click();
      }
    });
    // The array order matches the index order bindView uses for the first, second and third items.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_1, "field 'labels'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_2, "field 'labels'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_3, "field 'labels'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The color is resolved once, with the context's theme, when the binding is constructed.
    target.text_color = Utils.getColor(res, theme, net.duohuo.magapp.R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemV = null;
    target.line1 = null;
    target.line2 = null;
    target.paddingView = null;
    target.labels = null;

    // The listeners are removed so the views no longer hold the captured target.
    label1View.setOnClickListener(null);
    label1View = null;
    label2View.setOnClickListener(null);
    label2View = null;
    label3View.setOnClickListener(null);
    label3View = null;

    this.target = null;
  }
}

/*
 * Binds CardRecordItemDataView's image and text fields to views under a source view. It sets the
 * row's click handler and resolves the three text colors from resources. unbind clears the view
 * fields and removes the listener.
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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CardRecordItemDataView_ViewBinding<T extends CardRecordItemDataView> implements Unbinder {
  protected T target;

  private View layoutClickView;

  @UiThread
  public CardRecordItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.cardiconV = Utils.findRequiredViewAsType(source, R.id.cardicon, "field 'cardiconV'", FrescoImageView.class);
    target.shopNameV = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopNameV'", TextView.class);
    target.carddesV = Utils.findRequiredViewAsType(source, R.id.carddes, "field 'carddesV'", TextView.class);
    View view;
    // The row layout has no field of its own. It is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClick'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    // The colors are resolved through the source view's context and theme, so a themed color
    // resource gives the value for that theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.greyDark = Utils.getColor(res, theme, R.color.grey_dark);
    target.greyLight = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardPicV = null;
    target.cardiconV = null;
    target.shopNameV = null;
    target.carddesV = null;

    // The color ints are left in place. Only the view references and the row's listener are
    // released.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;

    this.target = null;
  }
}

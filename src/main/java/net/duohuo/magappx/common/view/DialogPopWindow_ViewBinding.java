/*
 * Wires a DialogPopWindow's views to its fields and click handlers from an inflated source view,
 * and undoes that wiring on unbind. The constructor looks up the confirm and cancel views, stores
 * them in the target's fields, and routes their clicks to confirmClick and cacelClick. It then
 * fills the content and title text fields. The two click views are kept here so that unbind can
 * detach their listeners after it nulls the target's fields.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class DialogPopWindow_ViewBinding<T extends DialogPopWindow> implements Unbinder {
  protected T target;

  private View confirmClickView;
  private View cancelClickView;

  @UiThread
  public DialogPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
      // findRequiredView throws, using the quoted description, when the id is not in source, so a
      // layout without this view fails at bind time rather than on first use.
      view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'confirmClick'");
      target.confirmV = Utils.castView(view, R.id.confirm, "field 'confirmV'", TextView.class);
      confirmClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.confirmClick(v);
        }
      });
      view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cacelClick'");
      target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
      cancelClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.cacelClick();
        }
      });


    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmV = null;
    target.cancelV = null;
    target.contentV = null;
    target.titleV = null;

      // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
      // keep the window reachable.
      confirmClickView.setOnClickListener(null);
      confirmClickView = null;

      cancelClickView.setOnClickListener(null);
      cancelClickView = null;


    this.target = null;
  }
}

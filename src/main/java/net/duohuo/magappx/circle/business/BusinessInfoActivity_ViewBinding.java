/*
 * Binds BusinessInfoActivity's thread box, show box and three optional child views, and nulls them
 * all in unbind().
 */
package net.duohuo.magappx.circle.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/** The generated form of BusinessInfoActivity's @BindView fields. */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;
    // thread_box and show_box are required, so a missing one throws while binding.
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    // The optional lookups leave the field null when the layout has no such id, so code using
    // childsV, showTopV or childTitle has to handle null.
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.threadBoxV = null;
    target.showBoxV = null;
    target.childsV = null;
    target.showTopV = null;
    target.childTitle = null;
    this.target = null;
  }
}

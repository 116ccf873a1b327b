/*
 * Wires a TopicItemDataView to its layout. The constructor looks up four views by id, stores them
 * in the target's fields and fails if any is missing, then routes info_box clicks to
 * target.onClick(). unbind reverses this by nulling the fields and the listener; a second call
 * throws because target is already null.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Binds TopicItemDataView's views and its info_box click, in ButterKnife's generated form. */
public class TopicItemDataView_ViewBinding<T extends TopicItemDataView> implements Unbinder {
  protected T target;
  private View infoBox;

  public TopicItemDataView_ViewBinding(final T target, View source) {
    this.target = target;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    infoBox = Utils.findRequiredView(source, R.id.info_box, "method 'onClick'");
    // DebouncingOnClickListener swallows a click that follows another too closely, so a fast
    // double tap runs onClick once.
    infoBox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iconV = null;
    target.nameV = null;
    target.infoV = null;
    target.openPartivipationV = null;
    // The listener is cleared before the reference is dropped, so the view stops holding the
    // target through the anonymous class.
    infoBox.setOnClickListener(null);
    infoBox = null;
    target = null;
  }
}

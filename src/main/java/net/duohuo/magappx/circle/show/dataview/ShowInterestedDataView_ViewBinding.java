/*
 * Looks up three views of a ShowInterestedDataView in the source view and stores them in the
 * target's fields. unbind clears them again.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/** Binds ShowInterestedDataView's views, in ButterKnife's generated form. */
public class ShowInterestedDataView_ViewBinding<T extends ShowInterestedDataView> implements Unbinder {
  protected T target;

  public ShowInterestedDataView_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.recommentsLine = Utils.findRequiredViewAsType(source, R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
    target.textInterested = Utils.findRequiredViewAsType(source, R.id.text_interested, "field 'textInterested'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recommentsLine = null;
    target.textInterested = null;
    target.layout = null;
    target = null;
  }
}

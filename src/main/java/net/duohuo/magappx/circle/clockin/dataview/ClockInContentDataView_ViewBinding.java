/*
 * Binds the views of a clock-in content item layout to the fields of a ClockInContentDataView and
 * routes their clicks to its handler methods. The constructor looks up each view in the given
 * source tree, casts it to the field's type, and for clickable views attaches a debouncing
 * listener that calls itemClick, onClick or locationBoxClick on the target. Each clickable view is
 * also kept in a private field so that unbind can detach its listener later. unbind must run at
 * most once after construction: it nulls every bound field and listener, and a second call throws.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ClockInContentDataView_ViewBinding<T extends ClockInContentDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these private fields holds one clickable view so that unbind can clear its listener;
   * they are set only in the constructor.
   */
  private View view2131231231;

  private View view2131231239;

  private View view2131231934;

  private View view2131231211;

  private View view2131232029;

  private View view2131231784;

  @UiThread
  public ClockInContentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source tree, and the description
    // string becomes part of that error message; content and time come from the core R class, the
    // rest from the app R class.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'itemClick'");
    // castView fails if the found view is not a TextView, so the layout and the field type must
    // agree.
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    view2131231231 = view;
    // A DebouncingOnClickListener drops further clicks that arrive right after one it has just
    // handled, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMore' and method 'onClick'");
    target.contentMore = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMore'", TextView.class);
    view2131231239 = view;
    // contentMore, commentMore and more all share the target's onClick(View), which receives the
    // clicked view and must tell the three apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are only looked up and cast; they are not stored in a private
    // field because unbind has no listener to clear on them.
    target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131231934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.commentboxtop = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentboxtop'", ImageView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudbox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds, "field 'applaudbox'", LinearLayout.class);
    target.commentLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLine'");
    target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.ll_box, "field 'llBox'", LinearLayout.class);
    // more and item_view have no target field, only a click method, so they are found but never
    // cast.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "method 'onClick'");
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // item_view and content both call itemClick, so a tap on either one runs the same handler.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
    view2131231784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the check stops a second call from touching the
    // cleared private view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the view tree be released even if the target object
    // lives longer.
    target.content = null;
    target.contentMore = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.commentboxtop = null;
    target.applaudsCount = null;
    target.applaudbox = null;
    target.commentLine = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBox = null;

    // Listeners are cleared before the fields are nulled, since each anonymous listener holds a
    // reference to the target.
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231934.setOnClickListener(null);
    view2131231934 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;

    this.target = null;
  }
}

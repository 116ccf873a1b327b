/*
 * Connects a PhotoPagerActivity to the views in its layout and later disconnects it. The
 * constructor looks up each view by id under the given root and stores it in the matching activity
 * field, cast to the requested type where one is given. It attaches debounced click listeners that
 * call the activity's handler methods, and it keeps a private reference to every clicked view.
 * unbind nulls the activity's fields, removes those listeners through the kept references and
 * drops the activity, so it works once per binding.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  /**
   * The bound activity; it stays set until unbind, and a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these private view references exists only so unbind can remove the click listener; for
   * head_box, navi_action, share_box, comment_box and thumbs_up_box it is the only reference,
   * since the activity has no field for them.
   */
  private View saveView;

  private View titleBoxView;

  private View shrinkView;

  private View bottomBoxView;

  private View headBoxView;

  private View naviActionView;

  private View shareBoxView;

  private View commentBoxView;

  private View thumbsUpBoxView;

  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail at bind time if the id is absent under source, and the quoted
    // description names the field or method in that error, so a layout that lacks a view breaks
    // here and not on first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view;
    saveView = view;
    // The debouncing listener drops clicks that come too close after one it accepted, so a quick
    // double tap calls onSavePic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // title_box and bottom_box both send their clicks to bottomBoxClikc, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view;
    titleBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    // shrink is first looked up as a plain View to carry the listener, then cast to ImageView only
    // for the shrinkV field; the cast fails if the layout puts another widget type there.
    target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
    shrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view;
    bottomBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    // Only the click handler is bound for head_box; the activity never receives this view itself.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    naviActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    shareBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    commentBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    thumbsUpBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the first one cleared target, ends here with an
    // exception instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer hold the activity once this runs.
    saveView.setOnClickListener(null);
    saveView = null;
    titleBoxView.setOnClickListener(null);
    titleBoxView = null;
    shrinkView.setOnClickListener(null);
    shrinkView = null;
    bottomBoxView.setOnClickListener(null);
    bottomBoxView = null;
    headBoxView.setOnClickListener(null);
    headBoxView = null;
    naviActionView.setOnClickListener(null);
    naviActionView = null;
    shareBoxView.setOnClickListener(null);
    shareBoxView = null;
    commentBoxView.setOnClickListener(null);
    commentBoxView = null;
    thumbsUpBoxView.setOnClickListener(null);
    thumbsUpBoxView = null;

    // target is cleared last because the earlier steps read it, and its null value is what the
    // guard at the top checks.
    this.target = null;
  }
}

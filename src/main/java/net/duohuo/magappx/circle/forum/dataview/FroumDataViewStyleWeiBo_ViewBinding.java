/*
 * Wires a FroumDataViewStyleWeiBo's inflated layout into its view fields and click handlers
 * through ButterKnife's Utils lookups on one source view. The constructor finds each view by id
 * and casts it into a target field, and for clickable views it also attaches a
 * DebouncingOnClickListener. All of these listeners but one forward to target.click(View), so the
 * target tells them apart by the View it receives; the more view calls moreClick() instead. Each
 * clickable view is also kept in a private field so unbind() can detach its listener. The
 * constructor runs on the UI thread after inflation, and unbind() undoes it exactly once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

public class FroumDataViewStyleWeiBo_ViewBinding<T extends FroumDataViewStyleWeiBo> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(); a null value is how unbind()
   * detects a second call.
   */
  protected T target;

  /**
   * Private copies of every view that received a listener, including more and top, which have no
   * field on the target; unbind() uses them to detach listeners after the target's fields are
   * already null.
   */
  private View headClickView;

  private View picBoxClickView;

  private View bigPicClickView;

  private View pic1ClickView;

  private View pic2ClickView;

  private View pic3ClickView;

  private View shareClickView;

  private View commentClickView;

  private View thumbsUpClickView;

  private View maskClickView;

  private View moreClickView;

  private View topClickView;

  /**
   * Every lookup is required: if an id is missing from source or the view is not of the expected
   * class, the Utils call throws with the quoted description, so layout ids and target field types
   * must stay in step.
   */
  @UiThread
  public FroumDataViewStyleWeiBo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head view is both a field and a click source, so it is fetched once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling an earlier one, so a fast double tap runs click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The time, title, content and top ids come from net.duohuo.core.R rather than the app's R, so
    // the layout must use the core module's ids for those views.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    picBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are for display only and get no listener, so unbind() just nulls their fields.
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'click'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'click'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The field is spelled numnberZan on the target, and the binding must match that spelling
    // exactly.
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    // maskViewV is stored as a plain View with no cast, so any widget type carrying this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'click'");
    target.maskViewV = view;
    maskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    // The more view has no target field; only its listener is kept, and it calls moreClick()
    // without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The top view is also listener-only and shares click(View) with the other views, so click()
    // must recognise it by the view passed in.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls every target field first, then detaches and drops each stored listener, and finally
   * clears target. A second call finds target null and throws IllegalStateException rather than
   * hitting a NullPointerException on the already-cleared click views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;
    target.maskViewV = null;
    target.imageNumV = null;
    target.contentV = null;

    // Listeners are removed explicitly because each anonymous DebouncingOnClickListener captures
    // target, so a view that outlives the binding would otherwise keep the target reachable.
    headClickView.setOnClickListener(null);
    headClickView = null;
    picBoxClickView.setOnClickListener(null);
    picBoxClickView = null;
    bigPicClickView.setOnClickListener(null);
    bigPicClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    thumbsUpClickView.setOnClickListener(null);
    thumbsUpClickView = null;
    maskClickView.setOnClickListener(null);
    maskClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;

    // Cleared last so the guard at the top of unbind() rejects any later call.
    this.target = null;
  }
}

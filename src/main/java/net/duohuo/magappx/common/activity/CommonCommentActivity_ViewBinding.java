/*
 * Wires the comment screen's views and its click and text callbacks onto a CommonCommentActivity,
 * and later detaches them. The constructor looks up each required view id in the source hierarchy
 * and casts it into the matching activity field. For interactive views it also attaches a listener
 * that forwards to an activity method, and at the end it reads the comment hint string. Views
 * carrying listeners are also kept in private fields, because unbind needs them to remove those
 * listeners after it has cleared the activity's fields. A second call to unbind on the same
 * binding throws.
 */
package net.duohuo.magappx.common.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the views that carry listeners; they stay set after unbind nulls the
   * activity's fields, so the listeners can still be removed.
   */
  private View contentVView;

  /**
   * Kept so the same watcher instance can be handed to removeTextChangedListener in unbind.
   */
  private TextWatcher contentVTextWatcher;

  private View faceVView;

  private View sendView;

  private View picVView;

  private View videoLayoutVView;

  private View ivRecordVView;

  private View atVView;

  /**
   * iv_record_img and blank have no activity field, so these private fields are the only handle
   * for clearing their listeners.
   */
  private View ivRecordImgView;

  private View blankView;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the given class; the quoted text names the field or method in that error message.
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "field 'picUploadLayout'");
    target.picUploadLayout = Utils.castView(view, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    contentVView = view;
    // Only onTextChanged is forwarded, and without its arguments, so the activity must read
    // contentV itself; the before and after callbacks do nothing.
    contentVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentVTextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    faceVView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier accepted click has
    // been reset on the main thread, so a quick double tap calls onFace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
    target.faceLayout = Utils.castView(view, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    // The layout id img is bound to the field picV, so the id and field names differ here.
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    picVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // Assigned as a plain View without castView, so this field may be any View type; the same
    // holds for rlRecordBoxV and atV below.
    target.videoLayoutV = view;
    videoLayoutVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_thumbnail, "field 'videoThumbnailV'");
    target.videoThumbnailV = Utils.castView(view, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.pic_count, "field 'picCountV'");
    target.picCountV = Utils.castView(view, R.id.pic_count, "field 'picCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    target.rlRecordBoxV = view;
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    ivRecordVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    atVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_name, "field 'replyNameV'");
    target.replyNameV = Utils.castView(view, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // Bound only to a method: clicking it calls ivRcordLayoutClick, and the activity gets no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The hint text is read from string resources at bind time; it is not a view, so unbind leaves
    // it untouched.
    Resources res = source.getResources();
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check, because the last step of the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first; the private view copies are still set at this point, so
    // the listeners can be detached afterward.
    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) contentVView).removeTextChangedListener(contentVTextWatcher);
    contentVTextWatcher = null;
    contentVView = null;
    faceVView.setOnClickListener(null);
    faceVView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    picVView.setOnClickListener(null);
    picVView = null;
    videoLayoutVView.setOnClickListener(null);
    videoLayoutVView = null;
    ivRecordVView.setOnClickListener(null);
    ivRecordVView = null;
    atVView.setOnClickListener(null);
    atVView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    blankView.setOnClickListener(null);
    blankView = null;

    // Clearing target makes any later unbind throw instead of touching released views.
    this.target = null;
  }
}

/*
 * Binds SimpleEditActivity's text field, picture box, picture upload layout, video area and video
 * thumbnail by id. It also routes taps on the video area through a debouncing listener to
 * videoLayoutClick. unbind clears those fields, removes the one listener and drops the target, and
 * a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class SimpleEditActivity_ViewBinding<T extends SimpleEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the video area's click listener.
   */
  private View view2131233153;

  @UiThread
  public SimpleEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails if the layout lacks any of these ids, so the layout
    // set in onCreate must contain all of them before ButterKnife.bind runs.
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    view2131233153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
  }

  /**
   * Must be called at most once. Afterwards the activity's bound view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.picBoxV = null;
    target.picUploadLayoutV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;

    view2131233153.setOnClickListener(null);
    view2131233153 = null;

    this.target = null;
  }
}

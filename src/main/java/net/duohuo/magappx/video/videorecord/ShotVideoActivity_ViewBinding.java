/*
 * Connects ShotVideoActivity's recording screen to its layout. The constructor looks up each
 * required view in source, stores it in the matching activity field (casting where the field has a
 * narrower type), attaches click listeners that forward to the activity's handlers, and reads two
 * colors. Each view that gets a listener is also kept in its own Ref field, because unbind uses it
 * to remove the listener after the activity's fields are nulled. Some views share one handler: the
 * beauty icon and text, the filter icon and text, and the five speed options, which pass the
 * tapped view so the handler can tell them apart.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

public class ShotVideoActivity_ViewBinding<T extends ShotVideoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Each Ref field holds a clicked view only so unbind can detach its listener. For count_down,
   * count_down_btn_view, rotate and the five speed views it is the only reference, because the
   * activity has no field for them.
   */
  private View deleteVideoRef;

  private View flashLampRef;

  private View concatRef;

  private View beautyIconRef;

  private View beautyTextRef;

  private View filterIconRef;

  private View filterTextRef;

  private View closeRef;

  private View videoShotIconSuspendRef;

  private View ivPhotoRef;

  private View countDownRef;

  private View countDownBtnRef;

  private View rotateRef;

  private View superSlowSpeedRef;

  private View slowSpeedRef;

  private View normalSpeedRef;

  private View fastSpeedRef;

  private View superFastSpeedRef;

  /**
   * findRequiredView throws if an id is missing from source. Its description string names the
   * field and method that needed the view, so a layout mismatch fails here at bind time.
   */
  @UiThread
  public ShotVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The delete button is stored as a plain View, with no cast.
    view = Utils.findRequiredView(source, R.id.delete_video, "field 'mDeleteBtn' and method 'deleteVideoClick'");
    target.mDeleteBtn = view;
    deleteVideoRef = view;
    // The debouncing listener ignores taps that come in quick succession, then forwards the tap
    // through doClick to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_lamp, "field 'mSwitchFlashBtn' and method 'onClickSwitchFlash'");
    target.mSwitchFlashBtn = view;
    flashLampRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers declared with a View parameter receive the tapped view as p0.
        target.onClickSwitchFlash(p0);
      }
    });
    // findRequiredViewAsType finds and casts the view in one step and throws if the view has a
    // different type.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", GLSurfaceView.class);
    target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mSectionProgressBar'", SectionProgressBar.class);
    target.rlbuttonV = Utils.findRequiredView(source, R.id.video_camera_slider, "field 'rlbuttonV'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_camera_progress, "field 'progressBar'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.concat, "field 'mConcatBtn' and method 'concatClick'");
    // castView checks the found view against ImageView before it is stored.
    target.mConcatBtn = Utils.castView(view, R.id.concat, "field 'mConcatBtn'", ImageView.class);
    concatRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
    target.shotTimeV = Utils.findRequiredViewAsType(source, R.id.shot_time, "field 'shotTimeV'", TextView.class);
    // The icon and the text both call onClickBeauty, so tapping either does the same thing; the
    // handler gets whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.beauty_icon, "field 'beautyIconV' and method 'onClickBeauty'");
    target.beautyIconV = Utils.castView(view, R.id.beauty_icon, "field 'beautyIconV'", ImageView.class);
    beautyIconRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeauty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_text, "field 'beautyTextV' and method 'onClickBeauty'");
    target.beautyTextV = Utils.castView(view, R.id.beauty_text, "field 'beautyTextV'", TextView.class);
    beautyTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeauty(p0);
      }
    });
    // The filter icon and text are paired the same way, and both route to onClickFilter.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIconV' and method 'onClickFilter'");
    target.filterIconV = Utils.castView(view, R.id.filter_icon, "field 'filterIconV'", ImageView.class);
    filterIconRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'onClickFilter'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    filterTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    // The speed row container and its five labels are only stored here. The clickable speed views
    // are bound to onSpeedClicked further down.
    target.allSpeedV = Utils.findRequiredView(source, R.id.ll_speed, "field 'allSpeedV'");
    target.superSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_slow_speed_text, "field 'superSlowSpeedV'", TextView.class);
    target.slowSpeedV = Utils.findRequiredViewAsType(source, R.id.slow_speed_text, "field 'slowSpeedV'", TextView.class);
    target.normalSpeedV = Utils.findRequiredViewAsType(source, R.id.normal_speed_text, "field 'normalSpeedV'", TextView.class);
    target.fastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.fast_speed_text, "field 'fastSlowSpeedV'", TextView.class);
    target.superfastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_fast_speed_text, "field 'superfastSlowSpeedV'", TextView.class);
    target.bgViewWhite = Utils.findRequiredView(source, R.id.bg_view_white, "field 'bgViewWhite'");
    view = Utils.findRequiredView(source, R.id.close, "field 'closev' and method 'closeClick'");
    target.closev = view;
    closeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.topItemV = Utils.findRequiredView(source, R.id.top_item, "field 'topItemV'");
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    target.topItemRightV = Utils.findRequiredView(source, R.id.top_item_right, "field 'topItemRightV'");
    view = Utils.findRequiredView(source, R.id.video_shot_icon_suspend, "field 'videoShotIconSuspendV' and method 'videoShotIconSuspendClick'");
    target.videoShotIconSuspendV = view;
    videoShotIconSuspendRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoShotIconSuspendClick();
      }
    });
    target.videoShotIconV = Utils.findRequiredViewAsType(source, R.id.video_shot_icon, "field 'videoShotIconV'", ImageView.class);
    target.countDownImgV = Utils.findRequiredViewAsType(source, R.id.count_down_img, "field 'countDownImgV'", ImageView.class);
    target.timeviewV = Utils.findRequiredView(source, R.id.time_view, "field 'timeviewV'");
    // This id comes from the core library's R class rather than the app's, so the layout must
    // contain a view with that library id.
    target.countDowntimeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'countDowntimeV'", TextView.class);
    target.videoCameraTip = Utils.findRequiredViewAsType(source, R.id.video_camera_tip, "field 'videoCameraTip'", TextView.class);
    target.countDownTextV = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownTextV'", TextView.class);
    target.flashLampTextV = Utils.findRequiredViewAsType(source, R.id.flash_lamp_text, "field 'flashLampTextV'", TextView.class);
    target.rotateTextV = Utils.findRequiredViewAsType(source, R.id.rotate_text, "field 'rotateTextV'", TextView.class);
    target.rlView = Utils.findRequiredView(source, R.id.rl_button, "field 'rlView'");
    target.countDownViewV = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownViewV'");
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhotoV' and method 'ivPhotoClick'");
    target.ivPhotoV = view;
    ivPhotoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPhotoClick();
      }
    });
    // This view is bound to a handler only, with no activity field.
    view = Utils.findRequiredView(source, R.id.count_down, "method 'countDownClick'");
    countDownRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownClick();
      }
    });
    // Like count_down, this view gets a handler only and no activity field.
    view = Utils.findRequiredView(source, R.id.count_down_btn_view, "method 'countDownViewClick'");
    countDownBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownViewClick();
      }
    });
    // The rotate view switches the camera through onClickSwitchCamera. The rotate label stored
    // above is a separate view.
    view = Utils.findRequiredView(source, R.id.rotate, "method 'onClickSwitchCamera'");
    rotateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchCamera(p0);
      }
    });
    // All five speed views share onSpeedClicked and pass themselves, so the handler must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.super_slow_speed, "method 'onSpeedClicked'");
    superSlowSpeedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.slow_speed, "method 'onSpeedClicked'");
    slowSpeedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_speed, "method 'onSpeedClicked'");
    normalSpeedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_speed, "method 'onSpeedClicked'");
    fastSpeedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_fast_speed, "method 'onSpeedClicked'");
    superFastSpeedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });

    // The colors are resolved with the source view's context and theme and stored as ints in white
    // and short_red.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.short_red = Utils.getColor(res, theme, R.color.short_red);
  }

  /**
   * Works in a fixed order: check target, null the activity fields, detach the listeners and drop
   * the refs, then null target. Nulling target last is what makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the activity's references are cleared; the views themselves stay in the layout.
    target.mDeleteBtn = null;
    target.mSwitchFlashBtn = null;
    target.preview = null;
    target.mSectionProgressBar = null;
    target.rlbuttonV = null;
    target.progressBar = null;
    target.mConcatBtn = null;
    target.shotTimeV = null;
    target.beautyIconV = null;
    target.beautyTextV = null;
    target.filterIconV = null;
    target.filterTextV = null;
    target.mFocusIndicator = null;
    target.allSpeedV = null;
    target.superSlowSpeedV = null;
    target.slowSpeedV = null;
    target.normalSpeedV = null;
    target.fastSlowSpeedV = null;
    target.superfastSlowSpeedV = null;
    target.bgViewWhite = null;
    target.closev = null;
    target.topItemV = null;
    target.rightItemV = null;
    target.bottomItemV = null;
    target.topItemRightV = null;
    target.videoShotIconSuspendV = null;
    target.videoShotIconV = null;
    target.countDownImgV = null;
    target.timeviewV = null;
    target.countDowntimeV = null;
    target.videoCameraTip = null;
    target.countDownTextV = null;
    target.flashLampTextV = null;
    target.rotateTextV = null;
    target.rlView = null;
    target.countDownViewV = null;
    target.ivPhotoV = null;

    // Only views that were given click listeners are detached, because views bound only to fields
    // have nothing to remove. Detaching stops later taps from reaching an activity whose fields
    // are already null.
    deleteVideoRef.setOnClickListener(null);
    deleteVideoRef = null;
    flashLampRef.setOnClickListener(null);
    flashLampRef = null;
    concatRef.setOnClickListener(null);
    concatRef = null;
    beautyIconRef.setOnClickListener(null);
    beautyIconRef = null;
    beautyTextRef.setOnClickListener(null);
    beautyTextRef = null;
    filterIconRef.setOnClickListener(null);
    filterIconRef = null;
    filterTextRef.setOnClickListener(null);
    filterTextRef = null;
    closeRef.setOnClickListener(null);
    closeRef = null;
    videoShotIconSuspendRef.setOnClickListener(null);
    videoShotIconSuspendRef = null;
    ivPhotoRef.setOnClickListener(null);
    ivPhotoRef = null;
    countDownRef.setOnClickListener(null);
    countDownRef = null;
    countDownBtnRef.setOnClickListener(null);
    countDownBtnRef = null;
    rotateRef.setOnClickListener(null);
    rotateRef = null;
    superSlowSpeedRef.setOnClickListener(null);
    superSlowSpeedRef = null;
    slowSpeedRef.setOnClickListener(null);
    slowSpeedRef = null;
    normalSpeedRef.setOnClickListener(null);
    normalSpeedRef = null;
    fastSpeedRef.setOnClickListener(null);
    fastSpeedRef = null;
    superFastSpeedRef.setOnClickListener(null);
    superFastSpeedRef = null;

    // Clearing target marks this binding as used up for any later unbind call.
    this.target = null;
  }
}

/*
 * Binds the views of a VideoDetailActivity layout into the activity's fields and connects eleven
 * clickable views to its handler methods: play again, the play text, full screen, purchase, VIP
 * opening, trial viewing, VIP play, the play icon, comment, comment location and back navigation.
 * The constructor must run on the UI thread with a source view that contains every one of these
 * ids; each lookup throws if its id is missing or its view has another type. unbind reverses the
 * work: it nulls every field and detaches every listener, and it can succeed only once.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
    protected T target;

    /**
     * There is one field for each clickable view, and unbind uses them to detach its listeners.
     * Some of these views, such as the play icon, never reach a field on the activity.
     */
    private View playAgainClickView;

    private View playTextviewClickView;

    private View fullScreenImageClickView;

    private View purchaseClickView;

    private View vipOpeningClickView;

    private View trySeeClickView;

    private View vipPlayClickView;

    private View playIconClickView;

    private View commentClickView;

    private View commentLocationClickView;

    private View naviBackFinishClickView;

    @UiThread
    public VideoDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views bound with findRequiredView stay plain Views because only their visibility or
        // layout is used as a View. Views that need a typed API go through findRequiredViewAsType
        // instead.
        target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
        target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.picMp3V = Utils.findRequiredViewAsType(source, R.id.pic_mp3, "field 'picMp3V'", FrescoImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagWebView.class);
        // The play-again view is both stored on the activity and wired to playAgainClick. The same
        // view object serves both, so the field and the click target never differ.
        view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
        target.playAgainV = view;
        playAgainClickView = view;
        // Butter Knife's debouncing listener ignores a repeat click that comes before the previous
        // one has been handled, so a quick double tap does not start playback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playAgainClick();
            }
        });
        target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
        target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
        target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
        // When a view is needed both as a typed field and as a click target, it is found once as a
        // View and then cast with a type check, so a layout that uses a different widget type
        // fails here with the field name in the message.
        view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
        target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
        playTextviewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playTextviewClick();
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
        // The media controller and the seek bar are bound as separate fields, so the activity can
        // reach each one directly.
        target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
        view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
        target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
        fullScreenImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fullScreenImageClick();
            }
        });
        target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.shadowV = Utils.findRequiredView(source, R.id.shadow, "field 'shadowV'");
        target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
        target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
        // The purchase, VIP opening, trial and VIP play buttons are each stored as TextViews, so
        // the activity can set their text as well as handle their clicks.
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
        target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
        purchaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchaseClick();
            }
        });
        // The handler name vipOpeningClcik must match the activity's method exactly, because the
        // binding calls it directly.
        view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
        target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
        vipOpeningClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipOpeningClcik();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
        target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
        trySeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.trySeeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
        target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
        vipPlayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipPlayClick();
            }
        });
        target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
        // The play icon, comment, comment view and back icon are bound only for their clicks, so
        // the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.play_icon, "method 'playIconClick'");
        playIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
        commentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentClick();
            }
        });
        // The comment_view id is routed to commentLocation, which is a different handler from
        // commentClick on the comment id.
        view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
        commentLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentLocation();
            }
        });
        // A tap on the back icon in the navigation bar calls naviBackFinish.
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
        naviBackFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBackFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first call target is null, so a repeat unbind throws here before anything else
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared, so views bound purely for clicks
        // need no step in this list.
        target.blankForStatueV = null;
        target.videoPayBoxV = null;
        target.picV = null;
        target.picMp3V = null;
        target.videoView = null;
        target.webView = null;
        target.playAgainV = null;
        target.loadingV = null;
        target.videoToastV = null;
        target.videoToastDesV = null;
        target.playTextview = null;
        target.listview = null;
        target.mediaController = null;
        target.fullScreenImageV = null;
        target.errorTipV = null;
        target.seekBar = null;
        target.shadowV = null;
        target.vipBoxV = null;
        target.vipToastTextV = null;
        target.purchaseV = null;
        target.vipOpeningV = null;
        target.trySeeV = null;
        target.vipPlayV = null;
        target.vipBgV = null;

        // Each anonymous listener captures the activity, so removing them lets the activity be
        // freed while its views are still alive.
        playAgainClickView.setOnClickListener(null);
        playAgainClickView = null;
        playTextviewClickView.setOnClickListener(null);
        playTextviewClickView = null;
        fullScreenImageClickView.setOnClickListener(null);
        fullScreenImageClickView = null;
        purchaseClickView.setOnClickListener(null);
        purchaseClickView = null;
        vipOpeningClickView.setOnClickListener(null);
        vipOpeningClickView = null;
        trySeeClickView.setOnClickListener(null);
        trySeeClickView = null;
        vipPlayClickView.setOnClickListener(null);
        vipPlayClickView = null;
        playIconClickView.setOnClickListener(null);
        playIconClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        commentLocationClickView.setOnClickListener(null);
        commentLocationClickView = null;
        // The back icon's listener is the last of the eleven to be removed. After this line the
        // binding holds no views and no reference to the activity.
        naviBackFinishClickView.setOnClickListener(null);
        naviBackFinishClickView = null;
    }
}

/*
 * Attaches VideoDetailTopDataView to its inflated layout. The constructor resolves each required
 * view into the target's fields and puts a debounced click listener on the album box that calls
 * albumBoxClick; unbind clears every field and that listener. The album box view is used twice, as
 * the albumBoxV field and as the click source, so one lookup covers both. unbind throws if it is
 * called a second time.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * 视频播放详情第一部分
 */
public class VideoDetailTopDataView_ViewBinding<T extends VideoDetailTopDataView> implements Unbinder{

    protected T target;

    /**
     * Held only so unbind can remove the click listener; the target's albumBoxV is nulled
     * separately.
     */
    private View albumBoxView;

    @UiThread
    public VideoDetailTopDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.videoTitleV = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleV'", TextView.class);
        target.playNumV = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNumV'", TextView.class);
        target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
        target.videoDesV = Utils.findRequiredViewAsType(source, R.id.video_des, "field 'videoDesV'", TextView.class);
        target.paddingOneV = Utils.findRequiredView(source, R.id.padding_one, "field 'paddingOneV'");

        View view;
        // The quoted description names both the field and the method, so a lookup error for
        // album_box reports both uses.
        view =  Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");

        target.albumBoxV = view;
        albumBoxView = view;
        // The debounced listener filters rapid repeat taps before calling albumBoxClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.albumBoxClick();
            }
        });

        target.albumIconv = Utils.findRequiredViewAsType(source, R.id.album_icon, "field 'albumIconv'", FrescoImageView.class);
        target.albumNameV = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumNameV'", TextView.class);
        target.albumVideoNumV = Utils.findRequiredViewAsType(source, R.id.album_video_num, "field 'albumVideoNumV'", TextView.class);
        target.paddingTwoV = Utils.findRequiredView(source, R.id.padding_two, "field 'paddingTwoV'");

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Bindings can be cleared only once; a repeat call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoTitleV = null;
        target.playNumV = null;
        target.sourceV = null;
        target.videoDesV = null;
        target.paddingOneV = null;
        target.albumBoxV = null;
        target.albumIconv = null;
        target.albumNameV = null;
        target.albumVideoNumV = null;
        target.paddingTwoV = null;

        // Detaching the listener drops the anonymous class's reference to the target held by the
        // view.
        albumBoxView.setOnClickListener(null);
        albumBoxView = null;

        this.target = null;
    }
}

/*
 * Attaches VideoGridDataView to its layout. The constructor stores the title view and wires six
 * debounced click sources to the cover, left, right and album handlers. It then collects the cover
 * images, titles, durations and boxes into three-element arrays on the target. unbind nulls those
 * fields, detaches each listener, clears the target and throws if run twice. The title id comes
 * from the core library's R, imported here, while every other id is written with the app's R in
 * full.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * 视频-视频集
 */
public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {

    protected T target;

    /**
     * Each click source has its own field so unbind can detach that exact listener. The left and
     * right slots have two sources each: the image and its title.
     */
    private View picCoverView;

    private View picLeftView;

    private View picLeftTitleView;

    private View picRightView;

    private View picRightTitleView;

    private View albumView;

    @UiThread
    public VideoGridDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);

        View view;
        // pic_cover is looked up here as a click source and again below as element 0 of
        // picCoverVs, so both lookups resolve to the same view.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
        picCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picCoverClick();
            }
        });

        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
        picLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picLeftClick();
            }
        });


        // The left title triggers the same handler as the left image, so tapping either one opens
        // list entry 1. It is also element 1 of titleVs.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
        picLeftTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picLeftClick();
            }
        });

        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
        picRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picRightClick();
            }
        });

        // Likewise, the right title shares picRightClick with the right image and is element 2 of
        // titleVs.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
        picRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picRightClick();
            }
        });

        // The album view leads to albumClick, which opens the collection's link.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.albumClick();
            }
        });

        // Array order must stay cover, left, right, because bindView and toVideoDetail index these
        // arrays by that position.
        target.picCoverVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));

        target.titleVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));

        target.durationVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));

        // Boxes are looked up as plain views, since bindView only changes their visibility.
        target.boxVs = Utils.arrayOf(
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"),
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"),
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.picCoverVs = null;
        target.titleVs = null;
        target.durationVs = null;
        target.boxVs = null;

        // Listeners are removed from the six stored click sources; the array fields were already
        // nulled on the target above.
        picCoverView.setOnClickListener(null);
        picCoverView = null;
        picLeftView.setOnClickListener(null);
        picLeftView = null;
        picLeftTitleView.setOnClickListener(null);
        picLeftTitleView = null;
        picRightView.setOnClickListener(null);
        picRightView = null;
        picRightTitleView.setOnClickListener(null);
        picRightTitleView = null;
        albumView.setOnClickListener(null);
        albumView = null;

        this.target = null;
    }
}

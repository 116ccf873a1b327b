/*
 * Shape and size settings are kept on the view and used by later loads. Every load goes through
 * load(), which sets the placeholder and swaps in a new controller. An empty URL or path loads
 * nothing, so only the placeholder shows.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;


import java.io.File;

/** A drawee that loads a URL (through Net's client) or a file over a placeholder. */
public class FrescoImageView extends SimpleDraweeView {
    /**
     * null until setWidthAndHeight, which means no resize; it applies only to loads made after it
     * is set.
     */
    ResizeOptions resize;
    /**
     * Attached to the controller of each later load.
     */
    ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The size images are decoded at. */
    public void setWidthAndHeight(int width, int height) {
        resize = new ResizeOptions(width, height);
    }

    public void setControllerListener(ControllerListener listener) {
        controllerListener = listener;
    }

    public void asCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /** A circle with a thin border of this colour. */
    public void setCircle(int borderColor) {
        // Border width is the display density in px, which is 1dp: 3px at density 3.
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, getResources().getDisplayMetrics().density));
    }

    /** Rounded corners of this radius in px. */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void loadView(String url, int placeholder) {
        loadView(url, placeholder, false);
    }

    public void loadView(String url, int placeholder, boolean circle) {
        // false keeps any rounding set earlier rather than clearing it.
        if (circle) asCircle();
        load(TextUtils.isEmpty(url) ? null : Uri.parse(url), placeholder);
    }

    /** Loads the url as a circle; with border, a thin white ring around it. */
    public void loadCircleView(String url, int placeholder, boolean border) {
        // 0xFFFFFFFF is opaque white.
        if (border) setCircle(0xFFFFFFFF); else asCircle();
        load(TextUtils.isEmpty(url) ? null : Uri.parse(url), placeholder);
    }

    public void loadLocalImage(String path, int placeholder) {
        load(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)), placeholder);
    }

    void load(Uri uri, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // Passing the old controller lets Fresco reuse it. A null request leaves only the
        // placeholder, and animated images start on their own.
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resize).build())
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .build());
    }
}

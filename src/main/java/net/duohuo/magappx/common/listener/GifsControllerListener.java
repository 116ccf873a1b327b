package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.core.fresco.FrescoImageView;

/** Starts an animated picture (gif) in a list cell once it has loaded. */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {

    /**
     * The view and context are not kept; one listener instance holds no per-cell state.
     */
    public GifsControllerListener(FrescoImageView view, Context context) {
    }

    /**
     * Fresco passes a null animatable for still pictures, so only animated images are started, and
     * each starts once its final image is set.
     */
    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable != null) animatable.start();
    }
}

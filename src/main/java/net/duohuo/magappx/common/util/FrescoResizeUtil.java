/*
 * Hides the view when there is no url; otherwise shows it again and gives it a controller whose
 * listener rewrites the layout width once Fresco has the final image size. The height set by
 * layout is kept; only the width changes.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/** Loads a small icon (level, medal) and widens the view to the icon's ratio at the view's height. */
public class FrescoResizeUtil {
    public static void loadPic(final SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        // Needed because a recycled view may still be GONE from an earlier empty url.
        view.setVisibility(View.VISIBLE);
        // Passing the old controller lets Fresco reuse it when the same view is bound again.
        view.setController(Fresco.newDraweeControllerBuilder().setUri(url).setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // Skips a zero image height (division by zero) and heights that are not
                        // fixed pixels: wrap_content and match_parent are negative.
                        if (info == null || info.getHeight() == 0 || params.height <= 0) return;
                        // Integer math, e.g. height 40 with a 60x20 image gives width 40*60/20 =
                        // 120.
                        params.width = params.height * info.getWidth() / info.getHeight();
                        view.setLayoutParams(params);
                    }
                }).build());
    }
}

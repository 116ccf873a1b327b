package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;

/** Picture styles shared by the lists. */
public class PicSetUitl {
    /** Rounded corners of 4dp. */
    public static void picWithRadius(FrescoImageView v) {
        // 4 is converted to pixels for the device's density.
        v.asCircle(IUtil.dip2px(v.getContext(), 4));
    }
}

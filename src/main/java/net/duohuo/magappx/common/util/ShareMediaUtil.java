package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Which share targets go through the Umeng share SDK. */
public class ShareMediaUtil {
    /**
     * Any other target, null included, gives false.
     */
    public static boolean isUmengMedia(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.QQ
                || media == SHARE_MEDIA.QZONE || media == SHARE_MEDIA.SINA;
    }
}

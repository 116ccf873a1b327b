package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.util.AppUtil;
import net.duohuo.magapp.R;

/** A share together with which platforms the app has credentials for. */
public class ShareConfig {
    private Share share;
    private boolean hasWxConfig;
    private boolean hasQQConfig;
    private boolean hasSinaConfig;

    /**
     * Flags are fixed here. of() reads resources and installed apps on every call, so each new
     * sheet picks up changes.
     */
    public ShareConfig(Share share, boolean hasWxConfig, boolean hasQQConfig, boolean hasSinaConfig) {
        this.share = share;
        this.hasWxConfig = hasWxConfig;
        this.hasQQConfig = hasQQConfig;
        this.hasSinaConfig = hasSinaConfig;
    }

    /** As the share views choose: a platform needs its app id and secret and its app installed. */
    public static ShareConfig of(Context context, Share share) {
        return new ShareConfig(share, has(context, R.string.wx_appid, R.string.wx_secret, "com.tencent.mm"),
                has(context, R.string.qq_appid, R.string.qq_secret, "com.tencent.mobileqq"),
                has(context, R.string.sina_appid, R.string.sina_secret, "com.sina.weibo"));
    }

    /**
     * True only when both string resources are non-empty and AppUtil.uninstallSoftware returns
     * true for the package.
     */
    static boolean has(Context context, int appid, int secret, String app) {
        return !TextUtils.isEmpty(context.getString(appid)) && !TextUtils.isEmpty(context.getString(secret))
                && AppUtil.uninstallSoftware(context, app);
    }

    /** Whether the platform is shown: WeChat and its moments, QQ and Qzone go in pairs. */
    public boolean has(SHARE_MEDIA plat) {
        if (plat == SHARE_MEDIA.WEIXIN || plat == SHARE_MEDIA.WEIXIN_CIRCLE) return hasWxConfig;
        if (plat == SHARE_MEDIA.QQ || plat == SHARE_MEDIA.QZONE) return hasQQConfig;
        // Any platform other than these five returns false.
        return plat == SHARE_MEDIA.SINA && hasSinaConfig;
    }

    public Share getShare() { return share; }
    public boolean isHasWxConfig() { return hasWxConfig; }
    public boolean isHasQQConfig() { return hasQQConfig; }
    public boolean isHasSinaConfig() { return hasSinaConfig; }
}

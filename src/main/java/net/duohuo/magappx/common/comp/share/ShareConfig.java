package net.duohuo.magappx.common.comp.share;

/** A share together with which platforms the app has credentials for. */
public class ShareConfig {
    private Share share;
    private boolean hasWxConfig;
    private boolean hasQQConfig;
    private boolean hasSinaConfig;

    public ShareConfig(Share share, boolean hasWxConfig, boolean hasQQConfig, boolean hasSinaConfig) {
        this.share = share;
        this.hasWxConfig = hasWxConfig;
        this.hasQQConfig = hasQQConfig;
        this.hasSinaConfig = hasSinaConfig;
    }

    public Share getShare() { return share; }
    public boolean isHasWxConfig() { return hasWxConfig; }
    public boolean isHasQQConfig() { return hasQQConfig; }
    public boolean isHasSinaConfig() { return hasSinaConfig; }
}

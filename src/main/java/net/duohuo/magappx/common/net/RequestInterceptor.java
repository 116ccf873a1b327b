package net.duohuo.magappx.common.net;

/** Request settings shared by the app's HTTP calls. */
public class RequestInterceptor {
    /** The device WebView's user agent, read once at start. */
    public static String webviewAgent;
}

package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;

/** A WebView that loads the site's pages by url. */
public class MagWebView extends MagBizWebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadFromNet(String url) {
        // Every url passes through API.fixUrl first. Calling loadUrl directly skips that step.
        loadUrl(API.fixUrl(url));
    }

    /** Turns nested scrolling on or off (off when the view sits inside a scrolling list). */
    public void isNestedScrolling(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }
}

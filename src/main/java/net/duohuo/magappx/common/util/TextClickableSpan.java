/*
 * Holds the context and url given at construction. A tap hands the url to UrlScheme.toUrl with
 * that context, and updateDrawState sets how the linked text is drawn.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/** A link inside text that opens its url through the app's url scheme. */
public class TextClickableSpan extends ClickableSpan {
    Context context;
    String url;

    public TextClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UrlScheme.toUrl(context, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Link color from resources; with an application context this uses the app's default
        // theme.
        ds.setColor(ContextCompat.getColor(context, R.color.link));
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}

package net.duohuo.magappx.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/** Turns marker characters and face codes in text into icons. */
public class TextFaceUtil {
    /** A leading "C" becomes the pen icon of the comment hint. */
    public static CharSequence parseCommentHint(String text) {
        SpannableString span = new SpannableString(text);
        if (text.startsWith("C")) {
            span.setSpan(new ImageSpan(Ioc.getApplicationContext(), R.drawable.icon_comment_hint), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}

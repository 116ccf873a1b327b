package net.duohuo.magappx.common.util;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.Spanned;
import android.text.style.ImageSpan;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/** Turns marker characters and face codes in text into icons. */
public class TextFaceUtil {
    /** A leading "C" becomes the pen icon of the comment hint. */
    public static CharSequence parseCommentHint(String text) {
        // text must not be null.
        SpannableString span = new SpannableString(text);
        if (text.startsWith("C")) {
            // The icon covers only the first character, so the "C" itself is not shown.
            span.setSpan(new ImageSpan(Ioc.getApplicationContext(), R.drawable.icon_comment_hint), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Html links in the text become app links (TextClickableSpan). */
    public static CharSequence parseFaceLink(String text) {
        // null gives an empty text rather than throwing.
        if (text == null) return "";
        // Html.fromHtml treats a newline as a space, so line breaks are turned into <br> first.
        SpannableStringBuilder sb = new SpannableStringBuilder(Html.fromHtml(text.replace("\n", "<br>")));
        for (URLSpan u : sb.getSpans(0, sb.length(), URLSpan.class)) {
            // The range is read before removal, because a removed span no longer has a start or
            // end.
            int start = sb.getSpanStart(u), end = sb.getSpanEnd(u);
            sb.removeSpan(u);
            // Each link keeps its text range but opens through the app's url scheme instead of a
            // browser.
            sb.setSpan(new TextClickableSpan(Ioc.getApplicationContext(), u.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /** Notice text: its links become app links as in parseFaceLink. */
    public static CharSequence parseNoticeLink(String text) {
        return parseFaceLink(text);
    }

    /** Chat-style text (a post's short content): faces and links as in parseFaceLink. */
    public static CharSequence chatParseFaceLink(String text) {
        return parseFaceLink(text);
    }

    /** The title with "置顶" (top 1) and "精" (essence 1) marks; links as in parseFaceLink. */
    public static CharSequence parseTopicAndTopLink(String text, int top, int essence) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Only the value 1 adds a mark. Top comes before essence, so both give "[置顶] [精] " and
        // then the title.
        if (top == 1) sb.append("[置顶] ");
        if (essence == 1) sb.append("[精] ");
        return sb.append(parseFaceLink(text));
    }
}

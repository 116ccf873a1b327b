/*
 * String helpers: MD5 hex digest, joining with a separator, camelCase to underscores, and HTML to
 * a Spanned.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;

public class StrUtil {

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // Hashes the UTF-8 bytes. Masking with 0xff keeps each byte non-negative and %02x pads
            // it to two digits, giving 32 lowercase hex digits.
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String join(Object[] items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) sb.append(separator);
            // A null item adds nothing but keeps its separator; an empty array gives "".
            sb.append(items[i] == null ? "" : items[i]);
        }
        return sb.toString();
    }

    /** "linkUrl" gives "link_url". */
    public static String camel2Underline(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            // Every uppercase letter gets an underscore, a leading one too: "Name" gives "_name"
            // and "URL" gives "_u_r_l".
            if (Character.isUpperCase(c)) sb.append('_').append(Character.toLowerCase(c));
            else sb.append(c);
        }
        return sb.toString();
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // A null input gives an empty Spanned.
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}

/*
 * Reads and writes small strings and ints in the "cache_utils" preferences file, under keys such
 * as the three constants for @-mentioned users and a comment.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

/** Small values kept across launches in the app's shared preferences. */
public class CacheUtils {
    public static final String addAtUsers = "add_at_users";
    public static final String commentAtUsers = "comment_at_users";
    public static final String commentKey = "comment_key";
    private static final String NAME = "cache_utils";

    public static String getString(Context context, String key) {
        // A missing key gives "" rather than null; a key saved by putInt throws ClassCastException
        // when read here.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}

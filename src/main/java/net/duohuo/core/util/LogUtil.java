/*
 * Writes an info message to the Android log under the given tag.
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/*
 * Reports whether a tap comes within an interval of the tap before it, with one time shared by
 * every caller.
 */
package net.duohuo.magappx.chat.util;

/** Tells a repeated tap from a fresh one. */
public class OnClickUtil {
    /**
     * This time is shared by all screens, so a tap on one control counts against a tap on another.
     */
    static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }

    public static synchronized boolean isFastDoubleClick(int interval) {
        long now = System.currentTimeMillis();
        // The time is stored even when the tap is too fast, so taps at 0, 300 and 900 ms with a
        // 500 ms interval give false, true, false (900 − 300 = 600).
        boolean fast = now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }
}

package net.duohuo.magappx.common.util;

public class TimerUtils {
    /** Seconds as "s" under a minute, else "m:ss". */
    public static String getTypeTime(int seconds) {
        if (seconds < 60) return String.valueOf(seconds);
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}

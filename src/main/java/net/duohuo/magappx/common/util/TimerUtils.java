package net.duohuo.magappx.common.util;

public class TimerUtils {
    /** Seconds as "s" under a minute, else "m:ss". */
    public static String getTypeTime(int seconds) {
        // Under a minute there is no colon: 45 gives "45". 75 gives "1:15", and 3725 gives
        // "62:05".
        if (seconds < 60) return String.valueOf(seconds);
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String getTime(int seconds) {
        // 125 gives "02:05", and 3725 gives "1:02:05", with the hour not padded.
        String ms = String.format("%02d:%02d", seconds / 60 % 60, seconds % 60);
        return seconds >= 3600 ? seconds / 3600 + ":" + ms : ms;
    }
}

/*
 * Packs a dotted version into one long, three digits per part, so versions compare as numbers.
 */
package net.duohuo.magappx;

/** Handles pushes; getBuildVersion compares build versions such as "4.6.2". */
public class MyPushIntentService {

    public static long getBuildVersion(String version) {
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        long value = 0;
        for (int i = 0; i < 4; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            // "4.6.2" gives 4006002000: non-digits are stripped, a missing fourth part counts as
            // 0.
            value = value * 1000 + (digits.isEmpty() ? 0 : Long.parseLong(digits));
        }
        return value;
    }
}

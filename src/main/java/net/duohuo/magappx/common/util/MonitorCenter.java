package net.duohuo.magappx.common.util;

/** Values kept for error reports. */
public class MonitorCenter {
    /** The last index_fragment config the server sent. */
    public static String loadConfig;
}

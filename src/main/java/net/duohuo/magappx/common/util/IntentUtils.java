package net.duohuo.magappx.common.util;

/** Request codes of the app's activity-for-result round trips (the pickers use 4097-4099). */
public class IntentUtils {
    /**
     * Each code must differ from the others and from the picker codes 4097-4099, because results
     * are told apart by it.
     */
    public static final int code_image_zoom = 4100;
    public static final int code_video_delete = 4101;
    public static final int code_video_edit = 4102;
    public static final int code_start_userinfo = 4103;
    public static final int code_bg_pick = 4104;
    public static final int code_bg_came = 4105;
}

package net.duohuo.magappx.video.util;

import com.pili.pldroid.player.AVOptions;

/** Player helpers. */
public class Utils {

    /** what: 1 HLS (.m3u8), 2 mp4, 3 flv (a live stream). */
    public static AVOptions createAVOptions(int what) {
        AVOptions options = new AVOptions();
        // Prepare timeout in ms: 10 * 1000 = 10 s.
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        // Only 3 marks a live stream; 1 and 2 get the same options.
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, what == 3 ? 1 : 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        return options;
    }
}

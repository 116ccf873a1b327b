package net.duohuo.magappx.video.util;

import net.duohuo.core.util.FileUtil;

/** Where the short-video tools keep their files. */
public class Config {
    public static final String VIDEO_STORAGE_DIR = FileUtil.getDirVideo("/MagVideo/record/").getAbsolutePath();
    /**
     * One fixed path inside VIDEO_STORAGE_DIR, the same for every use.
     */
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "/transcoded.mp4";
}

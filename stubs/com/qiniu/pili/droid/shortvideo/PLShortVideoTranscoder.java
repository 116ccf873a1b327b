// Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder: no codec is rebuilt here, so transcode writes its
// target as a copy of its source (the size and bitrate asked for are not applied) and tells the listener at once, on
// the calling thread; cancelling has nothing to stop.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PLShortVideoTranscoder {
    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public void transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        File dst = new File(dstPath);
        dst.getParentFile().mkdirs();
        try {
            Files.copy(new File(srcPath).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onSaveVideoFailed(PLShortVideoRecorder.ERROR_IO);
            return;
        }
        listener.onSaveVideoSuccess(dstPath);
    }

    public void cancelTranscode() {
    }
}

// Stand-in for the Qiniu short-video SDK's PLMediaFile: a handle on a local video file whose size Android's
// MediaMetadataRetriever reads (0 when it cannot).
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private String path;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public int getVideoWidth() {
        return metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    private int metadata(int key) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public void release() {
        path = null;
    }
}

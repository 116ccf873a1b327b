// Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder: knows its source and target
// file; no transcode runs, so cancelling has nothing to stop.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public void cancelTranscode() {
    }
}

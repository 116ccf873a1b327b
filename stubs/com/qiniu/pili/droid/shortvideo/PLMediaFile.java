// Stand-in for the Qiniu short-video SDK's PLMediaFile: a handle on a local video file.
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {
    private String path;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public void release() {
        path = null;
    }
}

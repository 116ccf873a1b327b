// Stand-in for the Qiniu short-video SDK's PLRecordSetting: where the recorder writes the joined clip.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    String videoFilepath;

    public PLRecordSetting setVideoFilepath(String path) {
        videoFilepath = path;
        return this;
    }
}

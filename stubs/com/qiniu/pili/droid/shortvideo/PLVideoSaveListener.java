// Stand-in for the Qiniu short-video SDK's PLVideoSaveListener: told where the joined clip was saved, or that saving failed.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filepath);

    void onSaveVideoFailed(int errorCode);
}

// Stand-in for the Qiniu short-video SDK's PLShortVideoRecorder (the camera recorder is a device): it records in
// sections into the PLRecordSetting's file, which it writes on concatSections, one line per section with its length in
// milliseconds of video at the record speed (no camera frames); the listener is told at once, on the calling thread.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    public static final int ERROR_IO = 1;

    private PLRecordSetting setting;
    private final List<Long> sections = new ArrayList<>();
    private long sectionStart = -1;
    private double speed = 1;

    /**
     * The preview is ignored, unlike the SDK, which draws the camera into it.
     */
    public void prepare(GLSurfaceView preview, PLRecordSetting recordSetting) {
        setting = recordSetting;
    }

    public void setRecordSpeed(double recordSpeed) {
        speed = recordSpeed;
    }

    public boolean beginSection() {
        if (sectionStart >= 0) return false;
        sectionStart = SystemClock.elapsedRealtime();
        return true;
    }

    public boolean endSection() {
        if (sectionStart < 0) return false;
        sections.add((long) ((SystemClock.elapsedRealtime() - sectionStart) / speed));
        sectionStart = -1;
        return true;
    }

    public boolean deleteLastSection() {
        if (sections.isEmpty()) return false;
        sections.remove(sections.size() - 1);
        return true;
    }

    public void concatSections(PLVideoSaveListener listener) {
        File file = new File(setting.videoFilepath);
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            for (long ms : sections) out.write(ms + "\n");
        } catch (IOException e) {
            listener.onSaveVideoFailed(ERROR_IO);
            return;
        }
        listener.onSaveVideoSuccess(file.getPath());
    }

    /** Releases the recorder: a running section is dropped with the recorded ones. */
    public void destroy() {
        sectionStart = -1;
        sections.clear();
    }
}

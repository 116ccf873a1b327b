/*
 * Records microphone audio into AMR files with random names inside one folder, using one shared
 * manager per folder. prepareAudio() creates the folder, the file path and the recorder, then
 * starts it and notifies the listener. release() stops the recorder and keeps the file, and
 * cancel() stops it and deletes the file. currentFilePath holds the last file until cancel()
 * clears it.
 */
package net.duohuo.magappx.chat.util.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/** Records voice into files of one folder; one recorder for the whole app. */
public class AudioManager {
    static AudioManager instance;
    final String dir;
    MediaRecorder recorder;
    String currentFilePath;
    AudioStateListener listener;

    AudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        // Asking with a different folder replaces the shared manager with a new one for that
        // folder; asking with the same folder returns the existing one.
        if (instance == null || !instance.dir.equals(dir)) instance = new AudioManager(dir);
        return instance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.listener = listener;
    }

    /** Starts recording a new AMR file; the listener hears once the recorder runs. */
    public void prepareAudio(int type) {
        try {
            File folder = new File(dir);
            // mkdirs() creates any missing parent folders, and an existing folder is left as it
            // is.
            folder.mkdirs();
            File file = new File(folder, UUID.randomUUID() + ".amr");
            currentFilePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare() and start(); calling them out of order throws an IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(currentFilePath);
            recorder.prepare();
            recorder.start();
            if (listener != null) listener.wellPrepared();
        } catch (Exception e) {
            // On any failure the recorder is released, but currentFilePath still points at the
            // planned file, so cancel() is what removes that path.
            release();
        }
    }

    /** Stops recording and keeps the file. */
    public void release() {
        if (recorder == null) return;
        // stop() throws when the recorder captured nothing, such as a stop right after start; it
        // is swallowed so release() still runs and the field is cleared.
        try {
            recorder.stop();
        } catch (Exception e) {
        }
        recorder.release();
        recorder = null;
    }

    /** Stops recording and deletes the file. */
    public void cancel() {
        release();
        if (currentFilePath != null) new File(currentFilePath).delete();
        currentFilePath = null;
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public interface AudioStateListener {
        void wellPrepared();
    }
}

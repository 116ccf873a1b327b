/*
 * Plays one sound file at a time through a single static MediaPlayer. Each new sound releases the
 * one before it, and getPlayPosition reports progress.
 */
package net.duohuo.magappx.chat.util.audio;

import android.media.MediaPlayer;

/** Plays one sound file at a time. */
public class MediaPlayerManager {
    static MediaPlayer player;

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletion) {
        // The previous player is released before a new one is built, so a second call stops the
        // sound that was playing.
        release();
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(onCompletion);
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A bad path or a failed prepare leaves player null, so pause() and getPlayPosition()
            // then act as if nothing plays.
            release();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public static void release() {
        if (player != null) player.release();
        player = null;
    }

    /** Play position in milliseconds, 0 when nothing plays. */
    public static long getPlayPosition() {
        // getCurrentPosition returns an int, and it is widened to long here.
        return player == null ? 0 : player.getCurrentPosition();
    }
}

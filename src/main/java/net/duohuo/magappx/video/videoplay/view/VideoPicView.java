/*
 * Stacks a cover image over a texture video view and plays a URL. Local paths go straight to the
 * player, while http URLs are first downloaded into the cache directory under a name derived from
 * the URL. A download is written to a .part file and renamed only on success, so this method never
 * plays a half-written download. Playing hides the cover; an empty URL or a failed download calls
 * the error listener instead.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.MD5Encoder;

/** A video with its cover: downVideo caches the file and plays it. */
public class VideoPicView extends FrameLayout {
    PLVideoTextureView videoView;
    FrescoImageView coverV;
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PLVideoTextureView(context);
        coverV = new FrescoImageView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The cover is added after the video view, so it draws on top until play hides it.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void downVideo(String url, String urlPic) {
        // An empty cover URL hides the cover at once, so the video view shows through.
        coverV.setVisibility(TextUtils.isEmpty(urlPic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(urlPic)) coverV.loadView(urlPic, R.color.image_def);
        if (TextUtils.isEmpty(url)) {
            error();
            return;
        }
        // Anything not starting with http, such as a local file path, is played in place without
        // caching.
        if (!url.startsWith("http")) {
            play(url);
            return;
        }
        String name;
        try {
            // The URL's MD5 names the cache file, so repeated calls for the same URL reuse one
            // file. If hashing throws, the URL's String.hashCode is used instead.
            name = MD5Encoder.encode(url);
        } catch (Exception e) {
            name = String.valueOf(url.hashCode());
        }
        File file = new File(FileUtil.getCacheDir(), "video_" + name + ".mp4");
        // A file cached by an earlier call is played without any network access.
        if (file.exists()) {
            play(file.getPath());
            return;
        }
        final File part = new File(file.getPath() + ".part");
        Net.url(url).showProgress(false).download(part.getPath(), new Task<File>() {
            public void onResult(File f) {
                part.renameTo(file);
                play(file.getPath());
            }

            public void onError() {
                // Removing the partial file makes the next call start the download from scratch.
                part.delete();
                error();
            }
        });
    }

    void play(String path) {
        coverV.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.start();
    }

    void error() {
        if (onPlayErrorListener != null) onPlayErrorListener.OnError();
    }

    public void onRelease() {
        // Stops the player; nothing else in this view stops it.
        videoView.stopPlayback();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener l) {
        onPlayFinishListener = l;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener l) {
        onPlayErrorListener = l;
    }

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }
}

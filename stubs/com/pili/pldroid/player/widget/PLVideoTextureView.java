// Stand-in for the Pili player's PLVideoTextureView: a view that keeps the video path, options
// and playing state; it decodes nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;

public class PLVideoTextureView extends FrameLayout {
    private AVOptions options;
    private int aspectRatio;
    private boolean looping;
    private String path;
    private float volume = 1f;
    private boolean playing;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public void setVolume(float left, float right) {
        // Only the louder of the two channels is kept in this stub, while the Pili view applies
        // left and right volumes to the player separately.
        volume = Math.max(left, right);
    }

    public void start() {
        playing = path != null;
    }

    public void stopPlayback() {
        playing = false;
    }
}

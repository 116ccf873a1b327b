/*
 * Builds a full-screen texture video view in code, plays the extra's path with the mp4 player
 * options from Utils and finishes on any tap. Stopping playback in onDestroy ends the player when
 * the screen closes.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.Utils;

/** Plays the "videoPath" extra on the whole screen; a tap closes it. */
public class VideoPlayFullScreenActivity extends MagBaseActivity {
    @Extra
    String videoPath;
    PLVideoTextureView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new PLVideoTextureView(this);
        setContentView(videoView);
        // Option 2 is the mp4 case in Utils.createAVOptions, so live streaming is set to 0 there.
        videoView.setAVOptions(Utils.createAVOptions(2));
        videoView.setVideoPath(videoPath);
        videoView.start();
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}

/*
 * Previews the video whose path arrives as key_video_editer_path. Tapping the action text returns
 * RESULT_OK with that path wrapped in a one-element JSON array and the video's duration as a
 * string of milliseconds, then finishes.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Trim step for a picked video: "完成" returns it as "result" (a JSON array of its path) and its "duration" in ms. */
public class VideoTrimActivity extends MagBaseActivity {
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        setTitle("剪辑视频");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        ((VideoView) findViewById(R.id.preview)).setVideoPath(videoPath);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("result", new JSONArray().fluentAdd(videoPath).toJSONString());
                i.putExtra("duration", duration());
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    /**
     * Reads the duration metadata as a string of milliseconds. A missing key gives "0", and so
     * does a RuntimeException from setDataSource, for example for an unreadable path.
     */
    String duration() {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(videoPath);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? "0" : d;
        } catch (RuntimeException e) {
            return "0";
        } finally {
            // Release errors are swallowed so that an exception here cannot replace the value
            // already chosen for return.
            try { r.release(); } catch (Exception ignored) { }
        }
    }
}

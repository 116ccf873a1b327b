/*
 * Robolectric tests for the short video recorder and the transcode page that follows it. The main
 * looper's clock is advanced in whole seconds to drive timing. The first test records sections at
 * normal and fast speed, deletes a section, and counts down to a recording that runs until the
 * cap. That hands the clip to transcoding, which returns it as a video. The second test picks a
 * 1.5 MB file, trims it on the transcode page, and passes the result back to the recorder, which
 * returns it to its caller.
 */
package net.duohuo.magappx.video.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.VideoTrimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import static net.duohuo.magappx.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShotVideoActivityTest {

    /**
     * The recorder is opened through its url scheme with uploadType video. That value is later
     * carried into the transcode intent and the final result.
     */
    ShotVideoActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.seniorShortVideo(from).uploadType("video").go();
        return ServerRule.started(from, ShotVideoActivity.class);
    }

    /**
     * Advancing the main looper's clock runs the page's timers as if that many seconds had passed,
     * without real waiting.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void recordsInSectionsAtTheChosenSpeedAndHandsTheVideoToTranscoding() throws Exception {
        ShotVideoActivity page = open();
        click(page.videoShotIconSuspendV);
        wait(1);
        click(page.videoShotIconSuspendV);
        click(page.mConcatBtn);
        // A one-second section is too short, so joining it only raises a toast.
        assertEquals("视频太短，请多拍一会儿", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.fast_speed));
        assertEquals(page.short_red, page.fastSlowSpeedV.getCurrentTextColor());
        assertEquals(page.white, page.normalSpeedV.getCurrentTextColor());
        click(page.videoShotIconSuspendV);
        // While recording, the speed choices and the delete button are hidden.
        assertEquals(View.INVISIBLE, page.allSpeedV.getVisibility());
        assertEquals(View.GONE, page.mDeleteBtn.getVisibility());
        wait(4);
        click(page.videoShotIconSuspendV);
        // The fast section counts 2.0 seconds for 4 seconds of clock time, so the total is 1.0 +
        // 2.0 = 3.0.
        assertEquals("3.0秒", page.shotTimeV.getText().toString());
        click(page.mDeleteBtn);
        // Delete removes the last section only, which leaves the first 1.0 second.
        assertEquals("1.0秒", page.shotTimeV.getText().toString());

        click(page.findViewById(R.id.normal_speed));
        click(page.findViewById(R.id.count_down));
        click(page.findViewById(R.id.count_down_btn_view));
        wait(2);
        // Two seconds into the countdown the label reads "1"; one more second starts the
        // recording.
        assertEquals("1", page.countDowntimeV.getText().toString());
        wait(1);
        assertTrue(page.recording);
        wait(15);
        assertEquals(View.VISIBLE, page.mConcatBtn.getVisibility());
        // After 15 more seconds the page has started transcoding on its own; the join button is
        // visible and no tap was made.
        Intent transcode = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(VideoTranscodeActivity.class.getName(), transcode.getComponent().getClassName());
        assertEquals("video", transcode.getStringExtra("uploadType"));
        // The bar expects 15000 even though 1.0 second was already recorded before the 15 seconds
        // passed.
        assertEquals(15000, page.mSectionProgressBar.getProgress());

        // The transcode page finds the clip where the page asked it recorded, and 完成 returns it as a video.
        String clip = transcode.getStringExtra("key_video_editer_path");
        VideoTranscodeActivity next = Robolectric.buildActivity(VideoTranscodeActivity.class, transcode).setup().get();
        click(next.findViewById(R.id.radioButton_male));
        // Choosing the original clip raises no file error, so the clip exists at the path the
        // recorder passed.
        assertNotEquals("文件错误", ShadowToast.getTextOfLatestToast());
        click(next.findViewById(R.id.complete));
        assertEquals("[\"" + clip + "\"]", shadowOf(next).getResultIntent().getStringExtra("result"));
        // The result is a JSON array holding the single clip path, and mediatype 2 marks it as a
        // video.
        assertEquals(2, shadowOf(next).getResultIntent().getIntExtra("mediatype", 0));
    }

    @Test
    public void aPickedVideoIsShownWithItsSizeTrimmedAndReturnedToTheCaller() throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(video, "rw")) {
            // 1572864 bytes equals 1.5 × 1048576, which the transcode page labels as 1.50M.
            f.setLength(1572864);
        }
        ShotVideoActivity page = open();
        click(page.ivPhotoV);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning a file uri from the pick makes the page start transcoding with that file's
        // path.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ShadowActivity.IntentForResult toTranscode = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(video.getPath(), toTranscode.intent.getStringExtra("key_video_editer_path"));

        VideoTranscodeActivity transcode = Robolectric.buildActivity(VideoTranscodeActivity.class, toTranscode.intent).setup().get();
        click(transcode.findViewById(R.id.radioButton_male));
        assertEquals("原视频(1.50M)", ((RadioButton) transcode.findViewById(R.id.radioButton_male)).getText().toString());
        click(transcode.findViewById(R.id.video_trim));
        Intent trim = shadowOf(transcode).getNextStartedActivityForResult().intent;
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        // The trim page's result sends the path back as a JSON array with a duration of "3000";
        // the transcode page then finishes with mediatype 2.
        shadowOf(transcode).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + video.getPath() + "\"]").putExtra("duration", "3000"));
        assertTrue(transcode.isFinishing());
        Intent back = shadowOf(transcode).getResultIntent();
        assertEquals(2, back.getIntExtra("mediatype", 0));

        // The transcode result fed back under its request code makes the recorder finish, passing
        // the path list on together with uploadType video.
        shadowOf(page).receiveResult(toTranscode.intent, Activity.RESULT_OK, back);
        assertTrue(page.isFinishing());
        assertEquals("[\"" + video.getPath() + "\"]", shadowOf(page).getResultIntent().getStringExtra("result"));
        assertEquals("video", shadowOf(page).getResultIntent().getStringExtra("uploadType"));
        assertEquals(IntentUtils.code_video_edit, toTranscode.requestCode);
        video.delete();
    }
}

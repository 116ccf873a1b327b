/*
 * Drives a sectioned recorder: videoShotIconSuspendClick starts or ends a section. Each section is
 * timed on the clock, scaled by the chosen speed, and a 100 ms tick refreshes the progress views
 * and stops recording at MAX_MS. Concatenating needs at least MIN_MS recorded. The joined file, or
 * a video picked from the gallery, goes to VideoTranscodeActivity, and that activity's OK result
 * is passed back to this screen's caller. The sections list mirrors the recorder's sections, so
 * adds and deletes must happen to both together.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

import java.util.ArrayList;
import java.util.List;

/** The short video camera: records sections up to MAX_MS, or picks a video, and hands it to VideoTranscodeActivity. */
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Both limits are in milliseconds of output video and are compared against recordedMs.
     */
    static final long MAX_MS = 15000, MIN_MS = 2000;
    /**
     * Request code for the gallery pick; edited results come back under
     * IntentUtils.code_video_edit instead.
     */
    static final int CODE_PICK = 4201;
    static final int[] SPEED_IDS = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
    /**
     * Matches SPEED_IDS by index: the first id gives one-third speed and the middle id gives
     * normal speed.
     */
    static final float[] SPEEDS = {1 / 3f, 0.5f, 1f, 2f, 3f};

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    int white;
    int short_red;

    float speed = 1f;
    boolean beauty = true, filter, flash, frontCamera, recording;
    /**
     * Holds the output length in ms of each finished section, in recording order. The last entry
     * pairs with the recorder's last section.
     */
    final List<Long> sections = new ArrayList<>();
    /**
     * Holds the elapsedRealtime when the current section began; it is only read while recording.
     */
    long sectionStart;
    final PLShortVideoRecorder recorder = new PLShortVideoRecorder();

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // This flag check makes a still-pending tick harmless after a pause or onDestroy,
            // because posted callbacks are never removed.
            if (!recording) return;
            showProgress();
            // Reaching the cap ends the section and concatenates at once, for example after 15 s
            // of shooting at 1x speed.
            if (recordedMs() >= MAX_MS) {
                pauseRecord();
                concatClick();
            } else {
                shotTimeV.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot_video);
        // Prepares the recorder on the preview surface, with a fixed output file under
        // Config.VIDEO_STORAGE_DIR.
        recorder.prepare(preview, new PLRecordSetting().setVideoFilepath(Config.VIDEO_STORAGE_DIR + "/record.mp4"));
        // Progress is counted in ms, so the bar's maximum is MAX_MS itself.
        mSectionProgressBar.setMax((int) MAX_MS);
        // Selecting normal speed sets speed to 1 and colors the speed texts before anything is
        // recorded.
        onSpeedClicked(findViewById(R.id.normal_speed));
        showSwitches();
        showProgress();
    }

    long recordedMs() {
        // Adds the live section to the finished ones. For example, sections of 3000 and 4000 plus
        // a live 1500 give 8500.
        long sum = recording ? sectionMs() : 0;
        for (long s : sections) sum += s;
        return sum;
    }

    /** The length of the section being recorded: at 2x, 10s of shooting make 5s of video. */
    long sectionMs() {
        // At one-third speed, 3 s of shooting count as 9 s, because 3000 / (1/3) = 9000.
        return (long) ((SystemClock.elapsedRealtime() - sectionStart) / speed);
    }

    void showProgress() {
        long ms = recordedMs();
        mSectionProgressBar.setProgress((int) ms);
        // The circle takes a percentage: 7500 ms out of 15000 shows 50.
        progressBar.setProgress(ms * 100f / MAX_MS);
        // Shows seconds with one decimal, so 8500 ms shows 8.5.
        shotTimeV.setText(String.format("%.1f秒", ms / 1000f));
        // Delete and concat are shown only between sections, so neither can act while a section is
        // open.
        boolean any = !sections.isEmpty() && !recording;
        mDeleteBtn.setVisibility(any ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    void showSwitches() {
        beautyTextV.setTextColor(beauty ? short_red : white);
        filterTextV.setTextColor(filter ? short_red : white);
        flashLampTextV.setTextColor(flash ? short_red : white);
        rotateTextV.setTextColor(frontCamera ? short_red : white);
        // Flash cannot be toggled while the front camera is selected.
        mSwitchFlashBtn.setEnabled(!frontCamera);
    }

    void startRecord() {
        recording = true;
        sectionStart = SystemClock.elapsedRealtime();
        recorder.beginSection();
        videoShotIconV.setImageResource(R.drawable.video_shot_pause);
        for (View v : new View[]{topItemV, rightItemV, allSpeedV, ivPhotoV, videoCameraTip}) v.setVisibility(View.INVISIBLE);
        // The white background view is shown only when flash is on with the front camera.
        bgViewWhite.setVisibility(flash && frontCamera ? View.VISIBLE : View.GONE);
        showProgress();
        shotTimeV.postDelayed(tick, 100);
    }

    void pauseRecord() {
        // Stores the section's output length, measured now, before the recorder closes that
        // section.
        sections.add(sectionMs());
        recorder.endSection();
        recording = false;
        videoShotIconV.setImageResource(R.drawable.video_shot_record);
        // videoCameraTip stays hidden after the first section, unlike the other controls restored
        // here.
        for (View v : new View[]{topItemV, rightItemV, allSpeedV, ivPhotoV}) v.setVisibility(View.VISIBLE);
        bgViewWhite.setVisibility(View.GONE);
        showProgress();
    }

    void videoShotIconSuspendClick() {
        if (recording) pauseRecord();
        else if (recordedMs() < MAX_MS) startRecord();
    }

    void deleteVideoClick() {
        // Does nothing mid-section or when nothing is recorded. Otherwise the newest entry and the
        // recorder's newest section are dropped together.
        if (recording || sections.isEmpty()) return;
        sections.remove(sections.size() - 1);
        recorder.deleteLastSection();
        showProgress();
    }

    void concatClick() {
        // For example, 1.8 s recorded shows the too-short toast and keeps every section.
        if (recordedMs() < MIN_MS) {
            showToast("视频太短，请多拍一会儿");
            return;
        }
        // On success, the saved file opens the transcode step; on failure, only a toast is shown.
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String filepath) {
                toTranscode(filepath);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                showToast("视频保存失败");
            }
        });
    }

    void toTranscode(String path) {
        Intent i = new Intent(this, VideoTranscodeActivity.class);
        i.putExtra("key_video_editer_path", path);
        // uploadType is passed on unchanged from this activity's own intent.
        i.putExtra("uploadType", getIntent().getStringExtra("uploadType"));
        startActivityForResult(i, IntentUtils.code_video_edit);
    }

    void onClickSwitchFlash(View v) {
        flash = !flash;
        showSwitches();
    }

    void onClickSwitchCamera(View v) {
        frontCamera = !frontCamera;
        // Switching to the front camera turns flash off, and switching back leaves it off.
        if (frontCamera) flash = false;
        showSwitches();
    }

    void onClickBeauty(View v) {
        beauty = !beauty;
        showSwitches();
    }

    void onClickFilter(View v) {
        filter = !filter;
        showSwitches();
    }

    /** Picks the tapped speed and marks its text. */
    void onSpeedClicked(View v) {
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        for (int i = 0; i < SPEED_IDS.length; i++) {
            // A view id outside SPEED_IDS leaves speed unchanged but turns every speed text white.
            if (SPEED_IDS[i] == v.getId()) speed = SPEEDS[i];
            texts[i].setTextColor(SPEED_IDS[i] == v.getId() ? short_red : white);
        }
        // Passes the chosen speed to the recorder, while sectionMs also uses it for timing.
        recorder.setRecordSpeed(speed);
    }

    void countDownClick() {
        countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Counts 3, 2, 1 in the middle of the screen, then starts recording. */
    void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        // Shows 3 at 0 ms, 2 at 1000 ms and 1 at 2000 ms; recording starts at 3000 ms.
        for (int s = 3; s > 0; s--) {
            final int n = s;
            countDowntimeV.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDowntimeV.setText(String.valueOf(n));
                }
            }, (3 - s) * 1000L);
        }
        countDowntimeV.postDelayed(new Runnable() {
            @Override
            public void run() {
                timeviewV.setVisibility(View.GONE);
                startRecord();
            }
        }, 3000);
    }

    void ivPhotoClick() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).setType("video/*"), CODE_PICK);
    }

    void closeClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results from either request are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == CODE_PICK && data.getData() != null) {
            toTranscode(path(data.getData()));
        } else if (requestCode == IntentUtils.code_video_edit) {
            // Forwards the transcode result unchanged to whatever started this screen, then
            // closes.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    String path(Uri uri) {
        // A file URI carries the path directly. A content URI is looked up through the DATA
        // column, and the URI's own path is used when no row comes back.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Try-with-resources closes the cursor, and skips closing when the query returns null.
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : uri.getPath();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag keeps a pending tick from touching the views or the recorder after
        // destroy.
        recording = false;
        recorder.destroy();
    }
}

/*
 * Bottom popup for recording a voice clip of up to 60 seconds, playing it back, and handing the
 * file to a callback. The constructor prepares an AudioManager in a chat voice folder. When the
 * manager reports wellPrepared, the state becomes RECORDING and mHandler ticks every 100 ms,
 * advancing mTime and the progress ring. Taps on the state icon stop the recording, start playback
 * or pause it, with each change going through setViewState. mCurrentState is shared by the
 * handler, the click handlers and dismiss, which cancels an active recording, clears pending
 * ticks, releases the player and animates out.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.File;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.chat.util.audio.AudioManager;
import net.duohuo.magappx.chat.util.audio.MediaPlayerManager;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;

public class RecordPopWindow extends PopupWindow {

    /**
     * what codes for mHandler. MSG_VOICE_CHANGED drives recording ticks, MSG_AUDIO_PLAYING drives
     * playback ticks, and MSG_AUDIO_PREPARED is accepted but does nothing.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private static final int MSG_AUDIO_PLAYING = 0x113;


    @BindView(R.id.progress)
    CircleProgressBar progressBar;

    @BindView(R.id.iv_record_state)
    ImageView ivRecordStateV;

    @BindView(R.id.tv_cancel)
    TextView tvCancelV;

    @BindView(R.id.tv_submit)
    @ClickAlpha
    TextView tvSubmitV;

    @BindView(R.id.tv_time)
    TextView tvTimeV;

    @BindView(R.id.tv_tip)
    TextView tvTipV;

    private boolean isRecording = false;
    /**
     * Recorded length in seconds, grown by 0.1 per tick. It also serves as the clip length when
     * playback progress is computed.
     */
    private float mTime;
    /**
     * Together with MAX_PROGRESS this maps mTime onto a 0–100 ring. For example, 30 s gives
     * 30*100/60 = 50.
     */
    private float MAX_TIME_SECOND = 60;
    private float MAX_PROGRESS = 100;
    private final boolean mReady;

    // 录音的状态
    private static final int STATE_CANCEL = -1;
    /**
     * Flow: PREPARE, then RECORDING after wellPrepared, then RECORDED. After that the clip
     * switches between AUDIO_PLAYING and AUDIO_PAUSE.
     */
    private static final int STATE_PREPARE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_RECORDED = 3;
    private static final int STATE_AUDIO_PLAYING = 4;
    private static final int STATE_AUDIO_PAUSE = 5;

    private int mCurrentState = STATE_PREPARE;// 当前的状态
    private AudioFinishRecorderCallBack finishRecorderCallBack;
    private final AudioManager mAudioManager;

    StringBuilder stringBuilder = new StringBuilder();
    private Context mContext;

    public RecordPopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_record_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        mAudioManager = AudioManager.getInstance(FileUtil.getExternalFilesDir() + "/duohuo/magapp/chat/.MagVoice/");
        // The listener is set before prepareAudio is called, so the wellPrepared callback has
        // somewhere to go.
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                // Switching state first matters because the tick handler only advances while the
                // state is RECORDING.
                mCurrentState = STATE_RECORDING;
                mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
            }
        });
        progressBar.setBarSize(IUtil.dip2px(context, 33));
        mReady = true;
        // prepared
        mAudioManager.prepareAudio(1);
    }

    /**
     * mHandler is a field initializer, so it exists before the constructor body runs. That means
     * it is ready even if wellPrepared fires during prepareAudio.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    break;
                case MSG_VOICE_CHANGED:
                    if (mCurrentState == STATE_RECORDING) {
                        // Each tick adds 0.1 s and shows whole seconds by truncation, so 2.9 s
                        // displays as 2.
                        mTime += 0.1f;
                        tvTimeV.setText(Float.valueOf(mTime).intValue() + "''");
                        progressBar.setProgress(mTime * MAX_PROGRESS / MAX_TIME_SECOND);
                        // Reaching 60 s ends recording by itself: the manager is released, the
                        // state becomes RECORDED and no further tick is queued.
                        if (mTime >= MAX_TIME_SECOND) {
                            mAudioManager.release();
                            setViewState(STATE_RECORDED);
                            return;
                        } else {
                            mHandler.sendEmptyMessageDelayed(MSG_VOICE_CHANGED, 100);
                        }
                    }
                    break;

                case MSG_AUDIO_PLAYING:
                    if (mCurrentState == STATE_AUDIO_PLAYING) {
                        // Position in ms divided by 10 and by the clip seconds gives a percentage.
                        // For example, 5000 ms into a 10 s clip gives 500/10 = 50.
                        progressBar.setProgress((MediaPlayerManager.getPlayPosition() / 10) / mTime);
                        tvTimeV.setText(TimerUtils.getTypeTime((int) (MediaPlayerManager.getPlayPosition() / 1000)) + "''");
                        mHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAYING, 100);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.iv_record_state)
    public void ivRecordStateClick() {
        // Taps arriving within 200 ms of the previous one are ignored.
        if (OnClickUtil.isFastDoubleClick(200)) {
            return;
        }
        // Until at least one second has been recorded, taps do nothing in any state, including
        // before recording starts.
        if (mTime < 1) {
            return;
        }
        switch (mCurrentState) {
            case STATE_RECORDING://录制中...点击结束录制
                mAudioManager.release();
                setViewState(STATE_RECORDED);
                break;
            case STATE_RECORDED:
            case STATE_AUDIO_PAUSE:
                // Replays whatever file the manager reports as current. If that file is missing,
                // the state stays unchanged.
                File file = new File(mAudioManager.getCurrentFilePath());
                if (file.exists()) {
                    MediaPlayerManager.playSound(file.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When playback ends, the ticks stop and the view returns to the
                            // paused layout, so the next tap plays the clip again.
                            mHandler.removeMessages(MSG_AUDIO_PLAYING);
                            setViewState(STATE_AUDIO_PAUSE);
                        }
                    });
                    // The tick is only queued here. setViewState runs first on this thread, so the
                    // handler sees AUDIO_PLAYING when the message arrives.
                    mHandler.sendEmptyMessage(MSG_AUDIO_PLAYING);
                    setViewState(STATE_AUDIO_PLAYING);
                }
                break;

            case STATE_AUDIO_PLAYING://播放中...点击暂停播放
                MediaPlayerManager.pause();
                setViewState(STATE_AUDIO_PAUSE);
                break;
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
    }

    /**
     * Records the new state and refreshes the views. RECORDED and AUDIO_PAUSE share one layout:
     * the ring is reset, cancel and submit are shown and the total time is displayed.
     * AUDIO_PLAYING only changes the tip and the icon. Any other state only updates mCurrentState.
     */
    private void setViewState(int state) {
        mCurrentState = state;
        switch (mCurrentState) {
            case STATE_RECORDED:
            case STATE_AUDIO_PAUSE:
                progressBar.setProgress(0);
                tvCancelV.setVisibility(View.VISIBLE);
                tvSubmitV.setVisibility(View.VISIBLE);
                ivRecordStateV.setImageResource(R.drawable.advisory_recording_icon_end);
                tvTipV.setText("点击播放试听");
                tvTimeV.setText(Float.valueOf(mTime).intValue() + "''");
                break;
            case STATE_AUDIO_PLAYING:
                tvTipV.setText("播放中,点击停止播放");
                ivRecordStateV.setImageResource(R.drawable.advisory_recording_icon_play);

                break;
        }
    }

    /**
     * Anchors the popup at the bottom, then slides the layout up 150dp while fading it in. Both
     * 200 ms animations run at the same time.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        View view = getContentView().findViewById(R.id.layout);
        ObjectAnimator.ofFloat(view, "translationY", IUtil.dip2px(mContext, 150), 0).setDuration(200).start();
        ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(200).start();
    }

    @Override
    public void dismiss() {
        // Only a recording still in progress is cancelled. A finished clip is left alone so
        // submitClick can still report its path.
        if (mCurrentState == STATE_RECORDING) {
            mAudioManager.cancel();
        }
        // Clearing every queued message stops recording and playback ticks from touching views
        // after the popup closes.
        mHandler.removeCallbacksAndMessages(null);
        MediaPlayerManager.release();
        View view = getContentView().findViewById(R.id.layout);
        // The real close waits for the end of the slide-out. superDismiss is used there because
        // calling dismiss() from the listener would re-enter this override.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, IUtil.dip2px(mContext, 150)).setDuration(200);
        ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(200).start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Gives the animation listener a way to reach PopupWindow.dismiss without going through the
     * override.
     */
    private void superDismiss() {
        super.dismiss();
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        // The callback receives the length in seconds as a float, for example 12.3, and the
        // current file path. It runs after dismiss has started the close animation.
        dismiss();
        if (finishRecorderCallBack != null) {
            finishRecorderCallBack.onFinish(mTime, mAudioManager.getCurrentFilePath());
        }
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    public interface AudioFinishRecorderCallBack {
        void onFinish(float seconds, String filePath);
    }

}

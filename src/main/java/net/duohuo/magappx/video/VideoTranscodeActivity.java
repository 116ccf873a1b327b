/*
 * Receives a video path in the "key_video_editer_path" extra and sets up a preview VideoView, a
 * PLShortVideoTranscoder writing to Config.TRANSCODE_FILE_PATH, and a PLMediaFile that supplies
 * the source dimensions. Each exit with a result writes extras onto the activity's own launch
 * intent and finishes with RESULT_OK. One exit is the trim branch of onActivityResult. The other
 * is complete(), reached directly for the original video or through transcoded() after
 * compression. The isChecked flag alone chooses between those two paths in completeClick.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

/**
 * Preview screen for a picked video: plays it, shows its size in MB, and hands it to trimming,
 * passing the trim result back to the caller; 完成 returns it compressed, or as it is with 原视频 checked.
 */
public class VideoTranscodeActivity extends MagBaseActivity {

	@BindView(R.id.navigator_bar)
	View navigatorBarV;
	@BindView(R.id.navi_back_text)
	View naviBackTextV;
	@BindView(R.id.icon_navi_back)
	ImageView iconNaviBackV;
	@BindView(R.id.video_play)
	ImageView videoPlayV;
	@BindView(R.id.navi_line)
	View naviLineV;
	@BindView(R.id.radioButton_male)
	RadioButton radioButton;
	@BindView(R.id.preview)
	VideoView mPreview;
	@BindView(R.id.preview_video_img)
	ImageView previewVideoImgV;
	boolean isChecked = false;
	String videoPath = "";
	SiteConfig config = Ioc.get(SiteConfig.class);
	private PLMediaFile mMediaFile;
	CustomProgressDialog mProcessingDialog;
	boolean hasCompress = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 19–20 the status bar is only made translucent. From 21 that flag is cleared
		// again, content is laid out behind the status bar, and the bar is painted a solid
		// #333333.
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (Build.VERSION.SDK_INT >= 21) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				View decorView = window.getDecorView();
				int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				decorView.setSystemUiVisibility(option);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(Color.parseColor("#333333"));

			}
		}

		setContentView(R.layout.video_transcode_activity);
		//设置黑色背景
		navigatorBarV.setBackgroundResource(R.color.shenghei);
		//隐藏任务栏文字
		naviBackTextV.setVisibility(View.GONE);
		naviLineV.setVisibility(View.GONE);
		iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
		videoPath = getIntent().getStringExtra("key_video_editer_path");
		previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
		mPreview.setVideoPath(videoPath);
		mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				stop();
			}
		});
		// Built once with the source and output paths, so completeClick only supplies size and
		// bitrate. The dialog's cancel listener uses this same instance to stop a running
		// transcode.
		mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);
		mProcessingDialog = new CustomProgressDialog(this,"压缩中...");
		mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				mShortVideoTranscoder.cancelTranscode();
			}
		});
		mMediaFile = new PLMediaFile(videoPath);

	}
	public double getSize(String filePath) {//动态获取文件大小
		// Returns megabytes from the channel's byte count, so 5,242,880 bytes gives 5.0. A missing
		// path, a directory, or an open or read error shows 文件错误 and returns 0.
		long fileS = 0;
		FileChannel fc = null;
		try {
			File f = new File(filePath);
			if (f.exists() && f.isFile()) {
				FileInputStream fis = new FileInputStream(f);
				fc = fis.getChannel();
				fileS = fc.size();

			} else {
				showToast("文件错误");
			}
		} catch (FileNotFoundException e) {
			e.getMessage();
			showToast("文件错误");
		} catch (IOException e1) {
			e1.getMessage();
			showToast("文件错误");
		}

		finally {
			if (null != fc) {
				try {
					fc.close();
				} catch (IOException e) {
					e.getMessage();
					showToast("文件错误");
				}
			}
		}
		return fileS/1024.0/1024.0;
	}
	/**
	 * Builds a DecimalFormat pattern with scale zeros after the point: scale 2 gives "0.00", so
	 * 12.3456 formats as "12.35". Scale 0 uses "0", and a negative scale throws.
	 */
	public String roundByScale(double v, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The   scale   must   be   a   positive   integer   or   zero");
		}
		if (scale == 0) {
			return new DecimalFormat("0").format(v);
		}
		String formatStr = "0.";
		for (int i = 0; i < scale; i++) {
			formatStr = formatStr + "0";
		}
		return String.valueOf(new DecimalFormat(formatStr).format(v));
	}
	/**
	 * play() and stop() swap the play icon against playback state. stop() also runs on completion,
	 * so the icon reappears when the video ends.
	 */
	private void play() {
		if(mPreview != null) {
			mPreview.start();
			videoPlayV.setVisibility(View.GONE);
		}
	}

	private void stop() {
		if(mPreview != null) {
			mPreview.pause();
			videoPlayV.setVisibility(View.VISIBLE);
		}
	}
	@OnClick(R.id.video_trim)
	public void video_trimClick(){
		Intent i=new Intent(this, VideoTrimActivity.class);
		i.putExtra("key_video_editer_path", videoPath);
		startActivityForResult(i,IntentUtils.code_video_edit,null);
	}
	@OnClick(R.id.video_play)
	public void videoPlayClick(){
		previewVideoImgV.setVisibility(View.GONE);
		play();
	}
	@OnClick(R.id.radioButton_male)
	public void radioButton_maleClick(){
		// The click flips a separate flag and forces it onto the button, because a RadioButton's
		// own toggle only checks it and could never uncheck it on a tap.
		isChecked = !isChecked;
		radioButton.setChecked(isChecked);
		if(isChecked)
		{
			// A file of 12.3456 MB labels the button 原视频(12.35M). The size is read again on each
			// check.
			radioButton.setText("原视频("+roundByScale(getSize(videoPath),2)+"M)");

		}else {
			radioButton.setText("原视频");
		}
	}
	@OnClick(R.id.complete)
	public void completeClick(){
		// With 原视频 checked, the untouched source path is returned and no transcoding happens.
		if (isChecked) {
			complete(videoPath);
			return;
		}
		// Compressed under the 压缩中 dialog (a device's transcoder answers on its own thread), at 1 Mbps.
		mProcessingDialog.show();
		// The output keeps the source's width and height, read from mMediaFile.
		mShortVideoTranscoder.transcode(mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(), 1000 * 1000, new PLVideoSaveListener() {
			@Override
			public void onSaveVideoSuccess(String filepath) {
				transcoded(filepath);
			}

			@Override
			public void onSaveVideoFailed(int errorCode) {
				transcoded(null);
			}
		});
	}

	/** The transcoder's answer (null when it failed), taken on the main thread. */
	void transcoded(final String path){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog is dismissed on both outcomes. A failure leaves the screen open, so
				// the user can retry or pick 原视频.
				mProcessingDialog.dismiss();
				if (path == null) showToast("压缩失败");
				else complete(path);
			}
		});
	}

	/** Returns the video the way the trim result is (a JSON array of its path). */
	void complete(String path){
		Intent i = getIntent();
		// A path p becomes the one-element JSON array ["p"]. Because the launch intent is reused,
		// the caller also gets back the extras it sent, such as key_video_editer_path.
		i.putExtra("result", new JSONArray().fluentAdd(path).toJSONString());
		i.putExtra("mediatype", 2);
		setResult(RESULT_OK, i);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled trim or any other non-OK result leaves this screen open on the untrimmed
		// video.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == IntentUtils.code_video_edit) {
			Intent i = getIntent();
			// The trim screen's result string and duration pass through unchanged, so the caller
			// receives the trimmed video instead of this screen's source.
			i.putExtra("result", data.getStringExtra("result"));
			i.putExtra("duration", data.getStringExtra("duration"));
			i.putExtra("mediatype", 2);
			setResult(RESULT_OK, i);
			finish();
		}
	}
	private PLShortVideoTranscoder mShortVideoTranscoder;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mMediaFile != null) {
			mMediaFile.release();
		}
	}
}

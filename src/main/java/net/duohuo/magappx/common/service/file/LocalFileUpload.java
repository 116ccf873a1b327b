/*
 * Uploads one RichContent.Pic as soon as it is handed over, with no queue and no token. Images are
 * sent with their timestamp and location, and audio is sent as a voice file. On success the
 * server's returned values are stored on the pic, which is then marked uploaded; either way the
 * pic's callback, if set, is told the outcome.
 */
package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.view.RichContent;

public class LocalFileUpload implements FileUploader {


	@Override
	public void uploadPic(RichContent.Pic pic) {
		onUpload(pic);
	}


	private void onUpload(final RichContent.Pic pic){
		// isPic is checked first, so a pic with both flags set goes down the image path.
		if (pic.isPic) {
			String url ="http://mobile.forum.example/core/attachment/attachment/uploadPicNew";
			Net net = Net.url(url);
			net.param("type", "share");
			net.param("filename", "imgs");
			net.param("imgs",new File(pic.url));
			net.param("time_stamp", pic.time_stamp);
			net.param("latitude",pic.latitude);
			net.param("longitude",pic.longitude);
			net.showProgress(false);
			net.upload(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						// The attachment id and remote URL are read from the response data and
						// stay on the pic for later use.
						pic.aid=SafeJsonUtil.getString(result.getData(), "aid");
						pic.pic_url=SafeJsonUtil.getString(result.getData(), "url");
						pic.isUpload=true;
						if (pic.callback!=null) {
							pic.callback.sucess(pic);
						}
					}else {
						if (pic.callback!=null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		} else if (pic.isAudio) {
			String url = "http://mobile.forum.example/core/attachment/attachment/uploadVoice";
			Net net = Net.url(url);
			net.param("filename", "voice");
			net.param("voice",new File(pic.url));
			net.showProgress(false);
			net.upload(new Task<Result>() {

				@Override
				public void onResult(Result result) {
					if (result.success()) {
						// An audio upload stores only audio_url; aid and pic_url are left
						// unchanged.
						pic.audio_url = SafeJsonUtil.getString(result.getData(), "audio_url");
						pic.isUpload=true;
						if (pic.callback!=null) {
							pic.callback.sucess(pic);
						}
					}else {
						if (pic.callback!=null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		}
	}
	
}

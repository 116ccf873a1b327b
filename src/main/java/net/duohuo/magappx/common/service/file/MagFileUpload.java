/*
 * Queues pics and uploads images to the site's forum plugin endpoint, which needs an upload token.
 * Before sending, checkToken fetches a fresh token when the last fetch is older than the limit,
 * then flushes the whole queue. While a fetch is pending, isGettingToken makes uploadPic only
 * queue, so pics added in the meantime go out when the fetch completes. If the token request
 * fails, every queued pic is reported as failed.
 */
package net.duohuo.magappx.common.service.file;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.model.UserPreference;

public class MagFileUpload implements FileUploader {

	/**
	 * Static, so the token values are shared across instances, but lastTokenTime is per instance;
	 * a new instance starts at 0 and fetches a token before its first upload.
	 */
	static String token, randKey, expireTime;

	List<RichContent.Pic> pics;
	long lastTokenTime = 0;
	boolean isGettingToken = false;

	@Override
	public void uploadPic(RichContent.Pic pic) {
		if (pics == null) {
			pics = new ArrayList<RichContent.Pic>();
		}
		pics.add(pic);
		if (!isGettingToken) {
			checkToken();
		}
	}


	// token older than two minutes is refreshed before uploading
	public void checkToken() {
		// Example: after a fetch at time t, a pic queued at t+90s uploads right away, while one
		// queued at t+150s triggers a new fetch.
		if (System.currentTimeMillis() - lastTokenTime > 120000l) {
			isGettingToken = true;
			updateToken(new Task<Object>() {
				@Override
				public void onResult(Object t) {
					uploadTask();
				}
			});
		} else {
			uploadTask();
		}

	}


	private void uploadTask() {
		if (pics.size() == 0) {
			return;
		}
		for (int i = 0; i < pics.size(); i++) {
			onUpload(pics.get(i));
		}
		// Clearing after the loop ensures each queued pic is handed to onUpload once.
		pics.clear();
	}


	private void onUpload(final RichContent.Pic pic) {
		// Only images are uploaded; a pic without isPic has already left the queue and gets no
		// callback.
		if (pic.isPic) {
			String domain = Ioc.get(SiteConfig.class).dz_domain;
			// If the site has no dz_domain set, the pic is dropped with no callback.
			if (TextUtils.isEmpty(domain)) {
				return;
			}
			String url = domain + "/source/plugin/magmobileapi/magmobileapi.php";
			Net net = Net.url(url);
			net.param("user_id", Ioc.get(UserPreference.class).userId);
			net.param("mag_mod", "forum");
			net.param("mag_fuc", "uploadImgs");
			net.param("imgs", new File(pic.url));
			net.param("token", token);
			net.param("rand_key", randKey);
			net.param("expire_time", expireTime);
			net.param("time_stamp", pic.time_stamp);
			net.param("latitude", pic.latitude);
			net.param("longitude", pic.longitude);
			net.showProgress(false);
			net.upload(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						pic.aid = SafeJsonUtil.getString(result.getData(), "aid");
						pic.pic_url = SafeJsonUtil.getString(result.getData(), "url");
						pic.isUpload = true;
						if (pic.callback != null) {
							pic.callback.sucess(pic);
						}
					} else {
						if (pic.callback != null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		}
	}

	private void updateToken(final Task task) {
		String url = "http://mobile.forum.example/core/attachment/attachment/getUploadToken";
		Net.url(url).showProgress(false).param("user_id", Ioc.get(UserPreference.class).userId).get(new Task<Result>() {
			@Override
			public void onError() {
				// The queue is copied before it is cleared, so every pending pic gets its failed
				// callback even if a callback queues new pics.
				super.onError();
				isGettingToken = false;
				List<RichContent.Pic> failedPics = new ArrayList<RichContent.Pic>(pics);
				pics.clear();
				for (RichContent.Pic pic : failedPics) {
					if (pic.callback != null) {
						pic.callback.failed(pic);
					}
				}
			}

			@Override
			public void onResult(Result result) {
				isGettingToken = false;
				// The three values are stored with the fetch time, and task then resumes the
				// queued uploads.
				token = SafeJsonUtil.getString(result.getData(), "token");
				randKey = SafeJsonUtil.getString(result.getData(), "rand_key");
				expireTime = SafeJsonUtil.getString(result.getData(), "expire_time");
				lastTokenTime = System.currentTimeMillis();
				if (task != null) {
					task.onResult(null);
				}
			}
		});
	}
	
}

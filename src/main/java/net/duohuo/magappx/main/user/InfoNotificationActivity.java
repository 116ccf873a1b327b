/*
 * Notification settings screen with two kinds of switches. Eight switches are stored on the
 * server: onCreate loads them with one settings request, and each click sends that switch's code
 * and new status back. Three switches are stored on the device: general push in the "push"
 * SharedPreferences, which also turns the push agent on or off; chat no-disturb in
 * SharedPreferencesUtil, which is also sent to the server; and weather push in AppPreference,
 * which also adds or removes a push tag. onStart calls setState, so these three switches are
 * restored each time the screen becomes visible.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {


	@BindView(R.id.info_push)
	ToggleButton infoPushV;

	@BindView(R.id.privacy_chat)
	ToggleButton privacyChatV;

	@BindView(R.id.weather_notify)
	ToggleButton weatherNotify;


	@BindView(R.id.comment_notify)
	ToggleButton commentNotify;
	@BindView(R.id.attention_notify)
	ToggleButton attentionNotify;
	@BindView(R.id.at_notify)
	ToggleButton attNotify;
	@BindView(R.id.praice_notify)
	ToggleButton praiceNotify;
	@BindView(R.id.friend_notify)
	ToggleButton friendNotify;
	@BindView(R.id.chatapply_notify)
	ToggleButton chatapplyNotify;
	@BindView(R.id.group_notify)
	ToggleButton groupNotify;
	@BindView(R.id.money_notify)
	ToggleButton moneyNotify;

	/**
	 * This handler is shared by the eight server-side switches. The view's tag gives the setting
	 * code, and isChecked gives status "1" or "0". The response is ignored, so a failed request
	 * leaves the switch as the user set it.
	 */
	@OnClick({R.id.money_notify,R.id.at_notify,R.id.comment_notify,R.id.praice_notify,R.id.attention_notify,R.id.friend_notify,R.id.chatapply_notify,R.id.group_notify})
	void onChange(View v) {
		Net request = Net.url("http://mobile.forum.example/mag/user/v2/userNotify/notifySettingUpdate");
		request.param("code",(String) v.getTag());
		// isChecked already shows the new state, because a ToggleButton flips itself before it
		// calls its click listener.
		request.param("status",((ToggleButton)v).isChecked()?"1":"0");
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
			}
		});
	}

	@Inject
	AppPreference preference;

	private SharedPreferences noticePreference;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_notification);
		// This must be assigned before onStart runs setState, which reads it. MODE_MULTI_PROCESS
		// lets other processes of the app read the same "push" file.
		noticePreference = getSharedPreferences("push", Context.MODE_MULTI_PROCESS);

		Net request = Net.url("http://mobile.forum.example/mag/user/v2/userNotify/notifySettingGet");
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A switch is checked only when its field equals 1. On a failed request, every
				// switch keeps the state from the layout.
				if (result.success()) {
					JSONObject data = result.getData();
					commentNotify.setChecked(SafeJsonUtil.getInteger(data,"comment") == 1);
					attentionNotify.setChecked(SafeJsonUtil.getInteger(data,"focus") == 1);
					attNotify.setChecked(SafeJsonUtil.getInteger(data,"at")  == 1);
					praiceNotify.setChecked(SafeJsonUtil.getInteger(data,"applaud")  == 1);
					friendNotify.setChecked(SafeJsonUtil.getInteger(data,"friend")  == 1);
					chatapplyNotify.setChecked(SafeJsonUtil.getInteger(data,"chat")  == 1);
					groupNotify.setChecked(SafeJsonUtil.getInteger(data,"chat_group")  == 1);
					moneyNotify.setChecked(SafeJsonUtil.getInteger(data,"money")  == 1);
				}
			}
		});


		setDataNavi();
	}

	private void setPreference(boolean isPushOpened) {
		SharedPreferences.Editor editor = noticePreference.edit();
		// apply() writes to disk asynchronously, but the in-memory value is updated at once, so
		// setState sees it immediately.
		editor.putBoolean("notify", isPushOpened);
		editor.apply();

	}
	@Override
	protected void onStart() {
		super.onStart();
		setState();
	}
	public void setState(){
		// If nothing has been stored yet, general push defaults to on.
		infoPushV.setChecked(noticePreference.getBoolean("notify", true));
		privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
		weatherNotify.setChecked(preference.weatherPush);

	}


	private void setDataNavi() {
		this.setTitle("消息通知");
	}


	@OnClick(R.id.info_push)
	void infoPushClick() {
		boolean isPushOpened = infoPushV.isChecked();
		// The choice is saved before the agent is called, so the stored switch follows the user
		// even when enable or disable throws. The catch swallows that exception, and the callbacks
		// ignore the result.
		setPreference(isPushOpened);
		PushAgent mPushAgent = PushAgent.getInstance(this);
		//true表示打开推送，false表示关闭推送
		try {
			if(isPushOpened) {
				mPushAgent.enable(new IUmengCallback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onFailure(String s, String s1) {

					}
				});
			}else {
				mPushAgent.disable(new IUmengCallback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onFailure(String s, String s1) {

					}
				});
			}
		}catch (Exception e){
		}


	}
	@OnClick(R.id.weather_notify)
	void weatherPushClick() {
		boolean isPushOpened = weatherNotify.isChecked();
		// commit() persists the changed field of AppPreference, which setState reads back on the
		// next onStart.
		preference.weatherPush = isPushOpened;
		preference.commit();

		PushAgent mPushAgent = PushAgent.getInstance(this);
		// Weather push works through the "weather" tag: adding the tag subscribes the device and
		// deleting it unsubscribes. The result of either call is ignored.
		if(isPushOpened){
			mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
				@Override
				public void onMessage(boolean b, ITagManager.Result result) {

				}
			},"weather");
		}else{
			mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
				@Override
				public void onMessage(boolean b, ITagManager.Result result) {

				}
			},"weather");
		}
	}

	@OnClick(R.id.privacy_chat)
	void privacyChatClick() {
		boolean notify = privacyChatV.isChecked();
		// The local setting is written before the request, whatever the server answers.
		Ioc.get(SharedPreferencesUtil.class).setChatNotify(notify);
		Net request = Net.url(API.Chat.noDisturb);
		// Sends 1 to turn the setting on and -1 to turn it off, not 0.
		request.param("open",notify?1:-1);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
				}
			}
		});

	}

}

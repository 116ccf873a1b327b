/*
 * Shows a chat group's announcement, member count and notification toggle for the group_id extra,
 * and links to the announcement screen and the member list. onCreate starts the info request,
 * reads the isManager extra and listens for the "announcementSend" event. When that event fires,
 * the screen returns RESULT_OK with its launching intent and closes. The info response fills the
 * views and stores groupKey for the member list, and the toggle is handed to the openimui
 * GroupDetailActivity's bindNoDisturb. The listener is removed in onDestroy.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity{

	@BindView(R.id.group_announcement)
	TextView groupAnnouncement;
	@BindView(R.id.group_members)
	TextView groupMembers;
	@BindView(R.id.group_notify_tb)
	ToggleButton groupNotifyTb;
	@BindView(R.id.group_announcement_layout)
	LinearLayout groupAnnouncementLayout;

	@Extra(name="group_id")
	String group_id;
	private long groupId;
	/** The app's key of the group, from the group info. */
	private String groupKey;

	/**
	 * Read in onCreate and passed on unchanged to the member list as an extra.
	 */
	Boolean isManager;

	@BindView(R.id.group_member_layout)
	RelativeLayout groupMemberLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_detail);

		initView();
		initData();
		isManager = getIntent().getBooleanExtra("isManager", false);

		bus = Ioc.get(EventBus.class);
		// Clears pending announcementSend events held by the bus before registering, so the
		// listener only acts on events fired after this point.
		bus.clearEvents("announcementSend");
		bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				Intent data = getIntent();
				// The launching intent goes back as the result data, so the caller learns only
				// through RESULT_OK that an announcement was sent.
				setResult(RESULT_OK,data);
				finish();
				return false;
			}
		});
	}

	private EventBus bus;

	private void initData() {
		Net request = Net.url("http://app.example/mag/easemob/ChatGroups/getChatGroupInfo");
		request.param("groupid",group_id);
		request.cache();
		request.showProgress(false);
		request.post(new Task<Result>(){
			@SuppressWarnings("ConstantConditions")
			@Override
			public void onResult(Result result) {
				if(result.success()) {
					JSONObject data = result.getData();
					// An empty or missing announcement shows the placeholder text instead of a
					// blank line.
					if(TextUtils.isEmpty(data.getString("announcement"))){
						groupAnnouncement.setText("暂无公告");
					}else {
						groupAnnouncement.setText(data.getString("announcement"));
					}
					groupMembers.setText(data.getString("members_number"));
					groupKey = data.getString("id");
					// Binding the toggle is left to the other GroupDetailActivity, which receives
					// the raw data object and the group_id.
					net.duohuo.magappx.openimui.group.GroupDetailActivity.bindNoDisturb(groupNotifyTb, data, group_id);

				}
			}

		});

	}

	private void initView() {

	}
	@OnClick(R.id.group_announcement_layout)
	void click() {
		// Opens the announcement screen by scheme for the same group_id.
		UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
	}

	@OnClick(R.id.group_member_layout)
	void onclick() {
		Intent intent = new Intent(this, GroupListInfoActivity.class);
		intent.putExtra("groupId", group_id);
		intent.putExtra("isManager", isManager);
		// groupKey stays null until the info request succeeds, so a tap before then passes a null
		// id.
		intent.putExtra("id", groupKey);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate and uses the same full class name as the tag.
		bus.unregisterListener("announcementSend",getClass().getName());
	}
}

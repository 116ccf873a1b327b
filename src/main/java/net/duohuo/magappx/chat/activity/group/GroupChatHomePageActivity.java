/*
 * Shows a chat group's page to a user who has not joined it, and sends members straight into the
 * group chat. onCreate loads the group info for the id extra. If the user has joined, it opens
 * ChatView and closes this screen. Otherwise the response fills the header views and the private
 * fields that the join button later forwards. A tap on the button checks the user's apply status
 * with the server and, on success, passes those stored fields to the group add-apply scheme. From
 * onResume until onStop, the "apply_add_group" event closes this screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {
	
	
	@BindView(R.id.group_head)
	FrescoImageView groupHeadV;
	@BindView(R.id.group_name)
	TextView groupNameV;
	@BindView(R.id.group_des)
	TextView groupDesV;
	@BindView(R.id.apply_add_group)
	TextView applyAddGroupV;
	@Extra
	String id;
	@Extra
	String picUrl;
	@Extra
	String name;
	@Extra
	String des;
	/**
	 * These fields, and joinGroupCount and userCanJoinMax below, are filled only when the info
	 * response says the user has not joined. Until that response arrives they are null, and
	 * onClick forwards them as null.
	 */
	private String needAudit;
	private String posterPicUrl;
	private String posterIsDefault;
	private String isPoster;
	private String groupid;
	
	@Inject
	EventBus bus;
	private String joinGroupCount;
	private String userCanJoinMax;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_chat_home_page);
		setTitle("群聊主页");
		// Sets the avatar to 69dp square, converted to pixels for the screen density, before any
		// image is loaded into it.
		groupHeadV.setWidthAndHeight(IUtil.dip2px(this, 69), IUtil.dip2px(this, 69));
		Net request = Net.url(API.Chat.getChatGroupInfo);
		request.param("id", id);
		request.showProgress(false);
		request.get(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// is_join is read from the top-level JSON rather than the data object, and
					// SafeJsonUtil turns the string into a boolean.
					String isJoin = result.json().getString("is_join");
					boolean join = SafeJsonUtil.getBoolean(isJoin);
					if(join) {
						applyAddGroupV.setText("进入群聊");
						// For a member, this opens the group conversation with the server's
						// groupid (not the id extra), marks it as a group, and then finishes this
						// page so it is not left behind the chat.
						Intent intent = new Intent(GroupChatHomePageActivity.this,ChatView.class);
						intent.putExtra("id", result.getData().getString("groupid"));
						intent.putExtra("group", true);
						intent.putExtra("name", name);
						startActivity(intent);
						finishWithoutAnim();
					}else {
						isPoster = result.getData().getString("is_poster");
						needAudit = result.getData().getString("sh");
						posterIsDefault = result.getData().getString("poster_muban_is_default");
						posterPicUrl = result.getData().getString("poster_muban_pic_url");
						groupid = result.getData().getString("groupid");
						groupHeadV.loadView(result.getData().getString("pic_url"), R.color.image_def);
						String groupname = result.getData().getString("groupname");
						groupNameV.setText(groupname);
						groupDesV.setText(result.getData().getString("desc"));
						// The join limit and the current join count sit at the top level of the
						// response beside is_join, not inside data.
						userCanJoinMax = result.json().getString("user_can_join_max");
						joinGroupCount = result.json().getString("join_group_count");
					}
				}
			}

		});

	}
	
	@OnClick(R.id.apply_add_group)
	public void onClick(){
	  // Both the check and the add-apply screen depend on the id extra, so without it the tap does
	  // nothing.
	  if(TextUtils.isEmpty(id)){
		  return ;
	  }
	  Net request = Net.url(API.Chat.checkUserApply);
	  request.showProgress(false);
	  request.param("id", id);
	  request.get(new Task<Result>(){

		@Override
		public void onResult(Result result) {
			if(result.success()){
				// The add-apply screen opens only when the apply check succeeds. It receives both
				// the id extra and the groupid taken from the info response.
				UrlSchemeProxy.groupAddApply(getActivity()).id(id).groupid(groupid).joinGroupCount(joinGroupCount).userCanJoinMax(userCanJoinMax)
				.isPoster(isPoster).posterIsDefault(posterIsDefault).posterPicUrl(posterPicUrl)
				.needAudit(needAudit).name(name).go();
			}
		}
	  	  
	  });
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Uses the simple class name as the tag so onStop can remove this same listener. When the
		// apply flow fires the event, this page closes.
		bus.registerListener("apply_add_group", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return super.doInUI(event);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		bus.unregisterListener("apply_add_group",getClass().getSimpleName());
	}

}

/*
 * Shows a group record for the id extra and lets the user edit it or cancel its creation. onCreate
 * adds an edit action that opens the groupchatedit scheme, and it loads the record into the
 * avatar, name, description and title. The cancel button asks for confirmation. On confirmation it
 * fires "removeGroup" on the event bus and then asks the server to remove the group, closing only
 * if that succeeds. From onResume until onStop, an "updateGroup" event also closes the screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupInfoCheck")
public class GroupInfoCheckActivity extends MagBaseActivity {

	@Extra
	String id;

	@BindView(R.id.group_head)
	FrescoImageView groupHeadV;
	@BindView(R.id.group_name)
	TextView groupNameV;
	@BindView(R.id.group_des)
	TextView groupDesV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_info);
        getNavigator().setActionText("编辑", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps on the edit action do nothing when there is no id.
				if (!TextUtils.isEmpty(id))
					UrlSchemeProxy.groupchatedit(getActivity()).id(id).go();
			}
		});
		Net request = Net.url(API.Chat.getGroupAudit);
		request.param("id", id);
		request.showProgress(false);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// The avatar is sized to 60dp only after a successful response, just before
					// its image loads.
					groupHeadV.setWidthAndHeight(IUtil.dip2px(GroupInfoCheckActivity.this, 60),
							IUtil.dip2px(GroupInfoCheckActivity.this, 60));
					String groupPic = result.getData().getString("pic_url");
					String freq_pic = result.getData().getString("pic");
					String name = result.getData().getString("name");
					String des = result.getData().getString("des");
					groupHeadV.loadView(groupPic, R.color.image_def);
					groupNameV.setText(name);
					groupDesV.setText(des);
					// The group name from the response also becomes the screen title.
					setTitle(name);
				}
			}
		});

	}
	@OnClick(R.id.cancel)
	public void cancelClick(){
		Ioc.get(IDialog.class).showDialog(this,"提示","确认取消创建该群聊？",new DialogCallBack() {
			@Override
			public void onClick(int which) {
				// Only the positive button acts; any other choice leaves the group untouched.
				if (which == Dialog.BUTTON_POSITIVE){
					// removeGroup is fired before the remove request is sent, so listeners receive
					// it even if the server call then fails.
					Ioc.get(EventBus.class).fireEvent("removeGroup");
					cancelForNet();
				}
			}
		});
	}

	public void cancelForNet(){
		Net request = Net.url(API.Chat.removeChatGroup);
		request.param("id",id);
		request.get(new Task<Result>(){

			@Override
			public void onResult(Result result) {
				if (result.success()){
					// On failure the screen stays open and the user can try again.
					finish();
				}
			}

		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on every resume under the simple class name, and removed in onStop with the
		// same tag.
		Ioc.get(EventBus.class).registerListener("updateGroup",getClass().getSimpleName(), new OnEventListener() {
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
		Ioc.get(EventBus.class).unregisterListener("updateGroup",getClass().getSimpleName());
	}
}

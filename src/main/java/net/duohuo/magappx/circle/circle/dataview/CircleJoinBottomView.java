/*
 * Shows a single join or leave button for a circle and keeps its label and background in step with
 * a local joined flag. bindView and each successful request go through reset, which records the
 * state in isjoined. A click first requires login. It then posts to the attention or
 * cancel-attention endpoint, depending on isjoined, and leaving asks for confirmation first. After
 * every response it fires "circle_join_change" with the circle id and the current isjoined.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

	@BindView(R.id.join)
	@ClickAlpha
	TextView joinV;

	/**
	 * This constructor wraps an existing view instead of inflating include_join.
	 */
	public CircleJoinBottomView(Context context,View view) {
		super(context,view);
	}

	public CircleJoinBottomView(Context context) {
		super(context);
		setView(View.inflate(context, R.layout.include_join,null));
	}

	@Override
	public void bindView(JoinInfo data) {
		// data is dereferenced without a null check, so a JoinInfo must be bound before this runs.
		reset(data.isJoined);
	}

	/**
	 * isjoined holds the last value passed to reset, and joinClick reads it to choose the endpoint
	 * and whether to ask for confirmation.
	 */
	private boolean isjoined;
	
	@OnClick(R.id.join)
	public void joinClick(){
		// Clicks before any data is bound are ignored, because the request needs
		// getData().circle_id.
		if(getData()==null){
			return;
		}
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The endpoint is chosen before the dialog opens, so it reflects isjoined at the
				// moment of the click.
				final Net net =Net.url(isjoined?"http://mobile.forum.example/mag/circle/v1/show/circleCancleAttention":"http://mobile.forum.example/mag/circle/v1/show/circleAttention");
				net.param("circle_id", getData().circle_id);
				if(isjoined){
					Ioc.get(IDialog.class).showDialog(CircleJoinBottomView.this.context, "提示", "确定退出圈子？", new DialogCallBack() {
						@Override
						public void onClick(int index) {
							// The dialog reports the confirming button as index -1, and any other
							// index leaves the state unchanged.
							if(index==-1){
								net.post(new Task<Result>(){
									@Override
									public void onResult(Result r) {
										if (r.success()) {
											reset(false);
										}
										Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id+"",isjoined);//参数加入成功/失败
									}
								});;
							}
						}
					});
				}else{
					// Joining needs no confirmation and posts immediately.
					net.post(new Task<Result>(){
						@Override
						public void onResult(Result r) {
							if (r.success()) {
								reset(true);
							}
							Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id+"",isjoined);//参数加入成功/失败
						}
					});
				}
			}
		});
	}
	
	public void reset(boolean joined){
		if(joined){
			// A type of 1 selects the forum wording, and any other type selects the circle
			// wording.
			joinV.setText(getData().type==1?R.string.forum_info_button_joined:R.string.circle_info_button_joined);
		}else{
			joinV.setText(getData().type==1?R.string.forum_info_button_join:R.string.circle_info_button_join);
		}
		// Joined state uses the disabled-style background, and unjoined state uses the link-style
		// background.
		joinV.setBackgroundResource(joined?R.drawable.btn_round_disable_n:R.drawable.btn_round_link_n);
		// The flag is stored last, so it always matches the label that was just set.
		this.isjoined = joined;
	} 

	 

}

/*
 * Shows a post entry row whose String data picks between a forum post and a show post; null hides
 * the row. A tap waits for login through UserApi.afterLogin, then goes to the target from the site
 * config jump_to_forum or jump_to_circle JSON, or to the group tree page when that setting is
 * empty.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {

	@BindView(R.id.head)
	FrescoImageView headV;

	@BindView(R.id.post_icon)
	ImageView postIconV;


	@BindView(R.id.user_post_box)
	LinearLayout userPostBoxV;

	@BindView(R.id.blank)
	View blankV;


	@Inject
	SiteConfig config;

	@Inject
	UserPreference preference;


	public UserPostHeadDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
		setView(view);
	}


	@Override
	public void bindView(String data) {
		// Null hides both the post box and the blank spacer; any non-null value shows them.
		userPostBoxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
		blankV.setVisibility(data == null ? View.GONE : View.VISIBLE);
		// Only the exact value "forum" picks the forum icon; any other value, including null, gets
		// the show icon.
		postIconV.setImageResource("forum".equals(data) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
		// Uses the avatar URL that UserInfoHeadView saves into UserPreference.
		headV.loadView(preference.getHead(), R.color.image_def,true);
	}

	@OnClick(R.id.user_post_box)
	public void post() {
		// The context must be an Activity for this cast.
		UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				try {
					// The data is read when the login callback runs, not when the row was tapped.
					if ("forum".equals(getData())) {
						if (TextUtils.isEmpty(config.jump_to_forum)) {
							UrlScheme.toUrl(UserPostHeadDataView.this.getContext(), UrlScheme.appcode + "://groupTree?type=1");
						} else {
							// The setting is parsed as a JSON object with id, fid and name keys.
							JSONObject object = JSON.parseObject(config.jump_to_forum);
							UrlSchemeProxy.threadPost(getContext()).circleId(object.getString("id")).fid(
									object.getString("fid")).name(object.getString("name")).go();
						}
					} else {
						if (TextUtils.isEmpty(config.jump_to_circle)) {
							UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
						} else {
							JSONObject object = JSON.parseObject(config.jump_to_circle);
							UrlSchemeProxy.showPost(getContext()).circle_id(object.getString("id")).circleTitle(object.getString("name")).go();
						}

					}
				} catch (Exception e) {
					// A parse or navigation exception ends here, and the tap has no further
					// effect.
					e.getMessage();
				}
			}
		});
	}
}

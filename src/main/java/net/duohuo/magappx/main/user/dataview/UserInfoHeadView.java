/*
 * Renders the signed-in user's profile header from a UserInfo record, or a login prompt when
 * nobody is logged in. bindView first feeds a User built from the record to the embedded name
 * view, then either calls showLogin or fills the avatar, certification badge, coin, level, fan and
 * follow counts and signature, and saves the avatar URL into UserPreference. Five of the tap
 * handlers go through checkLogin, which opens the login screen and stops when logged out. The
 * long-press handler checks login itself and does nothing when logged out. The @BindView fields,
 * the white color and the handlers are wired by UserInfoHeadView_ViewBinding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {


	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.tagv)
	FrescoImageView tagV;

	@BindView(R.id.sex)
	SimpleDraweeView sexV;

	@BindView(R.id.signature)
	TextView signatureV;
	@BindView(R.id.box1)
	View box1V;
	@BindView(R.id.coin_name)
	TextView coinNameV;
	@BindView(R.id.coin_number)
	TextView coinNumberV;
	@BindView(R.id.level_name)
	TextView levelNameV;
	@BindView(R.id.fans_count)
	TextView fansCountV;
	@BindView(R.id.attention_count)
	TextView attentionCountV;

	/**
	 * Built in both constructors from the name_box child; bindView hands it a fresh User on every
	 * bind, logged in or not.
	 */
	UserNameDataView nameDataView;

	@Inject
	UserPreference preference;
	@Inject
	SiteConfig siteConfig;

	@BindColor(R.color.white)
	int white;

    public UserInfoHeadView(Context context) {
        super(context);
        // The layout is inflated and passed to setView before name_box is looked up, so the name
        // view is found inside this tree.
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(view);
		nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    /**
     * Wraps an existing item view instead of inflating a new one.
     */
    public UserInfoHeadView(Context context, View itemView) {
        super(context, itemView);
		nameDataView = new UserNameDataView(context, itemView.findViewById(R.id.name_box));
    }

	@Override
	public void bindView(final UserInfo userInfo) {
		// A null record leaves whatever the views showed before.
		if (userInfo == null) {
			return;
		}
		boolean login = UserApi.checkLogin();

		// The name view is updated before the login branch, so a logged-out header still shows the
		// fixed prompt text with VIP flag "0" and no group, level or medal icons.
		User user = new User();
		user.setName(login ? userInfo.getName() : "点击登录");
		user.setIsVip(login ? userInfo.getIsVip() : "0");
		user.setMemberGroupIco(login ?userInfo.getMemberGroupIco():null);
		user.setLevel(login ? userInfo.getGroupIconSrc() : null);
		user.setMedalPicUrl(login ? userInfo.getMedalPicUrl() : null);
		nameDataView.setData(user);

		// The early return skips the coin, level and count texts, which keep their old values;
		// showLogin hides box1 so they are not visible.
		if (!login) {
			showLogin();
			return;
		}
		// Draws the avatar as a circle using the white color bound from resources.
		headV.setCircle(white);
		headV.loadView(userInfo.getHead(), R.drawable.default_avatar,true);

		// The certification badge is shown only when its URL is non-empty.
		if(TextUtils.isEmpty(userInfo.getCertPicUrl())){
			tagV.setVisibility(View.GONE);
		}else{
			tagV.setVisibility(View.VISIBLE);
			tagV.loadView(userInfo.getCertPicUrl(), R.color.image_def);
		}
		// Saves the avatar URL so UserPostHeadDataView, which reads preference.getHead(), shows
		// the same picture. Empty values never overwrite a saved one, and commit persists the
		// change.
		if(!TextUtils.isEmpty(userInfo.getHead())){
			preference.setHead(userInfo.getHead());
			preference.commit();
		}
		box1V.setVisibility(View.VISIBLE);


		coinNameV.setText(userInfo.getCoinName());
		coinNumberV.setText(userInfo.getScore());

		levelNameV.setText(userInfo.getGroupName());
		// Appending "" turns the count into a String first; if the getter returns an int,
		// setText(int) would read it as a resource id.
		fansCountV.setText(userInfo.getFansCount() + "");
		attentionCountV.setText(userInfo.getFollowCount() + "");

		String sign = userInfo.getSign();
		// A null or empty signature is replaced by a fixed placeholder text.
		sign = TextUtils.isEmpty(sign) ? "暂无签名" : sign;
		signatureV.setText(sign);

	}

	/**
	 * Logged-out look: prompt text, default avatar loaded from an empty URL, and box1 and the
	 * badge hidden.
	 */
	public void showLogin() {
		signatureV.setText("登录后查看更多");
		headV.loadView("", R.drawable.head_default);
		box1V.setVisibility(View.GONE);
		tagV.setVisibility(View.GONE);
	}




	@OnClick(R.id.coin_layout)
	public void scoreLayoutClick(View v) {
		if (!checkLogin()) {
			return;
		}
		// Opens the score page with the user id from the injected preference appended as a query
		// parameter.
		UrlScheme.toUrl(context, "http://app.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
	}

	@OnClick(R.id.level_layout)
	public void levelLayoutClick() {
		if (!checkLogin()) {
			return;
		}
		UrlScheme.toUrl(context, "http://app.example/mag/user/v1/user/level");
	}

	@OnClick(R.id.fans_layout)
	public void signLayoutClick() {
		if (!checkLogin()) {
			return;
		}
		// The count comes from the last bound UserInfo, and the user id comes from UserPreference
		// fetched through Ioc.
		UrlSchemeProxy.fanslist(context).fans_count(getData().getFansCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("fans").go();
	}

	@OnClick(R.id.attention_layout)
	public void attentionLayout() {
		if (!checkLogin()) {
			return;
		}
		UrlSchemeProxy.followlist(context).fans_count(getData().getFollowCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("follow").go();
	}

	@OnClick(R.id.userlayout)
	public void avatarLayoutClick(View view) {
		if (!checkLogin()) {
			return;
		}
		// Opens the profile editor for a result under request code
		// IntentUtils.code_start_userinfo.
		UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
	}

	@OnLongClick(R.id.avatar_layout)
	public boolean onHeadLongClick() {
		if (UserApi.checkLogin()) {
			UrlSchemeProxy.accountManage(getContext()).go();
		}
		// Returning true consumes the long press even when logged out, so it is not followed by a
		// normal click.
		return true;
	}

	/**
	 * Returns true when logged in. Otherwise it opens the login screen and returns false, so
	 * callers return without acting.
	 */
	public boolean checkLogin() {
		if (!UserApi.checkLogin()) {
			UrlSchemeProxy.login(context).go();
			return false;
		}
		return true;
	}
}

/*
 * Shows the user's friend-privacy toggles, initialises them from the JSON in the "info" extra, and
 * saves every change to the server. The first four toggles only take effect when
 * is_have_privacy_set is "1"; otherwise the tap is undone and a popup offers membership, with its
 * text taken from privacy_set_tips. The dynamics toggle always saves. Every save posts all five
 * flags together, and finish always returns the current five flags to the caller as a JSON string
 * in the "data" extra with RESULT_OK.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    /**
     * Each flag is set from the "info" extra in init and changes when its toggle is tapped.
     */
    String is_hide_online_time = "-1";

    @BindView(R.id.distance)
    ToggleButton distanceV;
    String is_hide_distance = "-1";

    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;
    String is_meet_hide = "-1";

    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;
    String is_list_hide = "-1";

    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;
    String is_hide_dynamic = "-1";

    /**
     * Page opened from the popup when the tips ask for a jump; read from info.
     */
    String buy_member_url;

    /**
     * "1" unlocks the four member-only toggles; any other value keeps them locked.
     */
    String is_have_privacy_set;

    boolean isChangen = false;
    /**
     * The privacy_set_tips object from info, supplying the popup's title, description and
     * is_jump_url flag.
     */
    JSONObject object;
    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();
    }

    public void init() {
        // Expects info as a JSON string extra; every field below is read from it.
        info = JSON.parseObject(getIntent().getStringExtra("info"));
        is_hide_online_time = SafeJsonUtil.getString(info, "is_hide_online_time");
        is_hide_distance = SafeJsonUtil.getString(info, "is_hide_distance");
        is_meet_hide = SafeJsonUtil.getString(info, "is_meet_hide");
        is_list_hide = SafeJsonUtil.getString(info, "is_list_hide");
        is_hide_dynamic = SafeJsonUtil.getString(info, "is_hide_dynamic");
        buy_member_url = SafeJsonUtil.getString(info, "buy_member_url");
        is_have_privacy_set = SafeJsonUtil.getString(info, "is_have_privacy_set");
        object = SafeJsonUtil.getJSONObject(info, "privacy_set_tips");
        protectEyeV.setChecked("1".equals(is_hide_online_time));
        distanceV.setChecked("1".equals(is_hide_distance));
        listHideV.setChecked("1".equals(is_list_hide));
        meetHideV.setChecked("1".equals(is_meet_hide));
        // The dynamics toggle is inverted: checked means is_hide_dynamic is "-1", so "1" shows it
        // unchecked.
        hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    }

    private boolean isPrivacySet(){
        return "1".equals(is_have_privacy_set);
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        if (isPrivacySet()) {
            // The toggle state is read after the tap: checked stores "1" and unchecked stores
            // "-1".
            is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
            saveDate();
        } else {
            // Without privacy rights the toggle is forced back off and the flag is left unchanged,
            // so nothing is sent.
            protectEyeV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.distance)
    public void distanceClick() {
        if (isPrivacySet()) {
            is_hide_distance = distanceV.isChecked() ? "1" : "-1";
            saveDate();
        } else {
            distanceV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick() {
        if (isPrivacySet()) {
            is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
            saveDate();
        } else {
            meetHideV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_list_hide)
    public void isListHideClick() {
        if (isPrivacySet()) {
            is_list_hide = listHideV.isChecked() ? "1" : "-1";
            saveDate();
        } else {
            listHideV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick() {
        // Inverted like its initial state: checked stores "-1" and unchecked stores "1". This
        // toggle needs no privacy right and always saves.
        is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";
        saveDate();
    }

    public void saveDate() {
        // Sends all five current flags, not only the one that changed.
        Net net = Net.url(API.MemberMakeFriends.savePrivacySet);
        net.param("is_hide_online_time", is_hide_online_time);
        net.param("is_hide_distance", is_hide_distance);
        net.param("is_hide_dynamic", is_hide_dynamic);
        net.param("is_meet_hide", is_meet_hide);
        net.param("is_list_hide", is_list_hide);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The local flags keep the new value whatever the reply; code "10002" only opens
                // the membership popup.
                if ("10002".equals(result.code())) {
                    showPopwindow();
                }
            }
        });
    }

    public void showPopwindow() {
        // When is_jump_url is "1" the button reads "开启会员" and leads to buy_member_url; otherwise
        // it reads "知道了" and only closes the popup.
        String buttont_ext = "1".equals(SafeJsonUtil.getString(object, "is_jump_url")) ? "开启会员" : "知道了";
        String
                title = SafeJsonUtil.getString(object, "title");
        String des = SafeJsonUtil.getString(object, "des");
        // A blank title or description from the tips falls back to the built-in texts.
        IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(getActivity(), getResources().getDrawable(R.drawable.meet_pop_icon_pal)
                , TextUtils.isEmpty(title) ? "获取更多隐私权限" : title, TextUtils.isEmpty(des) ? "成为会员，即刻享受更多隐私权限和会员权益！" : des, buttont_ext);
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                if ("1".equals(SafeJsonUtil.getString(object, "is_jump_url"))) {
                    // Opening the membership page also ends this screen, and that finish still
                    // returns the flags.
                    UrlScheme.toUrl(getActivity(), buy_member_url);
                    finish();
                }
                // Both branches dismiss the popup.
                popwindow.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        // Runs on every finish, including the one from the popup, so the caller always gets
        // RESULT_OK with the five current flags under "data".
        com.alibaba.fastjson.JSONObject postData = new com.alibaba.fastjson.JSONObject();
        postData.put("is_hide_online_time", is_hide_online_time);
        postData.put("is_hide_distance", is_hide_distance);
        postData.put("is_meet_hide", is_meet_hide);
        postData.put("is_list_hide", is_list_hide);
        postData.put("is_hide_dynamic", is_hide_dynamic);
        Intent intent = getIntent();
        intent.putExtra("data", postData.toString());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}

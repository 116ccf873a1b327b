/*
 * Shows the signed-in user's page and keeps it current each time the screen returns. onCreate
 * builds the fixed parts once: the title, a settings action, the head view and the login hint.
 * onResume checks the login state, then either clears the head or fills it from a user-info
 * request for the stored user id.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.UserInfo;

/** The signed-in user's own page ("userInfo"); signed out, the login hint. */
public class UserInfoActivity extends MagBaseActivity {
    UserInfoHeadView headView;
    UserHintLoginDataView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        setTitle("我的");
        getNavigator().setActionText("设置", new View.OnClickListener() {
            public void onClick(View v) {
                UrlSchemeProxy.setting(getActivity()).go();
            }
        });
        headView = new UserInfoHeadView(this, findViewById(R.id.user_head));
        hintView = new UserHintLoginDataView(this);
        ((ViewGroup) findViewById(R.id.box)).addView(hintView.getRootView());
    }

    /** Shown again: the head follows the user signed in now. */
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so signing in or out on another screen shows up when the user
        // comes back.
        boolean login = UserApi.checkLogin();
        // Runs before the early return, so the hint is set in both branches.
        hintView.setData(!login);
        if (!login) {
            headView.setData(new UserInfo());
            return;
        }
        Net.url(API.User.getUserInfoV2).param("user_id", Ioc.get(UserPreference.class).getUserId()).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is set and the head keeps its earlier content.
                if (result.success()) headView.setData(SafeJsonUtil.parseBean(result.getData(), UserInfo.class));
            }
        });
    }
}

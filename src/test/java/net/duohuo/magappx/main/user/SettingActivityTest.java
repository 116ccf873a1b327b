package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magappx.main.login.UserApi;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void logoutAfterConfirmingLogsOutHereAndOnTheServer() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.answer("mag/user/v1/User/logout", "{\"success\":true}");
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        assertEquals("设置", activity.getNavigator().getTitle());
        assertEquals("关于 (1.0.0)", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        ServerRule.click(activity.findViewById(R.id.logout));
        ServerRule.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertFalse(UserApi.checkLogin());
        assertTrue(activity.isFinishing());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/User/logout") != null);
    }

    @Test
    public void loggedOutHidesTheAccountRowsAndClearingTheCacheAsksFirst() throws Exception {
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        assertEquals(View.GONE, activity.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clean_exit).getVisibility());
        ServerRule.click(activity.findViewById(R.id.clear_cache));
        ServerRule.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(Dialog.BUTTON_POSITIVE));
        ServerRule.waitUntil(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clearingTheLocationToastsOnlyWhenTheServerAgrees() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.answer("mag/user/v1/UserNotify/clearLocation", "{\"success\":true}");
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        ServerRule.click(activity.findViewById(R.id.clean_exit));
        ServerRule.waitUntil(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));
    }
}

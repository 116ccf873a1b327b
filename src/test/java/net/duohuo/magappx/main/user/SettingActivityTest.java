/*
 * Tests the settings page, opened through Pages.open and UrlSchemeProxy.setting. Confirmation
 * dialogs are answered with ChatPages.confirm or ChatPages.answer. A user counts as logged in once
 * an id is set on the shared UserPreference; without one the account rows are hidden. The tests
 * cover logout, clearing the cache, clearing the location and clearing the chat records. They also
 * follow the path from account security to a password change, which closes the settings page too.
 */
package net.duohuo.magappx.main.user;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.UserApi;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.ChatPages;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void logoutAfterConfirmingLogsOutHereAndOnTheServer() throws Exception {
        // User id 5 makes the page show its account rows and lets logout have a user to drop.
        Ioc.get(UserPreference.class).userId = 5;
        server.answer("mag/user/v1/User/logout", "{\"success\":true}");
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        assertEquals("设置", activity.getNavigator().getTitle());
        assertEquals("关于 (1.0.0)", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        ServerRule.click(activity.findViewById(R.id.logout));
        ChatPages.confirm();
        // The local logout and finish happen as soon as the dialog is confirmed, while the server
        // call may land later, hence the wait below.
        assertFalse(UserApi.checkLogin());
        assertTrue(activity.isFinishing());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/User/logout") != null);
    }

    @Test
    public void loggedOutHidesTheAccountRowsAndClearingTheCacheAsksFirst() throws Exception {
        // No userId is set, so the page opens logged out.
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        assertEquals(View.GONE, activity.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clean_exit).getVisibility());
        ServerRule.click(activity.findViewById(R.id.clear_cache));
        ChatPages.confirm();
        // The success toast comes only after the dialog is confirmed and the clearing has run, so
        // the test waits for it.
        ServerRule.waitUntil(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clearingTheLocationToastsOnlyWhenTheServerAgrees() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        // Only a successful clearLocation answer leads to the toast awaited below.
        server.answer("mag/user/v1/UserNotify/clearLocation", "{\"success\":true}");
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        ServerRule.click(activity.findViewById(R.id.clean_exit));
        ServerRule.waitUntil(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void confirmingTheChatRecordClearDeletesEveryConversation() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        ConversationService conversations = MagappChatCore.getInstance().getConversationService();
        // One conversation with user7 gives the clear something to delete.
        conversations.createConversatinIfNotExist("user7", 1);
        SettingActivity activity = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        ServerRule.click(activity.findViewById(R.id.chat_record_item));
        // The negative button leaves every conversation in place.
        ChatPages.answer(Dialog.BUTTON_NEGATIVE);
        assertFalse(conversations.getAllConversation().isEmpty());
        ServerRule.click(activity.findViewById(R.id.chat_record_item));
        ChatPages.confirm();
        assertTrue(conversations.getAllConversation().isEmpty());
    }

    @Test
    public void aPasswordChangedFromAccountSecurityClosesTheSettings() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.answer("mag/user/v1/User/changePswdPhoneCode", "{\"success\":true}");
        server.answer("mag/user/v1/user/changePassword", "{\"success\":true}");
        SettingActivity settings = Pages.open(SettingActivity.class, a -> UrlSchemeProxy.setting(a).go());
        ServerRule.click(settings.findViewById(R.id.account_securitylayout));
        AccountSecurityActivity security = ServerRule.started(settings, AccountSecurityActivity.class);
        ServerRule.click(security.findViewById(R.id.change_pwd));
        ChangePasswordActivity change = ServerRule.started(security, ChangePasswordActivity.class);
        assertEquals("修改密码", change.getNavigator().getTitle());
        // Submitting with an empty phone is refused before any request is made.
        ServerRule.click(change.findViewById(R.id.submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.phone)).setText("13800000000");
        ServerRule.click(change.findViewById(R.id.code_get));
        ServerRule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", server.request("mag/user/v1/User/changePswdPhoneCode").form.get("phone"));
        TextView codeGet = change.findViewById(R.id.code_get);
        // The code button switches to a 60 second countdown once the code has been sent.
        assertEquals("60s后重新获取", codeGet.getText().toString());
        // This tap during the countdown sends nothing, as the request count below shows.
        ServerRule.click(codeGet);
        ServerRule.click(change.findViewById(R.id.submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The countdown runs on the main looper, so idling it for 60 seconds of clock time ends
        // the countdown without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", codeGet.getText().toString());
        // Both taps on the code button led to a single changePswdPhoneCode request.
        assertEquals(1, server.server.requests().stream().filter(r -> r.path.endsWith("changePswdPhoneCode")).count());
        ((EditText) change.findViewById(R.id.code)).setText("1234");
        ((EditText) change.findViewById(R.id.password)).setText("newpw");
        ServerRule.click(change.findViewById(R.id.submit));
        // A successful password change finishes the change page and also the settings page it came
        // from.
        ServerRule.waitUntil(settings::isFinishing);
        assertTrue(change.isFinishing());
        assertEquals("newpw", server.request("mag/user/v1/user/changePassword").form.get("password"));
        assertEquals("1234", server.request("mag/user/v1/user/changePassword").form.get("code"));
    }
}

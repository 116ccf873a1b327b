/*
 * Tests the phone page in two modes: plain phone login opened from the login page, and binding a
 * phone after WeChat sign-in. The page never takes the SMS code itself; it starts
 * ValidatePhoneCodeActivity with the phone. sendCode plays that screen's part by taking the
 * started intent and returning RESULT_OK with the code 123456. The page then logs in by phone with
 * that code. In bind mode it then sends a bindWx request with the openid and access token from its
 * own extras.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RegisterPhoneActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Gets a code for the typed phone, then hands the code screen's answer back as the code screen would. */
    static Intent sendCode(RegisterPhoneActivity page, String phone) throws Exception {
        page.phoneV.setText(phone);
        click(page.loginV);
        // peek leaves the intent queued, so the getNextStartedActivity call below still receives
        // it. The wait covers the page starting the code screen only after the code request has
        // been answered.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(page).getNextStartedActivity();
        // The result goes straight back to the page, as if the user had typed the code on the code
        // screen.
        shadowOf(page).receiveResult(codeScreen, Activity.RESULT_OK, new Intent().putExtra("code", "123456"));
        return codeScreen;
    }

    @Test
    public void phoneLoginFromTheLoginPageLogsInWithTheSmsCode() throws Exception {
        server.answer("mag/user/v1/user/phoneLoginCode", "{\"success\":true,\"code\":\"100\"}")
                .answer("mag/user/v1/user/phoneLogin", "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":9,\"name\":\"p\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping phone login on the login page opens this page in login mode, which its title
        // confirms.
        click(login.phoneLoginV);
        RegisterPhoneActivity page = ServerRule.started(login, RegisterPhoneActivity.class);
        assertEquals("手机号登录", page.titleV.getText().toString());
        click(page.dhCheckBox);

        Intent codeScreen = sendCode(page, "13800000000");
        assertEquals(ValidatePhoneCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertEquals("13800000000", codeScreen.getStringExtra("phone"));
        waitUntil(page::isFinishing);
        // The code in the phoneLogin form is the one the code screen returned, not anything typed
        // on this page.
        assertEquals("123456", server.request("mag/user/v1/user/phoneLogin").form.get("code"));
        assertEquals(9, Ioc.get(UserPreference.class).getUserId());
        // The login page that opened this page finishes as well once the phone login succeeds.
        waitUntil(login::isFinishing);
    }

    @Test
    public void wxBindingLogsInByPhoneThenBindsTheOpenid() throws Exception {
        // In bind mode the code request goes to bindPhoneCode, so that route gets its own canned
        // answer next to phoneLogin and bindWx.
        server.answer("mag/user/v1/User/bindPhoneCode", "{\"success\":true,\"code\":\"100\"}")
                .answer("mag/user/v1/user/phoneLogin", "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":5}}")
                .answer("mag/user/v1/user/bindWx", "{\"success\":true,\"code\":\"100\"}");
        // The type bind and qqWx wx extras switch the page into WeChat bind mode. The openid and
        // accessToken extras reappear in the bindWx form.
        Intent intent = new Intent(Ioc.getApplicationContext(), RegisterPhoneActivity.class)
                .putExtra("type", "bind").putExtra("qqWx", "wx").putExtra("openid", "o-1").putExtra("accessToken", "t-1").putExtra("name", "微信用户");
        RegisterPhoneActivity page = Robolectric.buildActivity(RegisterPhoneActivity.class, intent).setup().get();
        assertEquals("绑定手机号", page.titleV.getText().toString());

        sendCode(page, "13900000000");
        waitUntil(page::isFinishing);
        // Even in bind mode the page first logs in by phone with the typed number; bindWx comes
        // after.
        assertEquals("13900000000", server.request("mag/user/v1/user/phoneLogin").form.get("phone"));
        assertEquals("o-1", server.request("mag/user/v1/user/bindWx").form.get("openid"));
        assertEquals("t-1", server.request("mag/user/v1/user/bindWx").form.get("access_token"));
    }
}

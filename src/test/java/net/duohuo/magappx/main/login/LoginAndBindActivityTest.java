/*
 * Reaches the login-and-bind page from the phone-binding page of a third-party sign-in and checks
 * both of its outcomes. A successful bind is a chain of server calls. A login refused with code
 * "1004" reveals the phone field, and the phone leads to a code screen. The code that comes back
 * is validated and used to bind the phone, and then the sign-in account itself is bound. The chain
 * ends with a loginSuccess event and a stored user id. The other test checks that codes "1006" and
 * "1005" stop the chain with toasts and no bindPhone request.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginAndBindActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Opened from the phone-binding page of a WeChat sign-in, by its "log in and bind" link. */
    LoginAndBindActivity open() throws Exception {
        // The extras mark the page as binding and carry the sign-in's openid and token. The openid
        // later reaches the bindWx request.
        Intent intent = new Intent(Ioc.getApplicationContext(), RegisterPhoneActivity.class)
                .putExtra("type", "bind").putExtra("qqWx", "wx").putExtra("openid", "o-3").putExtra("accessToken", "t-3");
        RegisterPhoneActivity bind = Robolectric.buildActivity(RegisterPhoneActivity.class, intent).setup().get();
        // The phone_login link starts the login-and-bind page that open returns.
        click(bind.findViewById(R.id.phone_login));
        return ServerRule.started(bind, LoginAndBindActivity.class);
    }

    @Test
    public void accountWithoutPhoneBindsAPhoneThenTheWxAccount() throws Exception {
        server.answer("mag/user/v1/user/login", "{\"success\":false,\"code\":\"1004\",\"msg\":\"\"}")
                .answer("mag/user/v1/User/changePswdPhoneCode", "{\"success\":true,\"code\":\"100\"}")
                .answer("mag/user/v1/user/registerPhoneCodeValidate", "{\"success\":true,\"code\":\"100\"}")
                .answer("mag/user/v1/User/bindPhone", "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":11}}")
                .answer("mag/user/v1/user/bindWx", "{\"success\":true,\"code\":\"100\"}");
        // A one-element array lets the anonymous listener set a flag the test reads afterwards.
        boolean[] loggedIn = {false};
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loggedIn[0] = true;
                return false;
            }
        });
        LoginAndBindActivity page = open();
        page.nameV.setText("carol");
        page.passwordV.setText("pw3");
        click(page.loginV);
        // The "1004" login answer makes the bind button and the phone layout visible.
        waitUntil(() -> page.loginBindV.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.phonelayoutV.getVisibility());

        page.phoneV.setText("13700000000");
        click(page.loginBindV);
        // The code screen starts only after a server answer. peek leaves the intent in place, so
        // getNextStartedActivity can still take it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(page).getNextStartedActivity();
        // The code screen is told which endpoint sends the code, built on the site's base address.
        assertEquals("https://mobile.forum.example/mag/user/v1/User/changePswdPhoneCode", codeScreen.getStringExtra("url"));
        // Handing back RESULT_OK with a code stands for the code screen's reply, and the page goes
        // on with "654321" to validate and bind.
        shadowOf(page).receiveResult(codeScreen, Activity.RESULT_OK, new Intent().putExtra("code", "654321"));

        waitUntil(() -> loggedIn[0]);
        assertEquals("carol", server.request("mag/user/v1/User/bindPhone").form.get("account"));
        assertEquals("654321", server.request("mag/user/v1/User/bindPhone").form.get("code"));
        assertEquals("o-3", server.request("mag/user/v1/user/bindWx").form.get("openid"));
        // The stored user id is the user_id, 11, from the bindPhone answer.
        assertEquals(11, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void unknownUserAndTakenPhoneAreRefused() throws Exception {
        server.answer("mag/user/v1/user/login", "{\"success\":false,\"code\":\"1006\",\"msg\":\"\"}")
                .answer("mag/user/v1/user/registerPhoneCodeValidate", "{\"success\":false,\"code\":\"1005\",\"msg\":\"\"}");
        LoginAndBindActivity page = open();
        page.nameV.setText("nobody");
        page.passwordV.setText("pw");
        click(page.loginV);
        // A "1006" login answer shows the unknown-user toast.
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        page.phoneV.setText("13700000000");
        // onLoginBind is called with a code directly, skipping the code screen. The "1005"
        // validate answer stops the chain with the taken-phone toast before bindPhone is
        // requested.
        page.onLoginBind("111111");
        waitUntil(() -> "手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.request("mag/user/v1/User/bindPhone"));
    }
}

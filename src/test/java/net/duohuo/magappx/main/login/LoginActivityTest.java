/*
 * Robolectric tests of password login through LoginActivity, with the login path answered by
 * ServerRule. A success stores the user and runs the action UserApi.afterLogin left waiting, and a
 * page left without logging in drops that action. An unticked agreement or a 1004 answer keeps the
 * user logged out.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Path of the password login request, as the tests answer it and look it up among the recorded
     * requests.
     */
    static final String LOGIN = "mag/user/v1/user/login";

    /** A page that needs a user waits for the login (UserApi.afterLogin opens this page by its "login" link). */
    ActivityController<LoginActivity> openFrom(Activity page, boolean[] ran) {
        // Registered while logged out, so afterLogin waits for the loginSuccess event instead of
        // running at once. Under Robolectric its navigation only records an intent, so the page is
        // built here directly.
        UserApi.afterLogin(page, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                ran[0] = true;
            }
        });
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /**
     * Fills both fields and ticks the account form's box before tapping, so onLogin passes every
     * check and sends the request.
     */
    static void logIn(LoginActivity login) {
        login.nameV.setText("alice");
        login.passwordV.setText("secret");
        click(login.dhCheckBox);
        click(login.loginV);
    }

    @Test
    public void accountLoginKeepsTheUserAndRunsTheWaitingAction() throws Exception {
        server.answer(LOGIN, "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":7,\"name\":\"alice\"}}");
        boolean[] ran = {false};
        LoginActivity login = openFrom(Robolectric.buildActivity(Activity.class).setup().get(), ran).get();
        logIn(login);

        // The user is stored and the event fired before finish, so once the page is finishing the
        // callback has run.
        waitUntil(login::isFinishing);
        assertTrue(ran[0]);
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertEquals("secret", server.request(LOGIN).form.get("password"));
    }

    @Test
    public void aLoginPageLeftWithoutALoginDropsItsWaitingAction() throws Exception {
        server.answer(LOGIN, "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":7,\"name\":\"alice\"}}");
        boolean[] ran = {false};
        ActivityController<LoginActivity> left = openFrom(Robolectric.buildActivity(Activity.class).setup().get(), ran);
        // naviBack finishes the page; destroying it with isFinishing true removes the waiting
        // action.
        left.get().naviBack();
        left.pause().stop().destroy();

        // A fresh login page with no action waiting: the login succeeds but ran stays false.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login);
        waitUntil(login::isFinishing);
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertFalse(ran[0]);
    }

    @Test
    public void needsTheAgreementAndSendsAnAccountWithoutPhoneToPhoneBinding() throws Exception {
        // Code 1004 with success false: the page must still send the user to binding.
        server.answer(LOGIN, "{\"success\":false,\"code\":\"1004\",\"msg\":\"\"}");
        LoginActivity login = openFrom(Robolectric.buildActivity(Activity.class).setup().get(), new boolean[1]).get();
        login.nameV.setText("bob");
        login.passwordV.setText("pw");
        click(login.loginV);
        // Without the ticked box the page only shows the agreement toast, and no request reaches
        // the server.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(server.request(LOGIN));

        click(login.dhCheckBox);
        // R.id.login is the same view as loginV.
        click(login.findViewById(R.id.login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("bind", bind.getStringExtra("type"));
        assertEquals("bob", bind.getStringExtra("account"));
        // A 1004 answer is not a login, so no user is stored.
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
    }
}

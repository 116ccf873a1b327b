/*
 * Opens the add-account login page the way a settings page would, for a result, and checks what
 * its form sends and how the page ends. open starts a bare activity, has it launch the page with
 * request code 1, and returns the started page, so answers must be registered before calling it.
 * The tests cover an accepted account returning RESULT_OK, the empty-field checks, a refused
 * account that still lets the next tap through, and the forgotten-password path.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.widget.EditText;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AddAccountLoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every add-account request goes to this path, so answers and recorded requests use the same
     * key.
     */
    static final String ADD = "mag/user/v1/User/addChildAccount";

    AddAccountLoginActivity open() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is started for a result so that its result code can be read from its shadow
        // once it finishes.
        UrlSchemeProxy.addAccountLogin(settings).goForResult(1);
        return ServerRule.started(settings, AddAccountLoginActivity.class);
    }

    @Test
    public void acceptedAccountReturnsOk() throws Exception {
        server.answer(ADD, "{\"success\":true,\"code\":\"100\"}");
        AddAccountLoginActivity page = open();
        page.nameV.setText("second");
        page.passwordV.setText("pw2");
        click(page.findViewById(R.id.login));

        // success with code "100" counts as accepted: the page finishes and sets RESULT_OK.
        waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("second", server.request(ADD).form.get("account"));
        assertEquals("pw2", server.request(ADD).form.get("password"));
    }

    @Test
    public void emptyFieldsAreRefusedAndARefusedAccountLetsTheNextTapThrough() throws Exception {
        server.answer(ADD, "{\"success\":false,\"code\":\"1\",\"msg\":\"密码错误\"}");
        AddAccountLoginActivity page = open();
        // With both fields empty the name is checked first. With a name but no password the
        // password check comes next, and neither tap sends a request.
        click(page.findViewById(R.id.login));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        page.nameV.setText("second");
        click(page.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        page.passwordV.setText("bad");
        click(page.findViewById(R.id.login));
        // Once the loading icon stops, the refusal has been handled, and the next tap must be sent
        // rather than ignored.
        waitUntil(() -> !page.loadingIcon.isLoading());
        page.passwordV.setText("good");
        click(page.findViewById(R.id.login));
        waitUntil(() -> "good".equals(server.request(ADD).form.get("password")));
        // The count shows that the two empty-field taps sent nothing to the server.
        assertEquals(3, server.server.requests().size()); // the site config and two logins
        // A refused account leaves the page open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void forgetOpensThePasswordPageWhichSetsANewOneWithTheSmsCode() throws Exception {
        server.answer("mag/user/v1/user/changePassword", "{\"success\":true}");
        AddAccountLoginActivity page = open();
        click(page.findViewById(R.id.forget));
        ChangePasswordActivity change = ServerRule.started(page, ChangePasswordActivity.class);
        // The password page opened from forget carries the recovery title.
        assertEquals("找回密码", change.getNavigator().getTitle());
        ((EditText) change.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) change.findViewById(R.id.code)).setText("1234");
        ((EditText) change.findViewById(R.id.password)).setText("newpw");
        click(change.findViewById(R.id.submit));
        // The page finishes once changePassword answers success, and the phone that was typed is
        // the one sent.
        waitUntil(change::isFinishing);
        assertEquals("13800000000", server.request("mag/user/v1/user/changePassword").form.get("phone"));
    }
}

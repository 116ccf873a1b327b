/*
 * Tests the code-entry screen, opened with a phone, a country code and the URL to ask for codes.
 * The screen shows the number with a plus and the country code in front and starts a 60 second
 * countdown. Once a code is typed it sets RESULT_OK with that code. A resend tap is ignored while
 * the countdown runs. After resetState, reSend posts the same phone and country code to the given
 * URL.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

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
public class ValidatePhoneCodeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Its path matches the route the server answers, so a resend reaches the canned reply.
     */
    static final String URL = "http://mobile.forum.example/mag/user/v1/user/phoneLoginCode";

    ValidatePhoneCodeActivity open() {
        Intent intent = new Intent(Ioc.getApplicationContext(), ValidatePhoneCodeActivity.class)
                .putExtra("phone", "13800000000").putExtra("code", "86").putExtra("url", URL);
        return Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheNumberCountsDownAndReturnsTheTypedCode() throws Exception {
        ValidatePhoneCodeActivity page = open();
        assertEquals("+86 13800000000", page.phoneV.getText().toString());
        // The timer label starts from 60s.
        waitUntil(() -> "60s".equals(page.timerV.getText().toString()));

        // Typing the code alone sets the result; no button is pressed.
        page.codeView.setText("246810");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("246810", shadowOf(page).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void resendIsBlockedDuringTheCountdownAndGoesToTheSameUrlAfterIt() throws Exception {
        server.answer("mag/user/v1/user/phoneLoginCode", "{\"success\":true,\"code\":\"100\"}");
        ValidatePhoneCodeActivity page = open();
        click(page.tipsV);
        // The fixed 200 ms pause gives a wrongly sent request time to reach the server before the
        // test checks that none arrived.
        Thread.sleep(200);
        assertEquals(null, server.request("mag/user/v1/user/phoneLoginCode"));

        // resetState clears the countdown so reSend is allowed to go out.
        page.resetState();
        page.reSend();
        waitUntil(() -> server.request("mag/user/v1/user/phoneLoginCode") != null);
        assertEquals("86", server.request("mag/user/v1/user/phoneLoginCode").form.get("country_code"));
        assertEquals("13800000000", server.request("mag/user/v1/user/phoneLoginCode").form.get("phone"));
    }
}

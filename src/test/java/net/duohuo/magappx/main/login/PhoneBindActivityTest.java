/*
 * Drives the phone-bind page under Robolectric against the canned server that the ServerRule field
 * supplies. It covers the country picker, the code request and the phone login. Each test first
 * writes a JSON country list into the shared SiteConfig through open. How many entries that list
 * has decides whether the picker row shows and which area code the code request carries. Tests
 * then type into the page's fields and tap its buttons. They check the requests the server
 * recorded, the stored user id, the toasts and the code button's label. The countdown test
 * interrupts live threads to cut the countdown's waits short.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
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
public class PhoneBindActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Writes the list into the Ioc-held SiteConfig before building. The checks straight after open
     * expect the built page to reflect the list already. The value stays in the shared SiteConfig,
     * so a second open in the same test replaces it.
     */
    PhoneBindActivity open(String countries) {
        Ioc.get(SiteConfig.class).countryCode = countries;
        return Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
    }

    @Test
    public void picksACountrySendsTheCodeAndLogsInByPhone() throws Exception {
        server.answer("mag/user/v1/user/phoneLoginCode", "{\"success\":true,\"code\":\"100\"}")
                .answer("mag/user/v1/user/phoneLogin", "{\"success\":true,\"code\":\"100\",\"data\":{\"user_id\":3}}");
        PhoneBindActivity page = open("[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]");
        // With two countries the picker row shows, and the first entry's code, 86, is preselected.
        assertEquals(View.VISIBLE, page.layoutV.getVisibility());
        assertEquals("86", page.regionV.getText().toString());

        click(page.findViewById(R.id.choice_country));
        // Robolectric only records the chooser's intent, so the test builds the chooser itself. It
        // picks position 1, the second entry (852), and passes the chooser's result back with
        // receiveResult.
        Intent choose = shadowOf(page).getNextStartedActivity();
        CountryChoiceActivity chooser = Robolectric.buildActivity(CountryChoiceActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.list);
        list.performItemClick(null, 1, 1);
        shadowOf(page).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("852", page.regionV.getText().toString());

        page.phoneV.setText("61234567");
        click(page.codeGetV);
        // The countdown label appears only after the code request has gone out, so the recorded
        // form is read after this wait.
        waitUntil(() -> page.codeGetV.getText().toString().endsWith("s后重新获取"));
        // The code request carries the picked 852, not the default 86.
        assertEquals("852", server.request("mag/user/v1/user/phoneLoginCode").form.get("country_code"));

        page.codeV.setText("1234");
        click(page.loginV);
        waitUntil(page::isFinishing);
        // The user_id of 3 in the canned phoneLogin answer ends up in the shared UserPreference.
        assertEquals(3, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void oneCountryHidesThePickerAndEmptyFieldsAreRefused() throws Exception {
        PhoneBindActivity page = open("[{\"country\":\"中国\",\"code\":\"86\"}]");
        assertEquals(View.GONE, page.layoutV.getVisibility());
        // The phone field is still empty, so the tap is refused with a toast.
        click(page.codeGetV);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        page.phoneV.setText("13800000000");
        // onLogin is called directly with the login button as its view, and with a phone but no
        // code it is refused too.
        page.onLogin(page.loginV);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.server.requests().size()); // the site config only
        PhoneBindActivity none = open("[]"); // an empty list opens the page and sends no area code, as none does
        assertEquals(View.GONE, none.layoutV.getVisibility());
        none.phoneV.setText("13800000000");
        click(none.codeGetV);
        waitUntil(() -> server.request("mag/user/v1/user/phoneLoginCode") != null);
        assertEquals("", server.request("mag/user/v1/user/phoneLoginCode").form.get("country_code"));
    }

    @Test
    public void whenTheCountdownEndsTheCodeButtonSendsAgain() throws Exception {
        server.answer("mag/user/v1/user/phoneLoginCode", "{\"success\":true,\"code\":\"100\"}");
        PhoneBindActivity page = open("[{\"country\":\"中国\",\"code\":\"86\"}]");
        page.phoneV.setText("13800000000");
        click(page.codeGetV);
        waitUntil(() -> page.codeGetV.getText().toString().endsWith("s后重新获取"));
        // This second tap comes while the countdown runs.
        click(page.codeGetV);
        assertEquals(2, server.server.requests().size()); // the site config and one code: taps during the countdown wait
        // The countdown sleeps a second a step; waking its thread skips the waits.
        waitUntil(() -> {
            // Interrupts every thread that has a stack frame from a nested or anonymous class of
            // PhoneBindActivity. The loop repeats on each check until the label is back to its
            // idle text.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith(PhoneBindActivity.class.getName() + "$")) t.interrupt();
            }
            return "获取验证码".equals(page.codeGetV.getText().toString());
        });
        click(page.codeGetV);
        // The third request is the code sent again once the countdown has ended.
        waitUntil(() -> server.server.requests().size() == 3);
    }
}

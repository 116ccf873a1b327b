/*
 * Tests the privacy settings page. Stored choices load from privacySettingGet into a switch and
 * visibility icons. Picking a new visibility row moves the check mark at once and posts the new
 * see value to privacySeeSetting.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ToggleButton;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PrivacySettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheStoredChoicesAndSendsANewVisibility() throws Exception {
        // chat_apply 1 turns the switch on, see 2 shows all_see_icon and activity_role 3 shows
        // monthIcon.
        server.answer("mag/user/v1/user/privacySettingGet", "{\"success\":true,\"data\":{\"chat_apply\":1,\"see\":2,\"activity_role\":3}}");
        server.answer("mag/user/v1/user/privacySeeSetting", "{\"success\":true}");
        PrivacySettingActivity activity = Pages.open(PrivacySettingActivity.class, a -> UrlSchemeProxy.privacySetting(a).go());
        ServerRule.waitUntil(() -> ((ToggleButton) activity.findViewById(R.id.chat_apply)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.all_see_icon).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.monthIcon).getVisibility());
        ServerRule.click(activity.findViewById(R.id.fans_see_layout));
        // The icon moves on the tap itself, before any answer from the server.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.all_see_icon).getVisibility());
        ServerRule.waitUntil(() -> server.request("mag/user/v1/user/privacySeeSetting") != null);
        // Choosing the fans row sends see as 3, in the form and not the query.
        assertEquals("3", server.request("mag/user/v1/user/privacySeeSetting").form.get("see"));
    }
}

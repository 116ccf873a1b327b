/*
 * Tests the notification settings page. Server-held switches load from notifySettingGet, and each
 * toggle is sent to notifySettingUpdate with the switch's code and new status. The push switch is
 * kept on the device in the push SharedPreferences and needs no server answer.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class InfoNotificationActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheServerSwitchesAndSendsEachChange() throws Exception {
        // comment 1 shows as checked and at 2 as unchecked, so 2 is not read as on. money 0 starts
        // off, so the tap below turns it on.
        server.answer("mag/user/v2/userNotify/notifySettingGet", "{\"success\":true,\"data\":{\"comment\":1,\"money\":0,\"at\":2}}");
        server.answer("mag/user/v2/userNotify/notifySettingUpdate", "{\"success\":true}");
        InfoNotificationActivity activity = Pages.open(InfoNotificationActivity.class, a -> UrlSchemeProxy.infoNotification(a).go());
        ToggleButton comment = activity.findViewById(R.id.comment_notify);
        // The switches are set only after the answer arrives, so the test waits for comment to
        // become checked.
        ServerRule.waitUntil(comment::isChecked);
        assertFalse(((ToggleButton) activity.findViewById(R.id.at_notify)).isChecked());
        assertEquals("消息通知", activity.getNavigator().getTitle());
        ServerRule.click(activity.findViewById(R.id.money_notify));
        ServerRule.waitUntil(() -> server.request("mag/user/v2/userNotify/notifySettingUpdate") != null);
        // The update names the switch by its code and sends status 1 for off turning on.
        assertEquals("money", server.request("mag/user/v2/userNotify/notifySettingUpdate").query.get("code"));
        assertEquals("1", server.request("mag/user/v2/userNotify/notifySettingUpdate").query.get("status"));
    }

    @Test
    public void thePushSwitchIsOnByDefaultAndKeptOnTheDevice() throws Exception {
        // No answers are registered; the push switch is read from the device, and it defaults to
        // on.
        InfoNotificationActivity activity = Pages.open(InfoNotificationActivity.class, a -> UrlSchemeProxy.infoNotification(a).go());
        ToggleButton push = activity.findViewById(R.id.info_push);
        assertTrue(push.isChecked());
        ServerRule.click(push);
        // The tap writes notify as false under the push preferences file; the true passed here is
        // only the fallback for a missing key.
        assertFalse(activity.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("notify", true));
    }
}

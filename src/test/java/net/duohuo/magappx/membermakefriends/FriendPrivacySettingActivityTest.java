/*
 * Tests the privacy settings page, started with an "info" JSON of "1"/"-1" flags. With
 * is_have_privacy_set "1", a toggle posts savePrivacySet carrying every flag, and finishing
 * returns the updated flags as JSON "data" with RESULT_OK. With is_have_privacy_set "-1", a toggle
 * stays off, nothing is posted, and a membership popup built from privacy_set_tips appears. A save
 * refused with code 10002 opens the same popup.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ToggleButton;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FriendPrivacySettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    FriendPrivacySettingActivity open(String info) {
        Intent intent = new Intent().putExtra("info", info);
        return Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
    }

    @Test
    public void eachToggleSavesAllFlagsAndFinishReturnsThem() throws Exception {
        server.answer("api/meet/v1/savePrivacySet", "{\"success\":true}");
        FriendPrivacySettingActivity activity = open("{\"is_have_privacy_set\":\"1\",\"is_hide_dynamic\":\"-1\",\"is_hide_online_time\":\"1\","
                + "\"is_hide_distance\":\"-1\",\"is_meet_hide\":\"1\",\"is_list_hide\":\"-1\"}");
        ToggleButton hideDynamic = (ToggleButton) activity.findViewById(R.id.is_hide_dynamic);
        // The hide-dynamic toggle is checked even though its flag is "-1", so that switch reads
        // its flag the other way round.
        assertEquals(true, hideDynamic.isChecked());

        // Tapping the distance row flips is_hide_distance from "-1" to "1". The request carries
        // the untouched flags too: is_meet_hide "1" and is_list_hide "-1" as given.
        click(activity.findViewById(R.id.distance));
        waitUntil(() -> server.request("api/meet/v1/savePrivacySet") != null);
        assertEquals("1", server.request("api/meet/v1/savePrivacySet").form.get("is_hide_distance"));
        assertEquals("1", server.request("api/meet/v1/savePrivacySet").form.get("is_meet_hide"));
        assertEquals("-1", server.request("api/meet/v1/savePrivacySet").form.get("is_list_hide"));

        // The result is read right after finish(), so the page sets it while finishing.
        // is_hide_online_time comes back as the "1" it was given.
        activity.finish();
        JSONObject data = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("data"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", data.getString("is_hide_distance"));
        assertEquals("1", data.getString("is_hide_online_time"));
    }

    @Test
    public void withoutPrivacyRightsAToggleStaysOffAndOffersMembership() throws Exception {
        FriendPrivacySettingActivity activity = open("{\"is_have_privacy_set\":\"-1\",\"privacy_set_tips\":{\"title\":\"开通会员\",\"is_jump_url\":\"1\"}}");
        ToggleButton eye = (ToggleButton) activity.findViewById(R.id.protect_eye);
        click(eye);
        assertFalse(eye.isChecked());
        // request returns null for an endpoint that was never called, proving the toggle posted
        // nothing.
        assertNull(server.request("api/meet/v1/savePrivacySet"));
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View pop = windows.get(windows.size() - 1);
        assertEquals("开通会员", ServerRule.text(pop, R.id.title));
        // The title comes from privacy_set_tips, but the button text is not in the stub.
        assertEquals("开启会员", ServerRule.text(pop, R.id.text));
    }

    @Test
    public void aSaveRefusedForWantOfRightsOffersMembership() throws Exception {
        // A reply with success false and code "10002" is the refusal that must open the membership
        // popup.
        server.answer("api/meet/v1/savePrivacySet", "{\"success\":false,\"code\":\"10002\"}");
        FriendPrivacySettingActivity activity = open("{\"is_have_privacy_set\":\"1\",\"privacy_set_tips\":{\"title\":\"开通会员\"}}");
        // Windows are counted first, so the wait below ends only when a new popup has been added.
        int before = WindowManagerGlobal.getInstance().getWindowViews().size();
        click(activity.findViewById(R.id.distance));
        waitUntil(() -> WindowManagerGlobal.getInstance().getWindowViews().size() > before);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        assertEquals("开通会员", ServerRule.text(windows.get(windows.size() - 1), R.id.title));
    }
}

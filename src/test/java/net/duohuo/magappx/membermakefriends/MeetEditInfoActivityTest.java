package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetEditInfoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    MeetEditInfoActivity open() throws Exception {
        server.answer("api/meet/v1/makeFriendInfo", "{\"success\":true,\"data\":{\"nickname\":\"阿明\",\"height\":\"175\",\"is_perfect\":\"-1\","
                + "\"privacy\":{\"is_have_privacy_set\":\"1\",\"is_hide_distance\":\"-1\"}}}");
        MeetEditInfoActivity activity = (MeetEditInfoActivity) Pages.open(UrlScheme.appcode + "://meetEdit");
        // The layout only becomes visible after makeFriendInfo has loaded.
        waitUntil(() -> activity.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editedNicknameAndPrivacyComeBackAndAreSaved() throws Exception {
        server.answer("api/meet/v1/saveMakeFriendInfo", "{\"success\":true}");
        MeetEditInfoActivity activity = open();
        assertEquals("阿明", text(activity, R.id.nick_name_value));
        // The height is shown with a "cm" suffix: "175" becomes "175cm".
        assertEquals("175cm", text(activity, R.id.height_value));
        // With is_perfect "-1" stubbed, the incomplete-profile notice is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tosat_info).getVisibility());

        click(activity.findViewById(R.id.nick_name_box));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendAboutMeActivity.class.getName(), edit.getComponent().getClassName());
        // The nickname row opens FriendAboutMeActivity in mode "1" with the current nickname as
        // its text.
        assertEquals("1", edit.getStringExtra("type"));
        assertEquals("阿明", edit.getStringExtra("text"));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("data", "小明"));
        waitUntil(() -> "小明".equals(text(activity, R.id.nick_name_value)));
        // The returned nickname is both shown and posted as the nickname field.
        assertEquals("小明", server.request("api/meet/v1/saveMakeFriendInfo").form.get("nickname"));

        click(activity.findViewById(R.id.privacy_setting_box));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("-1", JSON.parseObject(privacy.getStringExtra("info")).getString("is_hide_distance"));
        // No save is checked here; the returned flags only change what the next launch of the
        // privacy row passes.
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_OK, new Intent().putExtra("data", "{\"is_hide_distance\":\"1\"}"));
        click(activity.findViewById(R.id.privacy_setting_box));
        assertEquals("1", JSON.parseObject(shadowOf(activity).getNextStartedActivity().getStringExtra("info")).getString("is_hide_distance"));
    }

    @Test
    public void theHeightWheelSavesThePickedRowOnConfirm() throws Exception {
        server.answer("api/meet/v1/saveMakeFriendInfo", "{\"success\":true}");
        MeetEditInfoActivity activity = open();
        click(activity.findViewById(R.id.height_box));
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View pop = windows.get(windows.size() - 1);
        View wheel = pop.findViewById(R.id.wheel_view_wv);
        // An ACTION_UP at (0,0), with down and event times 0 and no meta state, lets the wheel
        // settle on a row. Which row is not fixed, so the test reads the picked height from the
        // posted form.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        click(pop.findViewById(R.id.confirm));
        waitUntil(() -> server.request("api/meet/v1/saveMakeFriendInfo") != null);
        String height = server.request("api/meet/v1/saveMakeFriendInfo").form.get("height");
        // The shown value must be the posted height plus "cm".
        waitUntil(() -> (height + "cm").equals(text(activity, R.id.height_value)));
    }

    @Test
    public void aRefusedSaveKeepsTheOldValueAndShowsWhy() throws Exception {
        server.answer("api/meet/v1/saveMakeFriendInfo", "{\"success\":false,\"msg\":\"含有敏感词\"}");
        MeetEditInfoActivity activity = open();
        click(activity.findViewById(R.id.about_me_box));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The about-me row uses mode "2" of the same editor.
        assertEquals("2", edit.getStringExtra("type"));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("data", "坏话"));
        waitUntil(() -> "含有敏感词".equals(ShadowToast.getTextOfLatestToast()));
        // The stub has no about-me text, so after the refused save the value stays empty.
        assertEquals("", text(activity, R.id.about_me_value));
    }
}

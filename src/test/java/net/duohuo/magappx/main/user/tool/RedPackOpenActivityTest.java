/*
 * Tests the red packet open screen. open() stubs receiveRedPacket with a given data value,
 * launches the activity with a JSON "infos" extra naming the sender, group and message id, checks
 * the sender name and taps open. With data 1 the activity runs the static onCallBack, posts the
 * sender id, records the message as received in chat_setting preferences, returns RESULT_OK with a
 * link, starts that link and finishes. With data 0 it shows the sold-out text, hides the open
 * button and leaves the link behind the detail button.
 */
package net.duohuo.magappx.main.user.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RedPackOpenActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The expected detail link, checked both in the result and in the started activity. Its id=7
     * matches the id in the infos extra built by open().
     */
    static final String DETAIL = "http://mobile.forum.example/mag/operative/v1/redPacket/redpacket?id=7";

    RedPackOpenActivity open(String data) throws Exception {
        // The data argument is spliced in raw, so "1" and "0" become the JSON numbers 1 and 0
        // rather than strings.
        server.answer("mag/operative/v1/redPacket/receiveRedPacket", "{\"success\":true,\"data\":" + data + "}");
        Intent in = new Intent().putExtra("infos",
                "{\"id\":\"7\",\"key\":\"k\",\"user_id\":\"user12\",\"group_id\":\"g3\",\"msgId\":\"m1\",\"user_name\":\"老王\",\"des\":\"恭喜发财\"}");
        RedPackOpenActivity activity = Robolectric.buildActivity(RedPackOpenActivity.class, in).setup().get();
        assertEquals("老王", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        ServerRule.click(activity.findViewById(R.id.open));
        return activity;
    }

    @Test
    public void openingAPacketMarksItReceivedAndReturnsItsDetailLink() throws Exception {
        // A one-element array lets the lambda set the flag, since locals captured by a lambda must
        // be effectively final.
        boolean[] called = {false};
        // onCallBack is a static field, so the value set here stays in place after this test ends.
        RedPackOpenActivity.onCallBack = () -> called[0] = true;
        RedPackOpenActivity activity = open("1");
        ServerRule.waitUntil(activity::isFinishing);
        assertTrue(called[0]);
        // The extra's user_id "user12" is posted as send_userid "12".
        assertEquals("12", server.request("mag/operative/v1/redPacket/receiveRedPacket").form.get("send_userid"));
        // The preference key is "receive_" followed by the msgId m1 from the extra.
        assertTrue(activity.getSharedPreferences("chat_setting", Context.MODE_PRIVATE).getBoolean("receive_m1", false));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(DETAIL, JSON.parseObject(shadow.getResultIntent().getStringExtra("infos")).getString("link"));
        assertEquals(DETAIL, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void aPacketWithNothingLeftSaysSoAndOffersTheDetails() throws Exception {
        RedPackOpenActivity activity = open("0");
        TextView des = activity.findViewById(R.id.des);
        ServerRule.waitUntil(() -> "手慢了，红包派完了".equals(des.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.open).getVisibility());
        ServerRule.click(activity.findViewById(R.id.detail));
        assertEquals(DETAIL, shadowOf(activity).getNextStartedActivity().getDataString());
        // The detail button both starts the link and finishes the screen.
        assertTrue(activity.isFinishing());
    }
}

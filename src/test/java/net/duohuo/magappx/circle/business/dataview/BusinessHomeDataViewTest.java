/*
 * Checks that a user home opened with openBusinessHome "1" puts the merchant head from
 * businessHome at the top of its list. The test then drives the head's like, unfollow and phone
 * actions against canned replies, and checks what each one sends or starts.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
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

import static net.duohuo.magappx.ServerRule.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessHomeDataViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aMerchantsUserHomeOpenedWithItsBusinessHomeShowsItAtTheHeadAndItLikesAndUnfollows() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        server.answer("mag/user/v1/Merchant/like", "{\"success\":true}");
        server.answer("mag/user/v1/UserRelation/removeRelation", "{\"success\":true}");
        // clickCount 4 should read 5 after one like. relationStatus 0 should start the button as
        // followed. businessCircleNumber 0 goes with the shop circle entry being hidden.
        server.answer("mag/user/v1/Merchant/businessHome", "{\"success\":true,\"data\":{\"merchantId\":\"12\",\"name\":\"Tea House\","
                + "\"clickCount\":4,\"relationStatus\":0,\"businessCircleNumber\":0}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // userId 12 with openBusinessHome "1" asks the user home to show the merchant head; the
        // page is only read through its views, so it is taken as a plain Activity.
        UrlSchemeProxy.userHome(from).userId("12").openBusinessHome("1").go();
        final Activity activity = started(from, Activity.class);
        ServerRule.waitUntil(() -> activity.findViewById(R.id.store_name) != null);
        assertEquals("12", server.request("mag/user/v1/Merchant/businessHome").query.get("user_id"));
        // Climbs from store_name up to the view directly inside the ListView, so later lookups
        // stay within that head row.
        View root = activity.findViewById(R.id.store_name);
        while (!(root.getParent() instanceof ListView)) root = (View) root.getParent();
        assertEquals("Tea House", ServerRule.text(root, R.id.store_name));
        assertEquals(View.GONE, root.findViewById(R.id.shop_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.shop_circle).getVisibility());

        final TextView count = (TextView) root.findViewById(R.id.click_count);
        ServerRule.click(root.findViewById(R.id.like_view));
        // A successful like raises the shown count by one, from 4 to 5.
        ServerRule.waitUntil(() -> "5".equals(count.getText().toString()));
        assertEquals("12", server.request("mag/user/v1/Merchant/like").form.get("user_id"));

        final TextView attention = (TextView) root.findViewById(R.id.attention_text);
        // relationStatus 0 shows 已关注 (followed); tapping it calls removeRelation and the label
        // reverts to 关注.
        assertEquals("已关注", attention.getText().toString());
        ServerRule.click(root.findViewById(R.id.guanzhu_layout));
        ServerRule.waitUntil(() -> "关注".equals(attention.getText().toString()));
        // remove_his is sent as "0" in the unfollow query.
        assertEquals("0", server.request("mag/user/v1/UserRelation/removeRelation").query.get("remove_his"));

        ServerRule.click(root.findViewById(R.id.phone_layout));
        // Only the dial action is checked, not a number.
        assertEquals("android.intent.action.DIAL", shadowOf(activity).getNextStartedActivity().getAction());
    }
}

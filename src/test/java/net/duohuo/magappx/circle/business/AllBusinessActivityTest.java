/*
 * Checks the circle merchant list. A canned businessList reply with two merchants is served, and
 * the list page is opened through the URL scheme proxy for circle 5. The test then reads the rows
 * the adapter builds and what tapping each row starts.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AllBusinessActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheCirclesMerchantsWithTagsAndOnlyAnOpenHomeIsTappable() throws Exception {
        // The first merchant has a click count, an openBusinessHome of "1" and two tags, one of
        // them without a color. The second has only a distance, so the test can compare both row
        // layouts.
        server.answer("mag/user/v1/Merchant/businessList", "{\"success\":true,\"list\":["
                + "{\"userId\":\"12\",\"name\":\"Tea House\",\"click\":7,\"openBusinessHome\":\"1\",\"tags\":[{\"name\":\"Wifi\",\"color\":\"#00AA00\"},{\"name\":\"Quiet\"}]},"
                + "{\"userId\":\"13\",\"name\":\"Noodles\",\"distance\":\"300m\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.allBusiness(from).circleId("5").go();
        AllBusinessActivity page = ServerRule.started(from, AllBusinessActivity.class);
        final ListView list = (ListView) page.findViewById(R.id.listview);
        // Loading is asynchronous, so the test polls until both rows are in the adapter before it
        // reads them or the recorded request.
        ServerRule.waitUntil(() -> list.getCount() >= 2);
        assertEquals("5", server.request("mag/user/v1/Merchant/businessList").query.get("circle_id"));

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Tea House", ServerRule.text(first, R.id.title));
        // The like label is the click value followed by 喜欢 (like), so click 7 reads "7喜欢".
        assertEquals("7喜欢", ServerRule.text(first, R.id.like));
        ViewGroup tags = (ViewGroup) first.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        // The tag color "#00AA00" parses to the opaque ARGB value 0xFF00AA00.
        assertEquals(0xFF00AA00, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // The first merchant's JSON has no distance, and its distance view is expected hidden.
        assertEquals(View.GONE, first.findViewById(R.id.distance).getVisibility());
        // Tapping the first merchant opens its home, carrying userId 12 and the open flag "1" as
        // extras.
        ServerRule.click(first.findViewById(R.id.merchantLayout));
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals("12", home.getStringExtra("userId"));
        assertEquals("1", home.getStringExtra("openBusinessHome"));

        View second = list.getAdapter().getView(1, null, list);
        assertEquals("300m", ServerRule.text(second, R.id.distance));
        ServerRule.click(second.findViewById(R.id.merchantLayout));
        // The second merchant has no openBusinessHome value, so tapping it starts nothing and the
        // next started intent is null.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}

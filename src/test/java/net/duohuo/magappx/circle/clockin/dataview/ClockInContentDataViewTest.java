/*
 * Walks from a clock-in post's detail page to its circle's clock-in list, then on to one row's
 * detail page. The post's contentView answer supplies circle id 5. Tapping the circle line starts
 * a list page that fetches contentNew with that id. The row built from that answer is checked for
 * which boxes it shows, and its more button must open the detail for the row's own id.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.circle.Pages.open;
import static net.duohuo.magappx.circle.Pages.row;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A clock-in post's circle opens the circle's clock-in list, whose rows open their posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockInContentDataViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void thePostsCircleListsItsClockInsWhichOpenTheirDetailPage() throws Exception {
        server.answer("mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"content\":\"Day 3\",\"user\":{\"id\":8},"
                + "\"sharedata\":{\"title\":\"T\"}},\"circle\":{\"id\":\"5\",\"name\":\"Runners\"}}");
        // The row has no location, comment_count 0 and applaud_count 2; the assertions expect the
        // location and comment boxes gone and the applauds view shown.
        server.answer("mag/circle/v1/PunchCard/contentNew", "{\"success\":true,\"list\":[{\"id\":\"42\",\"content\":\"Day 3\",\"time\":\"today\","
                + "\"applaud_count\":2,\"comment_count\":0}]}");
        // The opened post is 41, unlike the listed row's 42, so the later detail intent's id must
        // come from the row.
        Activity post = open(UrlScheme.appcode + "://punchCardContentView?id=41");
        // Waits for the circle name from the asynchronous contentView answer; the tap needs the
        // circle id loaded first.
        ServerRule.waitUntil(() -> "Runners".equals(text(post.getWindow().getDecorView(), R.id.circle_name)));
        ServerRule.click(post.findViewById(R.id.circle_line));
        Activity list = started(post, Activity.class);
        // Takes the data row at position 0 of the started list page's listview.
        View row = row(list, R.id.listview, 0);
        assertEquals("5", server.request("mag/circle/v1/PunchCard/contentNew").query.get("circle_id"));
        assertEquals("Day 3", text(row, R.id.content));
        assertEquals(View.GONE, row.findViewById(R.id.location_box).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.applauds).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.comment_box).getVisibility());
        ServerRule.click(row.findViewById(R.id.more));
        // The list page's shadow is read, not the post's, because the row on the list page starts
        // the detail.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ClockInContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", detail.getStringExtra("id"));
    }
}

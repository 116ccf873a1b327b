/*
 * Drives the single-circle post list with Robolectric. One test reaches the list from a row of the
 * index's multiple list, and the other opens it by link and pulls to refresh. Each test registers
 * the JSON reply for contentNew before the page asks for it, waits on the adapter's count, and
 * then reads back the query the page sent. The reply must therefore be in place before the
 * fragment starts loading.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowListFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anIndexRowsCircleNameOpensThatCirclesPostsAndItsPostPage() throws Exception {
        // Starts from a real index row so that the circle_link is followed as a user would follow
        // it. The circleId=9 in that link is what the later circle_id assertions check.
        View row = ShowMultipleFragmentTest.indexRow(server, "{\"id\":\"1\",\"content\":\"晒猫\",\"circle_name\":\"猫圈\","
                + "\"circle_link\":\"magapp://showList?circleId=9&title=猫圈\"}");
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"2\",\"content\":\"猫圈的帖\"}]}");
        // Sets user id 3 before the list page starts, so the write button clicked at the end is
        // reached with a user set.
        Ioc.get(UserPreference.class).userId = 3;
        Activity index = (Activity) row.getContext();
        click(row.findViewById(R.id.circle_name));
        FragmentActivity page = ServerRule.started(index, ShowListActivity.class);
        ShowListFragment list = (ShowListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Loading is asynchronous, so the test polls until the one answered post is in the adapter
        // before reading the request.
        waitUntil(() -> list.adapter.getCount() == 1);
        assertEquals("9", server.request("mag/circle/v1/show/contentNew").query.get("circle_id"));
        assertEquals("猫圈", ((TextView) list.view.findViewById(R.id.navi_title)).getText().toString());
        View post = list.adapter.getView(0, null, list.listview);
        assertEquals("猫圈的帖", ServerRule.text(post, R.id.content));

        // The navigation action opens the post composer, which must carry the link's circle id, 9,
        // as a string extra.
        click(list.view.findViewById(R.id.navi_action));
        Intent write = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("9", write.getStringExtra("circle_id"));
    }

    @Test
    public void aPullFromARowRefreshesTheListEachTime() throws Exception {
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"一\"}]}");
        ShowListActivity page = (ShowListActivity) Pages.open(UrlScheme.appcode + "://showList?circleId=9");
        ShowListFragment list = (ShowListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Each pass swaps in a new one-post reply and pulls down. The list must replace its item
        // rather than append, so the count stays 1 and the page p sent is 1 every time.
        for (String content : new String[]{"二", "三"}) {
            server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"2\",\"content\":\"" + content + "\"}]}");
            waitUntil(() -> list.listview.getChildCount() > 0);
            // Drags 200 px down, starting on the first row's content view, so the pull begins over
            // a row.
            Pages.drag(list.listview, list.listview.getChildAt(0).findViewById(R.id.content), 0, 200);
            waitUntil(() -> content.equals(((ShowItem) list.adapter.getItem(0)).getContent()));
            assertEquals(1, list.adapter.getCount());
            assertEquals("1", server.request("mag/circle/v1/show/contentNew").query.get("p"));
        }
    }
}

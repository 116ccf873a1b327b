/*
 * Covers the forumThreadList page in two layouts, plus a forum's member list. The pages are
 * reached either through UrlSchemeProxy builders started from a blank host activity, with started
 * returning what the host launched, or through an app link with Pages.open. The weibo-style test
 * checks the picture overflow label and three tap targets. The grid test checks that two threads
 * share a row and that an odd last thread leaves the right half of its row invisible. The member
 * test checks the fid query and the tap to a member's home.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static net.duohuo.magappx.circle.Pages.open;
import static net.duohuo.magappx.circle.Pages.row;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The forumThreadList page in its weibo and grid styles, and a forum's member list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ForumRowsTest {
    static final String THREADS = "mag/circle/v2/forum/forumView";
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theThreadListPageShowsWeiboRowsWhosePicturesAndTapsAct() throws Exception {
        // Sets a user id before the page loads.
        Ioc.get(UserPreference.class).userId = 3;
        server.answer(THREADS, "{\"success\":true,\"list\":[{\"tid\":\"77\",\"userId\":\"8\",\"userName\":\"Ann\",\"title\":\"Fair\",\"link\":\"http://web.example/t\","
                + "\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"}]}]}");
        // The bare activity serves only as the context that the proxy builder starts from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder makes a forumThreadList link from fid 9 and circleId 5, and go() starts it
        // from the host.
        UrlSchemeProxy.forumThreadList(from).fid("9").circleId("5").go();
        Activity page = started(from, Activity.class);
        View root = row(page, R.id.listview, 0);
        assertEquals("9", server.request(THREADS).query.get("fid"));
        // In this style the row's title view shows the author name "Ann", not the thread title
        // "Fair".
        assertEquals("Ann", text(root, R.id.title));
        // A thread with four pictures is expected to show "+1" as its picture count label.
        assertEquals("+1", text(root, R.id.image_num));
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_pic).getVisibility());
        ShadowActivity shadow = shadowOf(page);
        // pic3 opens the pager at index 2, since indexes start at 0.
        ServerRule.click(root.findViewById(R.id.pic3));
        Intent pager = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getIntExtra("index", -1));
        ServerRule.click(root.findViewById(R.id.comment));
        assertEquals("http://web.example/t", shadow.getNextStartedActivity().getDataString());
        ServerRule.click(root.findViewById(R.id.head));
        assertEquals("8", shadow.getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void theGridStyleShowsTwoThreadsARowThatOpenEitherThreadAndItsAuthor() throws Exception {
        // The answer holds three threads: the first two share row 0 as left and right halves, and
        // "Third" fills the left half of row 1.
        server.answer(THREADS, "{\"success\":true,\"list\":[{\"content\":\"Left\",\"link\":\"http://web.example/1\"},"
                + "{\"content\":\"Right\",\"link\":\"http://web.example/2\",\"user_id\":\"8\",\"applaud_count\":4},{\"content\":\"Third\"}]}");
        // style_type=grid selects the two-per-row layout; no circle id is passed here.
        Activity page = open(UrlScheme.appcode + "://forumThreadList?fid=9&style_type=grid");
        View root = row(page, R.id.listview, 0);
        // The second thread's fields go to the "_two" views of the same row.
        assertEquals("Right", text(root, R.id.des2));
        assertEquals("4", text(root, R.id.applauds_count_two));
        // Row 1 has no second thread, so its right half is INVISIBLE, which keeps its space,
        // rather than GONE.
        assertEquals(View.INVISIBLE, row(page, R.id.listview, 1).findViewById(R.id.big_pic_list_two).getVisibility());
        ShadowActivity shadow = shadowOf(page);
        ServerRule.click(root.findViewById(R.id.big_pic_list_two));
        assertEquals("http://web.example/2", shadow.getNextStartedActivity().getDataString());
        // In this style the author comes from user_id; the list style above reads userId.
        ServerRule.click(root.findViewById(R.id.headView_two));
        assertEquals("8", shadow.getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void theMembersOfAForumOpenTheirHomes() throws Exception {
        server.answer("mag/circle/v1/forum/forumFansList", "{\"success\":true,\"list\":[{\"userId\":\"8\",\"name\":\"Ann\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The member list is built with circle_id 5 and fid 9; only fid is checked on the request.
        UrlSchemeProxy.threadMember(from).circle_id("5").fid("9").go();
        Activity page = started(from, Activity.class);
        View root = row(page, R.id.listview, 0);
        assertEquals("9", server.request("mag/circle/v1/forum/forumFansList").query.get("fid"));
        // Tapping a member opens a page with that member's userId, 8, as a string extra.
        ServerRule.click(root.findViewById(R.id.item_member));
        assertEquals("8", shadowOf(page).getNextStartedActivity().getStringExtra("userId"));
    }
}

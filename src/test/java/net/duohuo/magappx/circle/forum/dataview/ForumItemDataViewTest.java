/*
 * Exercises the rows of a forum's thread list opened through the forumList link. The @Before step
 * sets a user id, answers forumView with one thread that has three pictures, opens the page and
 * keeps its first row in fields that both tests share. One test checks the request parameters, the
 * rendered fields and three tap targets. The other checks that a like raises the count only after
 * the server answers with success.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static net.duohuo.magappx.circle.Pages.open;
import static net.duohuo.magappx.circle.Pages.row;
import static net.duohuo.magappx.ServerRule.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A forum's thread list (forumList): its rows' taps, and the like that posts the forum applaud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ForumItemDataViewTest {
    /**
     * THREADS is the list request path and ADD is the applaud request path; both tests share them.
     */
    static final String THREADS = "mag/circle/v2/forum/forumView", ADD = "mag/circle/v1/Forum/contentAddApplaud";
    @Rule
    public ServerRule server = new ServerRule();
    Activity page;
    View row;

    @Before
    public void openTheList() throws Exception {
        // The user id is set before the page opens, so the taps on the like button run with user
        // 3.
        Ioc.get(UserPreference.class).userId = 3;
        server.answer(THREADS, "{\"success\":true,\"list\":[{\"tid\":\"77\",\"userId\":\"8\",\"userName\":\"Ann\",\"title\":\"Spring fair\",\"click\":\"40\","
                + "\"applaud_count\":4,\"link\":\"http://web.example/t/1\",\"pics\":[{\"tburl\":\"http://img.example/1.jpg\"},{\"tburl\":\"http://img.example/2.jpg\"},"
                + "{\"tburl\":\"http://img.example/3.jpg\"}]}]}");
        // The link's fid and circleId are expected to go out as fid and circle_id in the forumView
        // query.
        page = open(UrlScheme.appcode + "://forumList?fid=9&circleId=5");
        row = row(page, R.id.listview, 0);
    }

    @Test
    public void aThreadRowOpensTheThreadTheAuthorOrThePicturePager() throws Exception {
        assertEquals("9", server.request(THREADS).query.get("fid"));
        assertEquals("5", server.request(THREADS).query.get("circle_id"));
        assertEquals("Spring fair", text(row, R.id.title));
        assertEquals("40", text(row, R.id.click_number));
        // With three pictures the row uses the picture boxes layout and hides the single-picture
        // one.
        assertEquals(View.GONE, row.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_picboxs).getVisibility());

        ShadowActivity shadow = shadowOf(page);
        ServerRule.click(row.findViewById(R.id.comment));
        // The comment view opens the thread's link as intent data rather than a named activity.
        assertEquals("http://web.example/t/1", shadow.getNextStartedActivity().getDataString());
        ServerRule.click(row.findViewById(R.id.head));
        Intent home = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("8", home.getStringExtra("userId"));
        // pic2 is the second box, so the pager opens at index 1 and receives every picture URL in
        // order.
        ServerRule.click(row.findViewById(R.id.pic2));
        Intent pager = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", -1));
        assertArrayEquals(new String[]{"http://img.example/1.jpg", "http://img.example/2.jpg", "http://img.example/3.jpg"}, pager.getStringArrayExtra("pics"));
    }

    @Test
    public void theLikePostsTheForumApplaudAndCountsItOnceTheServerAgrees() throws Exception {
        assertEquals("4", text(row, R.id.applauds_count));
        // ADD has no answer yet at this point; the request still goes out with the thread id, but
        // the count must stay at 4.
        ServerRule.click(row.findViewById(R.id.thumbs_up));
        ServerRule.waitUntil(() -> server.request(ADD) != null);
        assertEquals("77", server.request(ADD).form.get("content_id"));
        assertEquals("4", text(row, R.id.applauds_count));

        // Once ADD answers with success, a second tap raises the count from 4 to 5.
        server.answer(ADD, "{\"success\":true}");
        ServerRule.click(row.findViewById(R.id.thumbs_up));
        ServerRule.waitUntil(() -> "5".equals(text(row, R.id.applauds_count)));
    }
}

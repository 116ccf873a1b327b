/*
 * Opens the topic, thread and new-post list pages by their links and checks how their rows bind
 * the answered data. firstRow finds the ShowRowsFragment in fragment_box, waits for its one loaded
 * item and inflates it with no parent, while visibility and text read single views. Each test
 * registers its endpoint's reply before opening the page and then checks the query the page sent.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupWindow;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pages of the topic and new-post rows, each opened by its link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowRowPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** The first row of the page's list fragment, once loaded. */
    View firstRow(Activity page) throws Exception {
        // Works only for pages that host a ShowRowsFragment in fragment_box. The new-post square
        // is read through its listview instead.
        DataPageAdapter adapter = ((ShowRowsFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.fragment_box)).adapter;
        waitUntil(() -> adapter.getCount() == 1);
        // A null convertView and parent make the adapter inflate a new, unattached row.
        return adapter.getView(0, null, null);
    }

    @Test
    public void theRecommendedTopicsPageListsTheCirclesTopics() throws Exception {
        // One topic with one new_content_pics entry that carries a video, is_open_activity set to
        // 1, and a participation count of 7.
        server.answer("mag/circle/v1/show/topicRecommendPage", "{\"success\":true,\"list\":[{\"name\":\"#旅行#\",\"is_open_activity\":\"1\","
                + "\"participation_count\":7,\"new_content_pics\":[{\"pic\":\"http://img.example/1.jpg\",\"video_url\":\"http://v.example/1.mp4\"}]}]}");
        View row = firstRow(Pages.open("magapp://topicrecommendlist?circleId=9"));
        assertEquals("9", server.request("mag/circle/v1/show/topicRecommendPage").query.get("circle_id"));
        // The one picture fills the first slot with its play icon, and the second slot stays
        // INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, visibility(row, R.id.icon_topic1));
        assertEquals(View.VISIBLE, visibility(row, R.id.pic_layout_single_play1));
        assertEquals(View.INVISIBLE, visibility(row, R.id.icon_topic2));
        // is_open_activity 1 shows the participation badge.
        assertEquals(View.VISIBLE, visibility(row, R.id.openParticipation));
        assertEquals("7", text(row, R.id.participation_count));
    }

    @Test
    public void theTopicContentPageListsItsPostsTwoARowAndOpensTheRightOne() throws Exception {
        // The reply item's flowItem holds two posts, which become the left and right halves of one
        // row.
        server.answer("mag/circle/v1/Show/contentTopicApplaud", "{\"success\":true,\"list\":[{\"flowItem\":["
                + "{\"id\":\"1\",\"picsCount\":1,\"user\":{\"id\":1,\"name\":\"左\"}},"
                + "{\"id\":\"2\",\"videoUrl\":\"http://v.example/2.mp4\",\"picsCount\":3,\"applaudCount\":5,\"user\":{\"id\":2,\"name\":\"右\"}}]}]}");
        Activity page = Pages.open("magapp://topicContentList?topicId=3");
        View row = firstRow(page);
        assertEquals("3", server.request("mag/circle/v1/Show/contentTopicApplaud").query.get("topic_id"));
        // The left post has one pic, so pic_number is GONE. It has no applaudCount, so its label
        // shows 赞 instead of a number.
        assertEquals(View.GONE, visibility(row, R.id.pic_number));
        assertEquals("赞", text(row, R.id.applauds_count));
        assertEquals("右", text(row, R.id.user_name_two));
        // The right post's three pics show as 3图, its videoUrl shows the play icon, and its
        // applaud count shows as 5.
        assertEquals("3图", text(row, R.id.pic_number_two));
        assertEquals(View.VISIBLE, visibility(row, R.id.icon_play2));
        assertEquals("5", text(row, R.id.applauds_count_two));
        // The right half opens the detail page of post 2, not that of the row's first post.
        click(row.findViewById(R.id.big_pic_list_two));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
    }

    @Test
    public void theTopicAndThreadListPagesHaveATitleAndBack() throws Exception {
        String[][] pages = {{"magapp://topicrecommendlist?circleId=9", "推荐话题"}, {"magapp://topicContentList?topicId=3", "话题"},
                {"magapp://forumThreadList?fid=9", "帖子列表"}};
        // Each link's page must show its fixed title and finish on navi_back.
        for (String[] link : pages) {
            Activity page = Pages.open(link[0]);
            assertEquals(link[1], text(page.getWindow().getDecorView(), R.id.navi_title));
            click(page.findViewById(R.id.navi_back));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void theNewPostSquareListsTheNewestPostsAndItsShareButtonOpensThePanel() throws Exception {
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[{\"id\":\"2\",\"content\":\"新帖\"}]}");
        Activity page = Pages.open("magapp://latestcontentlist?title=广场&linkurl=http://h5.example/sq");
        waitUntil(() -> server.request("mag/circle/v1/show/contentNew") != null);
        // Opened without a circle, the square sends no circle_id.
        assertNull(server.request("mag/circle/v1/show/contentNew").query.get("circle_id"));
        assertEquals("广场", text(page.getWindow().getDecorView(), R.id.navi_title));
        View list = page.findViewById(R.id.listview);
        waitUntil(() -> ((android.widget.ListView) list).getAdapter().getCount() == 1);

        // navi_action opens the share panel as a popup window.
        click(page.findViewById(R.id.navi_action));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // No platform has its keys here: every platform button is hidden.
        for (int id : new int[]{R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina}) {
            assertEquals(View.GONE, visibility(pop.getContentView(), id));
        }
        // cancel dismisses the panel.
        click(pop.getContentView().findViewById(R.id.cancel));
        assertFalse(pop.isShowing());
    }
}

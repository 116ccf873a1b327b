/*
 * Tests the show-post detail page. The page exposes one data view per section (head, circle,
 * share, gift, interested, empty, choice and look-all comments) around a comment list adapter.
 * SHOW is the shared showView answer, and each test pairs it with its own showComment answer. The
 * page is opened either from a show index row built by ShowMultipleFragmentTest.indexRow or
 * through UrlSchemeProxy.showView. The tests check the sections, the bar's applaud and comment
 * counters, replying to a comment, the order toggle, and the look-all reload when the page is
 * opened at a comment.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The post is by user 8, with 12 clicks, 1 comment and 2 applauds, plus a goods item, circle
     * 9, one gift and one recommended post; each section of the page reads its own part.
     */
    static final String SHOW = "{\"success\":true,\"show\":{\"title\":\"海边\",\"content\":\"看日落\",\"click_count\":12,"
            + "\"comment_count\":1,\"applaud_count\":2,\"open_share\":true,\"is_fans\":false,\"user\":{\"id\":8,\"name\":\"阿猫\"},"
            + "\"sharedata\":{\"title\":\"海边\",\"linkurl\":\"http://h5.example/s5\"},"
            + "\"goods\":{\"title\":\"草帽\",\"price\":\"¥20\",\"link\":\"http://shop.example/1\"}},"
            + "\"circle\":{\"id\":\"9\",\"name\":\"猫圈\",\"des\":\"爱猫的人\",\"link\":\"http://h5.example/c9\"},"
            + "\"gift\":{\"gift_giving_num\":\"1\",\"gift_info\":[{\"from_user_name\":\"阿狗\",\"name\":\"玫瑰\",\"sum_num\":\"1\"}]},"
            + "\"recommend\":[{\"id\":\"6\",\"content\":\"猫\",\"user\":{\"id\":8},\"pics\":[{\"tburl\":\"http://img.example/1.jpg\"}]}]}";

    @Test
    public void anIndexRowOpensItsDetailWithCommentsGiftsAndShare() throws Exception {
        server.answer("mag/circle/v1/show/showView", SHOW);
        server.answer("mag/circle/v1/show/showComment", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"真美\"}]}");
        server.answer("mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        // Builds a show index row whose link is showView?id=5; clicking its item view starts the
        // detail page from the row's activity.
        View row = ShowMultipleFragmentTest.indexRow(server, "{\"id\":\"5\",\"content\":\"海边\",\"link\":\"magapp://showView?id=5\"}");
        click(row.findViewById(R.id.item_view));
        ShowDetailActivity activity = started((Activity) row.getContext(), ShowDetailActivity.class);
        // Waits until one comment is listed and the navigation title shows the post title; both
        // come from asynchronous answers.
        waitUntil(() -> activity.adapter.getCount() == 1 && "海边".equals(text(activity.getRootView(), R.id.navi_title)));
        assertEquals("5", server.request("mag/circle/v1/show/showView").query.get("id"));
        // The id 5 from the link is sent as id to showView and as content_id to showComment.
        assertEquals("5", server.request("mag/circle/v1/show/showComment").query.get("content_id"));
        assertEquals("真美", text(activity.adapter.getView(0, null, activity.listView), R.id.content));

        View head = activity.headDataView.getRootView();
        assertEquals("12", text(head, R.id.click_number));
        assertEquals("草帽", text(head, R.id.good_title));
        assertEquals("爱猫的人", text(activity.circleDataView.getRootView(), R.id.connect));
        assertEquals(View.VISIBLE, activity.shareDataView.getRootView().findViewById(R.id.share_item).getVisibility());
        // The gift section's text is built from gift_giving_num "1".
        assertEquals("1人送礼物", text(activity.giftDataView.getRootView(), R.id.text));
        assertEquals(1, ((ViewGroup) activity.interestedDataView.getRootView().findViewById(R.id.recomments)).getChildCount());
        // With a comment listed, the empty box is gone; the next test shows it when the list is
        // empty.
        assertEquals(View.GONE, activity.emptyDataView.getRootView().findViewById(R.id.empty_box).getVisibility());
        assertEquals("2", text(activity.getRootView(), R.id.zan_number));
        assertEquals("1", text(activity.getRootView(), R.id.comment_number));

        // SHOW sets open_share to true, and the share icon tap must show a popup window.
        click(activity.findViewById(R.id.share_icon));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The follow tap sends the author's id, 8, to fansAdd; after the success answer the button
        // shows the followed string.
        click(head.findViewById(R.id.attention));
        waitUntil(() -> activity.getString(R.string.show_detail_followed).equals(text(head, R.id.attention)));
        assertEquals("8", server.request("mag/user/v1/UserRelation/fansAdd").query.get("user_id"));
    }

    @Test
    public void theBarApplaudsAndCommentsAndTheOrderBarSortsTheComments() throws Exception {
        server.answer("mag/circle/v1/show/showView", SHOW);
        server.answer("mag/circle/v1/show/showComment", "{\"success\":true,\"list\":[]}");
        server.answer("mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        server.answer("mag/circle/v2/show/contentAddComment", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        Activity from = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.showView(from).id("5").go();
        ShowDetailActivity activity = started(from, ShowDetailActivity.class);
        // Waiting for the count of 2 shows that the showView answer has been applied before the
        // bar is used.
        waitUntil(() -> "2".equals(text(activity.getRootView(), R.id.zan_number)));
        assertEquals(View.VISIBLE, activity.emptyDataView.getRootView().findViewById(R.id.empty_box).getVisibility());

        // After the success answer the applaud count goes from 2 to 3, and content_id 5 is sent as
        // a form field.
        click(activity.findViewById(R.id.applauds_icon));
        waitUntil(() -> "3".equals(text(activity.getRootView(), R.id.zan_number)));
        assertEquals("5", server.request("mag/circle/v1/show/contentAddApplaud").form.get("content_id"));

        // The comment button opens CommonCommentActivity; sending posts the text with content_id
        // 5, and success raises the detail page's comment count from 1 to 2.
        click(activity.findViewById(R.id.comment));
        CommonCommentActivity write = started(activity, CommonCommentActivity.class);
        ((EditText) write.findViewById(R.id.contentV)).setText("拍得好");
        click(write.findViewById(R.id.send));
        waitUntil(() -> "2".equals(text(activity.getRootView(), R.id.comment_number)));
        assertEquals("拍得好", server.request("mag/circle/v2/show/contentAddComment").form.get("content"));
        assertEquals("5", server.request("mag/circle/v2/show/contentAddComment").form.get("content_id"));

        click(activity.choiceDataView.getRootView().findViewById(R.id.orderlayout));
        // Scans every recorded request for one whose order query is "desc", which the order layout
        // tap must trigger.
        waitUntil(() -> server.server.requests().stream().anyMatch(r -> "desc".equals(r.query.get("order"))));
    }

    @Test
    public void aTapOnACommentAnswersIt() throws Exception {
        server.answer("mag/circle/v1/show/showView", SHOW);
        server.answer("mag/circle/v1/show/showComment", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"真美\",\"user_name\":\"阿狗\"}]}");
        Ioc.get(UserPreference.class).userId = 3;
        Activity from = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.showView(from).id("5").go();
        ShowDetailActivity activity = started(from, ShowDetailActivity.class);
        waitUntil(() -> activity.adapter.getCount() == 1);
        // Tapping a listed comment opens the writer with a reply header naming the comment's
        // user_name.
        click(activity.adapter.getView(0, null, activity.listView).findViewById(R.id.item_view));
        CommonCommentActivity write = started(activity, CommonCommentActivity.class);
        assertEquals("回复 阿狗", text(write.getRootView(), R.id.reply_name));
        ((EditText) write.findViewById(R.id.contentV)).setText("同感");
        click(write.findViewById(R.id.send));
        waitUntil(() -> server.request("mag/circle/v2/show/contentAddComment") != null);
        assertEquals("同感", server.request("mag/circle/v2/show/contentAddComment").form.get("content"));
        assertEquals("5", server.request("mag/circle/v2/show/contentAddComment").form.get("content_id"));
        // A reply also carries the tapped comment's id, 31, as comment_id.
        assertEquals("31", server.request("mag/circle/v2/show/contentAddComment").form.get("comment_id"));
    }

    @Test
    public void openedAtACommentItListsFromThereAndLookAllListsThemAll() throws Exception {
        server.answer("mag/circle/v1/show/showView", SHOW);
        server.answer("mag/circle/v1/show/showComment", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"真美\"}]}");
        Activity from = Robolectric.setupActivity(Activity.class);
        // Opening at comment 31 forwards it to showComment and shows the look-all layout.
        UrlSchemeProxy.showView(from).id("5").comment_id("31").go();
        ShowDetailActivity activity = started(from, ShowDetailActivity.class);
        waitUntil(() -> activity.adapter.getCount() == 1);
        assertEquals("31", server.request("mag/circle/v1/show/showComment").query.get("comment_id"));
        View lookAll = activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout);
        assertEquals(View.VISIBLE, lookAll.getVisibility());

        // The request count is saved before the tap so the wait can tell a new request from the
        // earlier ones.
        int before = server.server.requests().size();
        click(lookAll);
        waitUntil(() -> server.server.requests().size() > before && lookAll.getVisibility() == View.GONE);
        // After look-all, the showComment request is expected to carry no comment_id, so all
        // comments are listed.
        assertFalse(server.request("mag/circle/v1/show/showComment").query.containsKey("comment_id"));
    }
}

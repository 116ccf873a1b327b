/*
 * Covers the voice and video course pages of a paid column: header, column row, comments, buying
 * and writing a comment. It also covers the jump from a course sold with its column to that
 * column's album list. Every test runs as user 3 and registers answers under the shared path
 * constants before the page opens. Pages start from a bare activity through the scheme proxy with
 * a content id. The tests wait on list counts, answered requests or loaded data before reading
 * views.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CourseDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Paths shared by every test here: content view, comment list, buy and column info.
     */
    static final String CONTENT = "api/content/v2/contentView", COMMENTS = "api/v1/comment/commentList", BUY = "api/content/v1/buyContent",
            COLUMN = "api/column/v1/getColumnInfo";

    @Before
    public void login() {
        // Every test runs as logged-in user 3.
        Ioc.get(UserPreference.class).userId = 3;
    }

    @Test
    public void voiceCourseShowsHeadColumnAndCommentsAndAShortBalanceLeadsToRecharging() throws Exception {
        // has_buy -1 with buy_type "content" puts the price on the head's buy text, and the column
        // row offers "订阅专栏". The buy answer fails with a code and msg that should bring up an
        // alert.
        server.answer(CONTENT, "{\"success\":true,\"data\":{\"id\":5,\"title\":\"第一课\",\"user\":{\"name\":\"老师\"},\"has_buy\":-1,"
                + "\"price_str\":\"9.9元\",\"buy_type\":\"content\",\"column\":{\"title\":\"理财课\",\"has_buy\":0}}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"好课\",\"create_time_str\":\"刚刚\"}]}")
                .answer(BUY, "{\"success\":false,\"code\":\"200001\",\"msg\":\"余额不足\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnAudioView(from).contentId(5).go();
        VoiceCourseDetailActivity page = started(from, VoiceCourseDetailActivity.class);
        ListView list = page.findViewById(R.id.listview);
        // One comment row after the headers, fetched with content_id "5".
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        assertEquals("5", server.request(COMMENTS).query.get("content_id"));
        // Applauding the comment row must send an applaud request; only its arrival is checked.
        click(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.applauds_icon));
        waitUntil(() -> server.request("api/v1/applaud/applaud") != null);
        waitUntil(() -> "第一课".equals(ServerRule.text(page.headDataView.getRootView(), R.id.title)));
        assertEquals("9.9元", ServerRule.text(page.headDataView.getRootView(), R.id.buy_des));
        assertEquals("订阅专栏", ServerRule.text(page.inforDataView.getRootView(), R.id.buy));
        // The empty box is hidden because a comment exists.
        assertEquals(View.GONE, page.emptyLayout.getVisibility());
        // The hidden empty box takes no room: scrolled to the column row, the comment starts right under it.
        list.setSelection(list.getHeaderViewsCount() - 2);
        // Idling the main looper lets the selection lay the list out before child positions are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getChildAt counts visible children only, so the first comment's adapter position is
        // shifted by the first visible position.
        View comment = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        // Worked out: with the empty box at zero height between the column row and the comment,
        // the comment's top is the column row's bottom plus two dividers.
        assertEquals(page.inforDataView.getRootView().getBottom() + 2 * list.getDividerHeight(), comment.getTop());

        // Tapping buy in the head sends buyContent with id "5". The failing answer shows an alert
        // whose positive button should start a view of API.SpecialColumn.recharge.
        click(page.headDataView.getRootView().findViewById(R.id.buy));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("5", server.request(BUY).query.get("id"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the start caused by the button click is recorded before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(API.SpecialColumn.recharge, shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCommentLinksFirstPageAloneAsksForTheLinkedComment() throws Exception {
        // The link carries comment_id 77, so the first comment request asks for that comment; the
        // content answer has only an id.
        server.answer(CONTENT, "{\"success\":true,\"data\":{\"id\":5}}").answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"沙发\"}]}")
                .answer("api/v1/comment/commentReply", "{\"success\":true}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnAudioView(from).contentId(5).comment_id(77).go();
        VoiceCourseDetailActivity page = started(from, VoiceCourseDetailActivity.class);
        ListView list = page.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        assertEquals("77", server.request(COMMENTS).query.get("comment_id"));

        // After a comment is sent, the page reloads comments: the new answer has two rows, and the
        // request must drop comment_id and ask by content_id alone.
        server.answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"好课\"},{\"content\":\"沙发\"}]}");
        click(page.findViewById(R.id.comment));
        CommonCommentActivity write = started(page, CommonCommentActivity.class);
        ((EditText) write.findViewById(R.id.contentV)).setText("好课");
        // Sending from the comment page must bring the new rows back into the course page's list.
        click(write.findViewById(R.id.send));
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 2);
        assertEquals("5", server.request(COMMENTS).query.get("content_id"));
        assertNull(server.request(COMMENTS).query.get("comment_id"));
        // The draft saved under commentKey reads back as an empty string after the send.
        assertEquals("", CacheUtils.getString(page, CacheUtils.commentKey));
    }

    @Test
    public void aCourseSoldWithItsColumnLeadsToTheColumnWhoseAlbumsOpen() throws Exception {
        // With buy_type "column" and a column_link, the buy tap opens the column page rather than
        // buying. columnId 3 from the link is sent as the column request's id.
        server.answer(CONTENT, "{\"success\":true,\"data\":{\"id\":5,\"has_buy\":-1,\"buy_type\":\"column\","
                + "\"column_link\":\"magapp://columnHome?columnId=3\"}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[]}")
                .answer(COLUMN, "{\"success\":true,\"data\":{\"title\":\"理财课\"},\"list\":[{\"title\":\"第一课\","
                        + "\"link\":\"magapp://columnAudioView?contentId=5\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnAudioView(from).contentId(5).go();
        VoiceCourseDetailActivity page = started(from, VoiceCourseDetailActivity.class);
        waitUntil(() -> page.headDataView.getData() != null);
        click(page.headDataView.getRootView().findViewById(R.id.buy));

        ColumnInfoActivity column = started(page, ColumnInfoActivity.class);
        RecyclerView albums = column.findViewById(R.id.recyclerview);
        // One album child appears once the column answer is bound; its link carries contentId 5.
        waitUntil(() -> albums.getChildCount() == 1);
        assertEquals("3", server.request(COLUMN).query.get("id"));
        assertEquals("理财课", ((TextView) column.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("第一课", ServerRule.text(albums.getChildAt(0), R.id.title));
        click(albums.getChildAt(0).findViewById(R.id.album_box));
        // The album tap opens the voice course page with contentId "5" as a string extra.
        assertEquals("5", started(column, VoiceCourseDetailActivity.class).getIntent().getStringExtra("contentId"));
    }

    @Test
    public void videoCoursePlaysOnlyOnceBought() throws Exception {
        // An unbought video sold with its column: the empty box and buy layout show, and the info
        // row stays hidden.
        server.answer(CONTENT, "{\"success\":true,\"data\":{\"id\":6,\"has_buy\":-1,\"price_str\":\"订阅专栏 19元\",\"buy_type\":\"column\","
                + "\"column_link\":\"magapp://videoAlbumList\",\"video_url\":\"http://v.example/6.mp4\"}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnVideoView(from).contentId(6).go();
        VideoCourseDetailActivity page = started(from, VideoCourseDetailActivity.class);
        waitUntil(() -> page.content != null);
        waitUntil(() -> page.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.buylayoutV.getVisibility());
        assertEquals(View.GONE, page.inforDataView.getRootView().getVisibility());

        // Unbought, play shows the video toast and keeps the controller hidden. The play text
        // follows column_link to the video album list.
        click(page.findViewById(R.id.play_icon));
        assertEquals(View.VISIBLE, page.videoToastV.getVisibility());
        assertEquals(View.GONE, page.mediaController.getVisibility());
        click(page.playTextview);
        assertEquals("net.duohuo.magappx.video.AllVideoAlbumActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The reload answer reports has_buy 1. loadContent is called directly to refetch, after
        // which the buy layout hides and play hides the cover and shows the controller.
        server.answer(CONTENT, "{\"success\":true,\"data\":{\"id\":6,\"has_buy\":1,\"video_url\":\"http://v.example/6.mp4\"}}");
        page.loadContent();
        waitUntil(() -> page.buylayoutV.getVisibility() == View.GONE);
        click(page.findViewById(R.id.play_icon));
        assertEquals(View.GONE, page.picV.getVisibility());
        assertEquals(View.VISIBLE, page.mediaController.getVisibility());
        assertNotNull(page.videoView);
    }
}

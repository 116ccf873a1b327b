/*
 * Drives the video detail page: header, album row, comments, playback, full screen and the VIP
 * trial, including the order in which the detail and comment answers arrive. open starts the page
 * through the scheme proxy from a bare activity with a content id and an optional video path.
 * albumVideo picks one video out of the album row. queuedAnswer walks the main looper's queue by
 * reflection to find an answer posted for a given class that has not run yet. The tests use it to
 * hold back or reorder answers, and to check that a late answer for a video the user has left does
 * not change the page.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.circle.dataview.CircleRowsTest;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.hasField;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The detail and comment paths, which every test answers or checks.
     */
    static final String DETAIL = "mag/livevideo/v2/Video/videoDetail", COMMENTS = "mag/livevideo/v1/Video/showCommentv2";

    /**
     * videoPath may be null; when it is given, the page has a path before any detail answer
     * arrives.
     */
    VideoDetailActivity open(String contentId, String videoPath) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.videoContent(from).contentId(contentId).videoPath(videoPath).go();
        return ServerRule.started(from, VideoDetailActivity.class);
    }

    @Test
    public void showsTheVideoItsAlbumAndCommentsAndPlays() throws Exception {
        // A full detail for video 9 with an album of one video, 10, and no vip block, so the vip
        // box stays hidden.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"title\":\"猫\",\"playNum\":12,\"source\":\"宠物\",\"duration\":75,"
                + "\"videoUrl\":\"http://v.example/9.mp4\"},\"albumName\":\"猫专辑\",\"list\":[{\"videoContentId\":\"10\",\"title\":\"狗\",\"duration\":5}]}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"可爱\",\"create_time_str\":\"刚刚\"}]}");
        VideoDetailActivity page = open("9", null);
        ListView list = page.listview;
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        // Comments are requested with the content id the page was opened with.
        assertEquals("9", server.request(COMMENTS).query.get("content_id"));
        waitUntil(() -> page.detail != null);
        assertEquals("猫", ServerRule.text(page.topDataView.getRootView(), R.id.video_title));
        assertEquals(View.GONE, page.vipBoxV.getVisibility());

        // Playing hides the cover, shows the controller and saves a watch record whose videoId is
        // "9" and whose title comes from the answer.
        click(page.findViewById(R.id.play_icon));
        assertEquals(View.GONE, page.picV.getVisibility());
        assertEquals(View.VISIBLE, page.mediaController.getVisibility());
        assertEquals("猫", Ioc.get(DhDB.class).queryFrist(WatchVideoRecordBean.class, "videoId=?", "9").title);
        // Full screen passes videoUrl as the extra videoPath; in the full-screen page a tap on the
        // video finishes it.
        click(page.fullScreenImageV);
        Intent full = shadowOf(page).getNextStartedActivity();
        assertEquals("http://v.example/9.mp4", full.getStringExtra("videoPath"));
        // The recorded intent is only captured, not run, so the full-screen page is built from it
        // by hand.
        VideoPlayFullScreenActivity fullScreen = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, full).setup().get();
        click(fullScreen.videoView);
        assertTrue(fullScreen.isFinishing());

        // An album tap requests the detail for content_id "10" and brings the cover back.
        click(albumVideo(page, 0));
        waitUntil(() -> "10".equals(server.request(DETAIL).query.get("content_id")));
        assertEquals(View.VISIBLE, page.picV.getVisibility());
    }

    @Test
    public void aVipVideoPlaysOnlyForItsTryTimeAndSendsBuyersToTheBuyLink() throws Exception {
        // need_vip 1 with is_vip 0 locks the video, and the toast text fills the vip box.
        // try_see_time 2 matches the two seconds the looper is advanced below.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"title\":\"课\",\"videoUrl\":\"http://v.example/1.mp4\"},"
                + "\"vip\":{\"need_vip\":1,\"is_vip\":0,\"toast\":\"会员专享\",\"try_see_time\":2,\"buy_link\":\"magapp://videoAlbumList\"}}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[]}");
        VideoDetailActivity page = open("1", null);
        waitUntil(() -> page.vipBoxV.getVisibility() == View.VISIBLE);
        assertEquals("会员专享", page.vipToastTextV.getText().toString());
        assertEquals(View.GONE, page.vipPlayV.getVisibility());
        // A locked video's play icon does not bring up the controller.
        click(page.findViewById(R.id.play_icon));
        assertEquals(View.GONE, page.mediaController.getVisibility());

        // The trial button hides the box and starts playback, yet full screen starts nothing
        // during the trial.
        click(page.trySeeV);
        assertEquals(View.GONE, page.vipBoxV.getVisibility());
        assertEquals(View.VISIBLE, page.mediaController.getVisibility());
        click(page.fullScreenImageV);
        assertNull(shadowOf(page).getNextStartedActivity());
        // Advancing the main looper's clock by two seconds ends the trial: the box returns and the
        // trial button is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.vipBoxV.getVisibility());
        assertEquals(View.GONE, page.trySeeV.getVisibility());

        // After the trial no control plays on: the bar is gone, a tap on the box where its full-screen button sat stops
        // at the box, and the full-screen, play-again and play-text handlers play nothing.
        assertEquals(View.GONE, page.mediaController.getVisibility());
        // A real down/up pair is sent through the decor view 5 pixels inside the button's window
        // position, so whichever view lies on top at that point receives it.
        int[] at = new int[2];
        page.fullScreenImageV.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
        }
        // The handlers are then clicked directly as well, and still nothing plays or starts.
        click(page.fullScreenImageV);
        click(page.playAgainV);
        click(page.playTextview);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(View.GONE, page.mediaController.getVisibility());

        // purchaseV follows buy_link to the video album list page.
        click(page.purchaseV);
        assertEquals(AllVideoAlbumActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkWithTheVideosPathPlaysNothingBeforeTheAnswerSaysTheVideoIsFree() throws Exception {
        VideoDetailActivity page = open("1", "http://v.example/1.mp4"); // the server has no answer for it yet
        // No detail answer is registered, so the error tip shows. The path passed in the link must
        // neither play nor open full screen by itself.
        waitUntil(() -> page.errorTipV.getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.play_icon));
        click(page.fullScreenImageV);
        assertEquals(View.GONE, page.mediaController.getVisibility());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSwitchToAFreeVideoOfTheAlbumEndsTheTrialOfTheLockedOne() throws Exception {
        // Video 1 is locked with a two-second trial, and its album offers video 2.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"title\":\"课\",\"videoUrl\":\"http://v.example/1.mp4\"},"
                + "\"vip\":{\"need_vip\":1,\"is_vip\":0,\"try_see_time\":2},\"albumName\":\"课程\",\"list\":[{\"videoContentId\":\"2\",\"title\":\"猫\"}]}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[]}");
        VideoDetailActivity page = open("1", null);
        waitUntil(() -> page.trySeeV.getVisibility() == View.VISIBLE);
        click(page.trySeeV);

        // The next detail answer is for a free video with no album and no vip block.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"title\":\"猫\",\"videoUrl\":\"http://v.example/2.mp4\"}}}");
        View recommend = page.recommendDataView.getRootView().findViewById(R.id.recommend_box);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        click(albumVideo(page, 0));
        // locked is the page's flag for the current video; the wait needs both the flag cleared
        // and the box hidden after the switch.
        waitUntil(() -> page.vipBoxV.getVisibility() == View.GONE && !page.locked);
        assertEquals(View.GONE, recommend.getVisibility()); // the free video has no album
        click(page.findViewById(R.id.play_icon));
        // Three seconds is past the old two-second trial; the free video keeps playing and the box
        // stays hidden, so nothing from the old trial stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, page.mediaController.getVisibility());
        assertEquals(View.GONE, page.vipBoxV.getVisibility());
    }

    @Test
    public void aLateAnswerForALockedVideoLeftForAFreeOneChangesNothing() throws Exception {
        // The first detail has an album of videos 2 and 3 and no video url.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{},\"albumName\":\"课程\",\"list\":[{\"videoContentId\":\"2\"},{\"videoContentId\":\"3\"}]}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[]}");
        VideoDetailActivity page = open("1", null);
        waitUntil(() -> page.detail != null);
        View locked = albumVideo(page, 0), free = albumVideo(page, 1);

        // The answer for video 2 is locked.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"videoUrl\":\"http://v.example/2.mp4\"},\"vip\":{\"need_vip\":1,\"try_see_time\":2}}}");
        locked.performClick(); // its answer waits on the main looper until the free video is chosen
        // Polls up to 200 times at 25 ms, about five seconds, until video 2's answer sits on the
        // main looper; performClick alone does not run that looper, so the answer stays queued.
        for (int i = 0; i < 200 && queuedAnswer(VideoDetailActivity.class) == null; i++) Thread.sleep(25);
        assertNotNull(queuedAnswer(VideoDetailActivity.class));
        assertEquals("2", server.request(DETAIL).query.get("content_id"));
        // Video 3's answer is free and is registered while video 2's answer is still waiting.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"videoUrl\":\"http://v.example/3.mp4\"}}}");
        click(free);
        // The page must end on video 3 and unlocked. Whenever the queued locked answer runs, it
        // must not lock the page again, and full screen must play video 3's url.
        waitUntil(() -> "3".equals(server.request(DETAIL).query.get("content_id")) && !page.locked);
        click(page.fullScreenImageV);
        assertEquals("http://v.example/3.mp4", shadowOf(page).getNextStartedActivity().getStringExtra("videoPath"));
    }

    /** Video i of the album row. */
    static View albumVideo(VideoDetailActivity page, int i) {
        // video_item_box holds one child per album video, in list order.
        return ((android.view.ViewGroup) page.recommendDataView.getRootView().findViewById(R.id.video_item_box)).getChildAt(i);
    }

    /** The answer Net has handed to the main looper for a request that of asked (its own Task), not yet run, or null. */
    static Message queuedAnswer(Class<?> of) {
        // MessageQueue guards its message chain with its own monitor, so holding that monitor
        // keeps the chain from changing during the walk.
        synchronized (Looper.getMainLooper().getQueue()) {
            // mMessages and next are MessageQueue and Message internals, read through
            // ReflectionHelpers.
            for (Message m = getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = getField(m, "next")) {
                Runnable r = m.getCallback();
                // An anonymous Runnable that captures a local named task holds it in the field
                // val$task. The class enclosing that task's class tells which caller posted it.
                if (r != null && hasField(r.getClass(), "val$task") && getField(r, "val$task").getClass().getEnclosingClass() == of) return m;
            }
        }
        return null;
    }

    @Test
    public void aCommentLinkLandsOnTheCommentsAlsoWhenTheyAnswerLastAndAnAlbumTapListsTheOtherVideosCommentsWithoutJumping() throws Exception {
        // A detail with an album of video 10 and one comment.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{},\"albumName\":\"课程\",\"list\":[{\"videoContentId\":\"10\"}]}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"可爱\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // comment_id 77 with jumpToComment "1" asks the page to open scrolled to the comments.
        UrlSchemeProxy.videoContent(from).contentId("9").comment_id("77").jumpToComment("1").go();
        VideoDetailActivity page;
        synchronized (server.server) { // the stand-in answers nothing while the page is set up
            page = ServerRule.started(from, VideoDetailActivity.class);
        }
        // Waits up to about five seconds until both the comments answer, posted by DataPage, and
        // the detail answer are queued.
        for (int i = 0; i < 200 && (queuedAnswer(DataPage.class) == null || queuedAnswer(VideoDetailActivity.class) == null); i++) Thread.sleep(25);
        Message comments = queuedAnswer(DataPage.class);
        Handler handler = comments.getTarget();
        Runnable answer = comments.getCallback();
        // The comments answer is taken out and posted again at the tail, so it runs after the
        // detail answer.
        handler.removeCallbacks(answer);
        handler.post(answer); // behind the detail's answer, as a slower request would come
        ListView list = page.listview;
        waitUntil(() -> page.detail != null && list.getCount() > list.getHeaderViewsCount());
        // The selection still lands on the first comment, at the header count, even though the
        // comments arrived last.
        assertEquals(list.getHeaderViewsCount(), list.getSelectedItemPosition());
        assertEquals("77", server.request(COMMENTS).query.get("comment_id"));
        list.setSelection(0); // back at the top; the list keeps its rows until the next video's arrive

        // Keeping the first detail object lets the wait below notice its replacement.
        Object first = page.detail;
        click(albumVideo(page, 0));
        waitUntil(() -> page.detail != first && "10".equals(server.request(COMMENTS).query.get("content_id")));
        // The album switch asks for video 10's comments without comment_id and leaves the
        // selection at the top.
        assertNull(server.request(COMMENTS).query.get("comment_id"));
        assertEquals(0, list.getSelectedItemPosition());
    }

    @Test
    public void afterALinkedCommentsFirstPageTheCommentWrittenReloadsTheFullListWithoutJumping() throws Exception {
        // Writing a comment needs a logged-in user, here id 3.
        Ioc.get(UserPreference.class).userId = 3;
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{}}}").answer(COMMENTS, "{\"success\":true,\"list\":[]}")
                .answer("mag/livevideo/v1/Video/contentAddComment", "{\"success\":true}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.videoContent(from).contentId("9").comment_id("77").jumpToComment("1").go();
        VideoDetailActivity page = ServerRule.started(from, VideoDetailActivity.class);
        waitUntil(() -> page.comment_id == null && page.detail != null); // the linked first page (empty) has been taken
        assertEquals("77", server.request(COMMENTS).query.get("comment_id"));

        // The reload after the comment is written returns one row.
        server.answer(COMMENTS, "{\"success\":true,\"list\":[{\"content\":\"可爱\"}]}");
        click(page.findViewById(R.id.comment));
        CommonCommentActivity write = ServerRule.started(page, CommonCommentActivity.class);
        ((EditText) write.findViewById(R.id.contentV)).setText("可爱");
        click(write.findViewById(R.id.send));
        ListView list = page.listview;
        waitUntil(() -> list.getCount() > list.getHeaderViewsCount());
        // The reload drops comment_id and keeps the list at the top.
        assertNull(server.request(COMMENTS).query.get("comment_id"));
        assertEquals(0, list.getSelectedItemPosition());
    }

    @Test
    public void aCommentIsApplaudedInTheVideoAreaAndMoreOnTheUsersOwnDeletesItOnceTheServerAllows() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // The comment's user_id "3" equals the logged-in id, and its sheet is expected to offer
        // "删除". The first delete answer refuses with a msg.
        server.answer(DETAIL, "{\"success\":true,\"data\":{\"info\":{\"title\":\"猫\"}}}")
                .answer(COMMENTS, "{\"success\":true,\"list\":[{\"id\":\"41\",\"content\":\"可爱\",\"user_id\":\"3\"}]}")
                .answer("mag/livevideo/v1/Video/commentDelete", "{\"success\":false,\"msg\":\"不能删除\"}");
        VideoDetailActivity page = open("9", null);
        ListView list = page.listview;
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // Applauding a comment row must send applaudComment; only its arrival is checked.
        click(row.findViewById(R.id.applauds_icon));
        waitUntil(() -> server.request("mag/livevideo/v1/Video/applaudComment") != null);
        click(row.findViewById(R.id.more));
        // tapSheet picks the sheet entry by its label.
        CircleRowsTest.tapSheet("删除");
        // A refused delete only shows the server's msg as a toast.
        waitUntil(() -> "不能删除".equals(ShadowToast.getTextOfLatestToast()));

        // Now the delete succeeds and the refreshed list is empty, so the count falls to the
        // headers alone; the form names comment_id "41".
        server.answer(COMMENTS, "{\"success\":true,\"list\":[]}").answer("mag/livevideo/v1/Video/commentDelete", "{\"success\":true}");
        click(row.findViewById(R.id.more));
        CircleRowsTest.tapSheet("删除");
        waitUntil(() -> list.getCount() == list.getHeaderViewsCount());
        assertEquals("41", server.request("mag/livevideo/v1/Video/commentDelete").form.get("comment_id"));
    }
}

/*
 * Robolectric tests for the video data views and the watch history page. A plain Activity serves
 * as their host, and every start is read back from its shadow. One test saves a history record in
 * DhDB, then opens it and deletes it from its row. Another gives the grid view two videos and
 * checks which slots show and open. The last checks the toolbar with and without a jump_to_circle
 * config.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static net.duohuo.magappx.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoDataViewsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own host activity with
     * an empty list of started intents.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The next intent that the host started is popped and its class name returned. The call throws
     * if nothing was started.
     */
    String next() {
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i.getComponent().getClassName();
    }

    @Test
    public void aWatchHistoryRowOpensItsVideoAndDeletesItsRecord() throws Exception {
        DhDB db = Ioc.get(DhDB.class);
        // Earlier rows are cleared first, so the history page lists exactly the one record saved
        // here.
        db.deleteAll(WatchVideoRecordBean.class);
        WatchVideoRecordBean record = new WatchVideoRecordBean();
        record.videoId = "9";
        record.title = "猫";
        // A videoTime of 75 shows as "01:15" on the row.
        record.videoTime = 75;
        record.link = "magapp://videoContent?contentId=9";
        db.save(record);
        UrlSchemeProxy.videoHistory(activity).go();
        WatchVideoRecordActivity history = ServerRule.started(activity, WatchVideoRecordActivity.class);
        ListView list = history.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("01:15", ServerRule.text(row, R.id.video_time));
        // Opening a row starts the video detail; the contentId 9 comes from the record's link.
        click(row.findViewById(R.id.item));
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9", open.getStringExtra("contentId"));

        // The delete button on the same row view removes the record from both the adapter and the
        // database.
        click(row.findViewById(R.id.delete));
        assertEquals(0, list.getAdapter().getCount());
        // The where clause "1=1" matches every row, so an empty result means no record is left.
        assertTrue(db.queryList(WatchVideoRecordBean.class, "1=1").isEmpty());
    }

    @Test
    public void aVideoGridShowsAtMostThreeVideosAndOpensTheTappedOne() {
        VideoGridDataView grid = new VideoGridDataView(activity);
        VideoGridHomeItem item = new VideoGridHomeItem();
        item.title = "热门";
        item.link = "magapp://videoAlbumList";
        item.list = Arrays.asList(video("1"), video("2"));
        // With only two videos, the right picture box is hidden.
        grid.setData(item);
        assertEquals(View.GONE, grid.getRootView().findViewById(R.id.pic_right_box).getVisibility());
        // The left title slot opens the video with contentId "2", the second of the two videos
        // given.
        click(grid.getRootView().findViewById(R.id.pic_left_title));
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", i.getStringExtra("contentId"));
        click(grid.getRootView().findViewById(R.id.pic_small_right));
        // The small right slot has no video with two items, so tapping it starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        click(grid.getRootView().findViewById(R.id.album));
        // The album button opens the all-albums page, not a page built from the item's own link.
        assertEquals("net.duohuo.magappx.video.AllVideoAlbumActivity", next());
    }

    static VideoListBean video(String id) {
        VideoListBean v = new VideoListBean();
        v.title = "视频" + id;
        v.link = "magapp://videoContent?contentId=" + id;
        return v;
    }

    @Test
    public void theToolbarSearchesShowsHistoryAndRecordsOnlyWithACircleSet() {
        // With no jump_to_circle config, the record button is hidden while search and history
        // still work.
        Ioc.get(SiteConfig.class).jump_to_circle = null;
        VideoToolsDataView tools = new VideoToolsDataView(activity);
        assertEquals(View.GONE, tools.getRootView().findViewById(R.id.recode).getVisibility());
        click(tools.getRootView().findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), next());
        click(tools.getRootView().findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), next());

        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"7\",\"name\":\"拍客\"}";
        Ioc.get(UserPreference.class).userId = 3;
        // The toolbar is built again so that its constructor reads the new circle config and user
        // id.
        tools = new VideoToolsDataView(activity);
        click(tools.getRootView().findViewById(R.id.recode));
        // The record button starts a post page for a result, passing the circle id from
        // jump_to_circle and asking to add a video from the camera.
        Intent post = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("7", post.getStringExtra("circle_id"));
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
    }
}

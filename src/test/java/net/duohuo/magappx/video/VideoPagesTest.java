/*
 * Robolectric tests for the video home tab and the video column page, checking that each page
 * fills its list from the JSON that the ServerRule answers and that taps open the right activity.
 * The first test loads the index config so that its single tab links to the video home. It then
 * walks from a set row to the video detail, from the recommended album to its videos, and from the
 * 全部 button to the album list. The second test opens the column page by its magapp link.
 */
package net.duohuo.magappx.video;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.FragmentPageActivity;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static net.duohuo.magappx.ServerRule.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The video tab, the video columns and the album pages, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * One set that both tests reuse: a titled set linking album 7, holding one video whose
     * duration is already a "01:15" string and whose link carries contentId 9.
     */
    static final String SET = "{\"title\":\"热门\",\"link\":\"magapp://videoAlbum?albumId=7\",\"list\":[{\"title\":\"猫\",\"duration\":\"01:15\","
            + "\"link\":\"magapp://videoContent?contentId=9\"}]}";

    /**
     * Header rows come first, so data rows start at getHeaderViewsCount(). The wait returns only
     * once at least one real row exists beyond the headers.
     */
    static ListView listOf(Fragment fragment) throws Exception {
        ListView list = (ListView) fragment.getView();
        waitUntil(() -> list.getCount() > list.getHeaderViewsCount());
        return list;
    }

    @Test
    public void theVideoTabShowsItsSetsAndAlbumsThatOpenTheirVideos() throws Exception {
        server.answer("mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"k1\",\"index_fragment\":{\"tabs\":"
                + "[{\"name\":\"视频\",\"link\":\"magapp://videoHome\"}]}}");
        ConfigService config = Ioc.get(ConfigService.class);
        config.loadPage();
        // The activity must not be built until the index page config has arrived, or it would be
        // set up without the video tab.
        waitUntil(() -> config.loadPage("index_fragment") != null);
        // The answer calls chain, so all three video endpoints are registered before the activity
        // starts its requests.
        server.answer("mag/livevideo/v1/Video/videoHome", "{\"success\":true,\"recommendAlbum\":[{\"albumId\":\"7\",\"title\":\"猫片\"}],"
                + "\"list\":[" + SET + "]}")
                .answer("mag/livevideo/v1/Video/albumDetail", "{\"success\":true,\"list\":[{\"title\":\"猫吃鱼\",\"duration\":75,"
                        + "\"link\":\"magapp://videoContent?contentId=9\"}]}")
                .answer("mag/livevideo/v1/Video/albumList", "{\"success\":true,\"list\":[{\"albumId\":8,\"title\":\"狗片\",\"desc\":\"狗\"}]}");
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ListView list = listOf(index.getSupportFragmentManager().findFragmentById(R.id.content));
        // The first data row sits just after the headers; it renders SET, with the set title and
        // the first video's cover title.
        View set = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("热门", text(set, R.id.title));
        assertEquals("猫", text(set, R.id.pic_cover_title));
        click(set.findViewById(R.id.pic_cover));
        assertEquals("9", started(index, VideoDetailActivity.class).getIntent().getStringExtra("contentId"));

        // The recommended album opens its videos; 全部 opens all albums, whose row opens that album.
        RecyclerView albums = index.findViewById(R.id.recyclerview);
        // The first album cell is created and bound by hand so that its view can be read and
        // tapped directly.
        RecyclerView.ViewHolder cell = albums.getAdapter().createViewHolder(albums, 0);
        albums.getAdapter().bindViewHolder(cell, 0);
        assertEquals("猫片", text(cell.itemView, R.id.name));
        click(cell.itemView);
        VideoAlbumListActivity album = started(index, VideoAlbumListActivity.class);
        assertEquals("猫片", text(album.getWindow().getDecorView(), R.id.navi_title));
        ListView videos = album.findViewById(R.id.listview);
        waitUntil(() -> videos.getCount() == 1);
        // The album page requests its videos with album_id taken from the recommended album's
        // albumId "7".
        assertEquals("7", server.request("mag/livevideo/v1/Video/albumDetail").query.get("album_id"));
        assertEquals("猫吃鱼", text(videos.getAdapter().getView(0, null, videos), R.id.title));

        click(index.findViewById(R.id.all));
        AllVideoAlbumActivity all = started(index, AllVideoAlbumActivity.class);
        ListView rows = all.findViewById(R.id.listview);
        waitUntil(() -> rows.getCount() == 1);
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.item));
        // The numeric albumId 8 in the albumList answer reaches the album page as the string extra
        // "8".
        assertEquals("8", started(all, VideoAlbumListActivity.class).getIntent().getStringExtra("albumId"));
    }

    @Test
    public void theVideoColumnsShowEachColumnWithItsVideos() throws Exception {
        // The column page takes its sets from columnList. Because it reuses SET, the first row is
        // titled 热门.
        server.answer("mag/livevideo/v1/Video/columnList", "{\"success\":true,\"list\":[" + SET + "]}");
        // Pages.open returns the activity started for the link; for this link the fragment sits in
        // android.R.id.content.
        FragmentPageActivity page = (FragmentPageActivity) Pages.open("magapp://videoColumn");
        ListView list = listOf(page.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertEquals("热门", text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.title));
        click(page.findViewById(R.id.history));
        // The history button starts the watch history page; the test checks only the class of the
        // next started intent.
        assertEquals(WatchVideoRecordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

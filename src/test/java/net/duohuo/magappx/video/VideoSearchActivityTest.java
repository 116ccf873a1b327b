/*
 * Robolectric tests for the video search page. The first test opens it through UrlSchemeProxy,
 * sees the recommendations that load with empty keywords, and then searches for a typed word. It
 * reads the resulting row and taps it to open the video detail. The second test checks that the
 * clear button appears only when the box holds text, and that using it brings back the
 * recommendations.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoSearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every search, whether for recommendations or for a keyword, goes to this one endpoint; only
     * the keywords query differs.
     */
    static final String PATH = "mag/livevideo/v1/Video/videoSearch";

    @Test
    public void searchesByKeywordAndOpensAResult() throws Exception {
        // A duration of 75 seconds is sent as a number; the row must show it as 01:15 (1 minute,
        // 15 seconds).
        server.answer(PATH, "{\"success\":true,\"list\":[{\"title\":\"猫的一天\",\"source\":\"宠物\",\"duration\":75,"
                + "\"cover_pic_tburl\":\"\",\"link\":\"magapp://videoContent?contentId=9\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.videoSearch(from).go();
        VideoSearchActivity activity = ServerRule.started(from, VideoSearchActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() == 1);
        // The first load is a recommendation request, so it sends an empty keywords value.
        assertEquals("", server.request(PATH).query.get("keywords"));

        ((EditText) activity.findViewById(R.id.short_search_edit)).setText("猫");
        // In this layout the short_search_cancel view starts the search for the typed text.
        click(activity.findViewById(R.id.short_search_cancel));
        // The wait ends only when the latest request carries the typed keyword, not just on any
        // request.
        waitUntil(() -> "猫".equals(server.request(PATH).query.get("keywords")));
        // Once a keyword is searched, the heading switches to one built around that word.
        assertEquals("与“猫”相关的", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        waitUntil(() -> list.getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("猫的一天", ServerRule.text(row, R.id.title));
        assertEquals("01:15", ServerRule.text(row, R.id.video_time));

        click(row.findViewById(R.id.item));
        // getNextStartedActivity removes the intent it returns, so each check sees the start that
        // follows the previous one.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("contentId"));
    }

    @Test
    public void clearingTheBoxGoesBackToRecommendations() throws Exception {
        server.answer(PATH, "{\"success\":true,\"list\":[]}");
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        EditText edit = (EditText) activity.findViewById(R.id.short_search_edit);
        // The clear button stays hidden while the box is empty and shows as soon as text is set.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
        edit.setText("狗");
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        click(activity.findViewById(R.id.search_clear));
        // Clearing resets the heading to the recommendation title at once, before any reply
        // arrives.
        assertEquals("推荐视频", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        // At least three requests must be recorded, so an empty-keyword request counts only if it
        // is newer than the opening load.
        waitUntil(() -> server.server.requests().size() >= 3 && "".equals(server.request(PATH).query.get("keywords")));
        // The answer list is empty, so either the empty view shows or the list holds no rows; both
        // are accepted.
        assertTrue(activity.findViewById(R.id.listview_empty).isShown() || ((ListView) activity.findViewById(R.id.listview)).getCount() == 0);
    }
}

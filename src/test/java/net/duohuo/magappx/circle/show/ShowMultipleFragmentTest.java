/*
 * Exercises the multiple-post tab fragment that the index uses as its first tab and that also
 * opens by link. The open helper hosts it in a bare FragmentActivity whose intent carries circleId
 * 9. indexRow builds it the way the index does and returns the inflated row for one answered post,
 * and ShowListFragmentTest reuses that row as its starting point. Tests register replies for
 * contentNewv3 and the applaud endpoints, wait for the adapter to fill, and then check the sent
 * query or form and the views or intents a row produces.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowMultipleFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds the fragment through the URL-scheme registry under showMultiplelist, so the test
     * covers what that link name maps to. Arguments are set before the commit because the first
     * load already uses them, as the order=new query check shows.
     */
    ShowMultipleFragment open(Bundle args) throws Exception {
        // circleId travels as a string extra on the host's intent; the circle_id=9 query
        // assertions show the fragment takes it from there.
        Intent intent = new Intent().putExtra("circleId", "9");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        ShowMultipleFragment tab = (ShowMultipleFragment) UrlSchemeProxy.urlToFragment("showMultiplelist").newInstance();
        tab.setArguments(args);
        // commitNow attaches the fragment at once, so its views and adapter exist when open
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The row of the one post answered, as the index's first tab (showMultiplelist) lists it. */
    static View indexRow(ServerRule server, String post) throws Exception {
        // The reply must be registered before the tab is committed, because committing starts the
        // first load.
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[" + post + "]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Made through IndexTabActivity.newFragment with the index's link, so the row matches what
        // the index tab inflates; this host has no circleId extra.
        ShowMultipleFragment tab = (ShowMultipleFragment) IndexTabActivity.newFragment("magapp://showMultiplelist");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitUntil(() -> tab.adapter.getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row. Its context is the host, which
        // callers cast to Activity to read the intents a click starts.
        return tab.adapter.getView(0, null, tab.listview);
    }

    @Test
    public void showsTheCirclesPostsUnderItsHeader() throws Exception {
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"content\":\"第一帖\",\"user_name\":\"阿猫\"},{\"id\":\"2\",\"content\":\"拼图\",\"style_type\":\"pintu\"}]}");
        Bundle args = new Bundle();
        // The keys of multiple_params go out as request query parameters, as the order=new
        // assertion below shows.
        args.putString("multiple_params", "{\"order\":\"new\"}");
        // basic_information set to 1 turns on the header, whose name is taken from
        // circle_basic_information.
        args.putString("circle_index_config", "{\"basic_information\":\"1\"}");
        args.putString("circle_basic_information", "{\"name\":\"猫圈\"}");
        ShowMultipleFragment tab = open(args);
        waitUntil(() -> tab.adapter.getCount() == 2);
        assertEquals("9", server.request("mag/circle/v1/show/contentNewv3").query.get("circle_id"));
        assertEquals("new", server.request("mag/circle/v1/show/contentNewv3").query.get("order"));
        ListView list = tab.listview;
        assertEquals("猫圈", ((TextView) tab.view.findViewById(R.id.name)).getText().toString());
        View row = tab.adapter.getView(0, null, list);
        assertEquals("第一帖", ServerRule.text(row, R.id.content));
        // The second post keeps its style_type as the adapter item's type, so pintu rows are told
        // apart from plain ones.
        assertEquals("pintu", ((TypeBean) tab.adapter.getItem(1)).getType());
    }

    @Test
    public void aLinkWithACircleListsThatCircleUnderABackButton() throws Exception {
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[]}");
        // Opened by link with circleId in the URL rather than as an extra. The page wraps the list
        // under a back button.
        Activity page = Pages.open(UrlScheme.appcode + "://showMultiplelist?circleId=9");
        // An empty list gives no count to wait on, so the test waits for the request itself.
        waitUntil(() -> server.request("mag/circle/v1/show/contentNewv3") != null);
        assertEquals("9", server.request("mag/circle/v1/show/contentNewv3").query.get("circle_id"));
        assertNotNull(page.findViewById(R.id.navi_back));
    }

    @Test
    public void gridStylePairsPostsAndFillsTheLastRowFromTheNextPage() throws Exception {
        // In grid style each adapter row holds two posts. Three posts therefore make two rows, and
        // the second row holds only post 3.
        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"1\"},{\"id\":\"2\"},{\"id\":\"3\"}]}");
        Bundle args = new Bundle();
        args.putString("style_type", "grid");
        ShowMultipleFragment tab = open(args);
        waitUntil(() -> tab.adapter.getCount() == 2);
        ShowItem last = (ShowItem) ((TypeBean) tab.adapter.getItem(1)).getData();
        // The last row holds a single item in getWetherFallyItems until the next page arrives.
        assertEquals(1, last.getWetherFallyItems().size());

        server.answer("mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"4\"},{\"id\":\"5\"}]}");
        // The next page brings posts 4 and 5. Post 4 fills the open slot of the last row, giving 3
        // and 4, and post 5 starts a third row, so the count goes from 2 to 3.
        tab.adapter.next();
        waitUntil(() -> tab.adapter.getCount() == 3);
        assertEquals("4", last.getWetherFallyItems().get(1).getId());
        View row = tab.adapter.getView(2, null, tab.listview);
        // The third row holds only post 5, so its second cell is INVISIBLE, which keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.big_pic_list_two).getVisibility());
    }

    @Test
    public void anIndexRowsControlsDoWhatTheyName() throws Exception {
        // Replies for both applaud endpoints are registered first, since the clicks below post to
        // them.
        server.answer("mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        server.answer("mag/circle/v1/show/applaudComment", "{\"success\":true}");
        Ioc.get(UserPreference.class).userId = 3;
        // One post that fills every control of the row: author, place with coordinates, goods, and
        // a divine comment with its own author, count, video and four pics.
        View row = indexRow(server, "{\"id\":\"5\",\"user_id\":\"8\",\"user_name\":\"阿猫\",\"location\":\"海滨公园\",\"lat\":\"30.5\","
                + "\"lng\":\"120.25\",\"applaud_count\":2,\"mall_goods\":{\"title\":\"草帽\",\"link\":\"http://shop.example/1\"},"
                + "\"divine\":{\"id\":\"31\",\"user_id\":\"6\",\"content\":\"神评\",\"applaud_count\":4,\"video_url\":\"http://v.example/1.mp4\","
                + "\"pics\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\",\"http://img.example/3.jpg\",\"http://img.example/4.jpg\"]}}");
        Activity index = (Activity) row.getContext();
        assertEquals("草帽", ServerRule.text(row, R.id.goods_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_divine_box).getVisibility());
        // The divine box shows three pics, and the mask over the third shows the rest as +1, since
        // 4 - 3 = 1.
        assertEquals("+1", ServerRule.text(row, R.id.divine_image_num));

        // Each click below starts an activity from the index activity, and the test reads them
        // back in order with getNextStartedActivity.
        click(row.findViewById(R.id.headView));
        assertEquals("8", shadowOf(index).getNextStartedActivity().getStringExtra("userId"));
        click(row.findViewById(R.id.location_box));
        assertEquals(30.5, shadowOf(index).getNextStartedActivity().getDoubleExtra("latitude", 0), 1e-9);
        click(row.findViewById(R.id.purchase));
        assertEquals("http://shop.example/1", shadowOf(index).getNextStartedActivity().getDataString());
        // Applauding sends the post id as content_id and raises the shown count from 2 to 3 once
        // the reply arrives.
        click(row.findViewById(R.id.applauds));
        waitUntil(() -> "3".equals(ServerRule.text(row, R.id.applauds_count)));
        assertEquals("5", server.request("mag/circle/v1/show/contentAddApplaud").form.get("content_id"));

        // The divine comment's own applaud goes to applaudComment with comment id 31 and takes its
        // count from 4 to 5.
        click(row.findViewById(R.id.divine_zan));
        waitUntil(() -> "5".equals(ServerRule.text(row, R.id.divine_thumbs_num)));
        assertEquals("31", server.request("mag/circle/v1/show/applaudComment").form.get("comment_id"));
        click(row.findViewById(R.id.divine_video_icon));
        assertEquals("http://v.example/1.mp4", shadowOf(index).getNextStartedActivity().getStringExtra("videoPath"));
        // The second pic opens the pager at index 1 with all four pics, and the mask over the
        // third opens it at index 2.
        click(row.findViewById(R.id.divine_pic_two));
        Intent pager = shadowOf(index).getNextStartedActivity();
        assertEquals(4, pager.getStringArrayExtra("pics").length);
        assertEquals(1, pager.getIntExtra("index", -1));
        click(row.findViewById(R.id.divine_mask_view));
        assertEquals(2, shadowOf(index).getNextStartedActivity().getIntExtra("index", -1));
        click(row.findViewById(R.id.divine_head_box));
        assertEquals("6", shadowOf(index).getNextStartedActivity().getStringExtra("userId"));
    }
}

/*
 * Drives the circle's staggered video tab inside a bare host activity against a canned list
 * answer, then checks the headers chosen by the arguments, the waterfall rows, the end-of-list
 * footer and an applaud on one cell. The fragment comes from the scheme proxy's
 * "showStaggeredVideolist" entry and loads asynchronously. Its list is measured and laid out by
 * hand so that row views exist to read.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ShowStaggeredVideoFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheCirclesVideosBelowTheChosenHeadersWhoseApplaudPostsTheShow() throws Exception {
        // Two waterfall entries, the first with two items and the second with one, so the adapter
        // should hold two rows rather than three items.
        server.answer("mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":["
                + "{\"_type\":\"show_waterfally\",\"show_item\":[{\"id\":\"1\",\"content\":\"a\"},{\"id\":\"2\",\"content\":\"b\"}]},"
                + "{\"_type\":\"show_waterfally\",\"show_item\":[{\"id\":\"3\",\"content\":\"c\"}]}]}");
        Bundle args = new Bundle();
        args.putString("circle_id", "5");
        // The index config turns the basic-information header on and the active list off.
        args.putString("circle_index_config", "{\"basic_information\":\"1\",\"active_list\":\"0\"}");
        args.putString("circle_basic_information", "{\"name\":\"视频圈\"}");
        args.putString("circle_active_list", "{\"title\":\"活跃\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowStaggeredVideoFragment tab = (ShowStaggeredVideoFragment) UrlSchemeProxy.urlToFragment("showStaggeredVideolist").newInstance();
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // Polls until the answer is bound, since rows read earlier would come from an empty
        // adapter.
        waitUntil(() -> tab.getRecycleAdapter().getItemCount() == 2);
        assertEquals("5", server.request("mag/circle/v2/show/contentVideo").query.get("circle_id"));
        // A 1080×1920 layout makes the layout manager create the row views that findViewByPosition
        // returns.
        tab.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.mRecyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.LayoutManager rows = tab.mRecyclerView.getLayoutManager();
        // Position 2 is the basic-information header, position 3 the first waterfall row, whose
        // second cell shows item 2's "b", and position 5 the footer after both rows.
        assertEquals("视频圈", ServerRule.text(rows.findViewByPosition(2), R.id.name));
        assertEquals("b", ServerRule.text(rows.findViewByPosition(3), R.id.des2));
        assertEquals("没有更多了", ((TextView) rows.findViewByPosition(5)).getText().toString());

        Ioc.get(UserPreference.class).userId = 4;
        server.answer("mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        ServerRule.click(rows.findViewByPosition(3).findViewById(R.id.applaudbox_two));
        waitUntil(() -> "1".equals(ServerRule.text(rows.findViewByPosition(3), R.id.applauds_count_two)));
        // The tapped box is the row's second cell, so the post names item id 2.
        assertEquals("2", server.request("mag/circle/v1/show/contentAddApplaud").form.get("content_id"));
        tab.getRecycleAdapter().notifyDataSetChanged(); // a redraw shows the row's applaud, not the answer's first count
        // Laying out again rebinds the rows after the data-set change, before the count is read.
        tab.mRecyclerView.layout(0, 0, 1080, 1920);
        assertEquals("1", ServerRule.text(rows.findViewByPosition(3), R.id.applauds_count_two));
    }
}

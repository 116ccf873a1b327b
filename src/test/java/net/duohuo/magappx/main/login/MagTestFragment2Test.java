package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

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
public class MagTestFragment2Test {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheCirclesVideosAndStopsLoadingMoreAfterAShortPage() throws Exception {
        server.answer("mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":["
                + "{\"_type\":\"show_waterfally\",\"show_item\":[{\"content\":\"a\"}]},{\"_type\":\"show_waterfally\",\"show_item\":[{\"content\":\"b\"}]},"
                + "{\"_type\":\"show_waterfally\",\"show_item\":[{\"content\":\"c\"}]}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagTestFragment2 tab = new MagTestFragment2();
        Bundle args = new Bundle();
        args.putString("circle_id", "42");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        waitUntil(() -> tab.getRecycleAdapter().getItemCount() == 3);
        assertEquals("42", server.request("mag/circle/v2/show/contentVideo").query.get("circle_id"));
        tab.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.mRecyclerView.layout(0, 0, 1080, 1920);
        assertEquals("a", ((TextView) tab.mRecyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.des)).getText().toString());
        assertEquals("没有更多了", ((TextView) tab.mRecyclerView.getLayoutManager().findViewByPosition(4)).getText().toString());

        tab.refresh();
        waitUntil(() -> server.server.requests().size() == 3);
    }
}

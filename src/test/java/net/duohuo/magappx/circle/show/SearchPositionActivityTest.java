/*
 * Follows the place search from the post page. The post page passes its coordinates when it starts
 * the search for a result. The test builds the search activity from that recorded intent, runs a
 * search with no results and one with results, picks a row, and hands the result intent back to
 * the post page. No answers are registered for the search, so the test reads the picked place from
 * the adapter instead of expecting fixed names.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static net.duohuo.magappx.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchPositionActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Counts data rows only: the adapter count minus header and footer views, so 0 means an empty
     * result.
     */
    int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void thePostPagesPlaceSearchFindsTheCitysPlacesAndHandsThePickBack() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        // The showPost link carries the circle, city and coordinates; the post page later forwards
        // the latitude to the search.
        UrlScheme.toUrl(from, "magapp://showPost?circle_id=9&position_city=杭州&latitude=30.27&longitude=120.15");
        ShowPostActivity post = ServerRule.started(from, ShowPostActivity.class);
        click(post.findViewById(R.id.location));
        // The location tap starts the search for a result; the shadow keeps that intent so it can
        // be inspected and answered later.
        ShadowActivity.IntentForResult opened = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(30.27, opened.intent.getDoubleExtra("latitude", 0), 1e-9);
        // Robolectric does not launch the activity named in a recorded start, so the test builds
        // the search activity from that intent itself.
        SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class, opened.intent).setup().get();
        EditText content = (EditText) activity.findViewById(R.id.content);
        ListView list = (ListView) activity.findViewById(R.id.listview);

        // A query that matches nothing must leave zero data rows and show the empty text.
        content.setText("没有这个地方");
        click(activity.findViewById(R.id.search));
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_text).getVisibility());

        content.setText("广场");
        click(activity.findViewById(R.id.search));
        // The first data row's position equals the header count.
        int row = list.getHeaderViewsCount();
        PoiInfo found = (PoiInfo) list.getAdapter().getItem(row);
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(found.name, ServerRule.text(rowView, R.id.name));

        // Clicking the row must finish the search with a result intent whose type is 1.
        list.performItemClick(rowView, row, 0);
        assertTrue(activity.isFinishing());
        Intent back = shadowOf(activity).getResultIntent();
        assertEquals(1, back.getIntExtra("type", 0));
        // Without a Google map key the Baidu position is returned as it is.
        assertEquals(found.location.latitude, back.getDoubleExtra("lat", 0), 1e-9);
        // Feeding the result back with RESULT_OK, as the system would, must fill locplace with the
        // picked place's name.
        shadowOf(post).receiveResult(opened.intent, Activity.RESULT_OK, back);
        assertEquals(found.name, ((TextView) post.findViewById(R.id.locplace)).getText().toString());
    }
}

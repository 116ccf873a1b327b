/*
 * Records three visits through BrowseRecords, two of them to the same URL. It then opens the
 * history page the way the app does, via Pages.open and UrlSchemeProxy.history. The test checks
 * the row order, how a row opens its page and how a row is deleted.
 */
package net.duohuo.magappx.main.user;

import android.widget.ListView;

import net.duohuo.magappx.BrowseRecords;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BrowseRecordsActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsVisitedPagesLatestFirstOnceEachOpensAndDeletesARow() throws Exception {
        BrowseRecords.browseRecords("帖子一", "http://mobile.forum.example/t/1");
        BrowseRecords.browseRecords("帖子二", "http://mobile.forum.example/t/2");
        // Visiting t/1 again moves it back to the top instead of adding a row. Three visits
        // therefore give two rows, with 帖子一 first.
        BrowseRecords.browseRecords("帖子一", "http://mobile.forum.example/t/1");
        BrowseRecordsActivity activity = Pages.open(BrowseRecordsActivity.class, a -> UrlSchemeProxy.history(a).go());
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(2, list.getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("帖子一", ServerRule.text(row, R.id.des));
        ServerRule.click(row.findViewById(R.id.des));
        // Tapping a row's title starts an activity whose data is exactly the recorded URL.
        assertEquals("http://mobile.forum.example/t/1", shadowOf(activity).getNextStartedActivity().getDataString());
        ServerRule.click(row.findViewById(R.id.delete));
        // Delete removes the row from the adapter straight away, leaving one of the two.
        assertEquals(1, list.getAdapter().getCount());
    }
}

/*
 * Opens the rolling-notice page for category 5 through the scheme proxy, then checks the request,
 * the title taken from cat_name, the head row built from the first top item and the list rows.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.view.View;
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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RollingNoticeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheCategorysItemsUnderItsNameAndTheFirstTopItem() throws Exception {
        // Two top items and two list items; only the first top item feeds the head view.
        server.answer("mag/info/v1/info/infoListByCatId", "{\"success\":true,\"cat_name\":\"公告\","
                + "\"toppics\":[{\"title\":\"置顶一\",\"pic\":\"\",\"link\":\"\"},{\"title\":\"置顶二\"}],"
                + "\"list\":[{\"id\":\"1\",\"title\":\"停水通知\",\"user_name\":\"小编\"},{\"id\":\"2\",\"title\":\"开业\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.rollingNotice(home).catId("5").go();
        final RollingNoticeActivity activity = ServerRule.started(home, RollingNoticeActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // The count of 3 is one row before the two items, so the first item sits at position 1.
        ServerRule.waitUntil(() -> list.getCount() == 3);
        // The catId given to the proxy reaches the server as the cat_id query.
        assertEquals("5", server.request("mag/info/v1/info/infoListByCatId").query.get("cat_id"));
        assertEquals("公告", activity.getNavigator().getTitle());
        TextView head = (TextView) activity.infoHeadDataView.getRootView().findViewById(R.id.title);
        assertEquals("置顶一", head.getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("停水通知", ServerRule.text(row, R.id.content));
    }
}

/*
 * Opens the group list with a shareInfo JSON extra and checks that the groups from the
 * joined-groups answer are listed by name. open starts from a bare, set-up activity, launches the
 * page through the scheme proxy and returns the page started from it. The list answer must be
 * registered before open, because the page requests it as it starts.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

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
public class GroupListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    GroupListActivity open() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.GrouplistActivity builder = UrlSchemeProxy.grouplistActivity(home);
        // shareInfo goes in as raw JSON text with a title and shareType 1; the group list must
        // still load as usual.
        builder.data("shareInfo", "{\"title\":\"好文\",\"shareType\":1}");
        builder.go();
        return ServerRule.started(home, GroupListActivity.class);
    }

    @Test
    public void listsTheJoinedGroupsToShareInto() throws Exception {
        server.answer("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"1\",\"group_id\":\"g1\",\"group_name\":\"跑步群\"}]}");
        GroupListActivity page = open();
        ListView list = (ListView) page.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // Each row shows group_name from its list entry.
        assertEquals("跑步群", ServerRule.text(row, R.id.group_name));
    }
}

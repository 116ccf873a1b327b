/*
 * Opens the member picker for group g1 and checks how the list shows members and what a pick
 * returns to the caller. The helper opens the page with the manager flag given and waits for the
 * members to load. One test picks an ordinary member; the other, as manager, picks the whole
 * group.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AtGroupMemberListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Opens the picker with the given manager flag and waits until both members are listed, so
     * each test starts from the same loaded list.
     */
    AtGroupMemberListActivity open(String isManager) throws Exception {
        // Two members: user 3 is the group owner, and user 4's name carries bold markup that must
        // not reach the caller.
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":["
                + "{\"user_id\":\"3\",\"name\":\"老王\",\"is_master\":true},{\"user_id\":\"4\",\"name\":\"<b>小李</b>\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupMemberListActivity(home).group_id("g1").isManager(isManager).go();
        AtGroupMemberListActivity page = ServerRule.started(home, AtGroupMemberListActivity.class);
        ListView list = (ListView) page.findViewById(R.id.listview);
        // Three rows: one row ahead of the members, then user 3 at position 1 and user 4 at
        // position 2.
        ServerRule.waitUntil(() -> list.getCount() == 3);
        // The group id from the scheme is sent as the groupid query parameter.
        assertEquals("g1", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        return page;
    }

    @Test
    public void pickingAMemberReturnsItsPlainNameAndId() throws Exception {
        AtGroupMemberListActivity page = open("false");
        ListView list = (ListView) page.findViewById(R.id.listview);
        // The heading count comes from members_number, here 2.
        assertEquals("群成员(2)", ((TextView) page.findViewById(R.id.groupmember)).getText().toString());
        // Without the manager flag the option to remind all members is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.allmember).getVisibility());
        View master = list.getAdapter().getView(1, null, list);
        // The owner's row adds an owner suffix after a space to the name.
        assertEquals("老王 (群主)", ServerRule.text(master, R.id.user_name));
        ServerRule.click(list.getAdapter().getView(2, null, list).findViewById(R.id.fans_item));
        Intent result = shadowOf(page).getResultIntent();
        // The returned name has the bold tags removed, so the caller gets the plain text of the
        // name.
        assertEquals("小李", result.getStringExtra("name"));
        assertEquals("4", result.getStringExtra("userid"));
    }

    @Test
    public void aManagerCanRemindAllMembers() throws Exception {
        AtGroupMemberListActivity page = open("true");
        ServerRule.click(page.findViewById(R.id.allmember));
        // Choosing all members returns the userid -1 instead of a real user id, together with
        // RESULT_OK.
        assertEquals("-1", shadowOf(page).getResultIntent().getStringExtra("userid"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}

package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The group pages of chat.activity.group: the detail behind "groupDetail" and adding a manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GroupManagementTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theDetailShowsTheGroupAndClosesWithResultWhenAnAnnouncementIsSent() throws Exception {
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"announcement\":\"周六跑步\",\"members_number\":\"8\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupDetail(home).group_id("12").go();
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView members = (TextView) page.findViewById(R.id.group_members);
        ServerRule.waitUntil(() -> "8".equals(members.getText().toString()));
        assertEquals("周六跑步", ((TextView) page.findViewById(R.id.group_announcement)).getText().toString());
        assertEquals("12", server.request("mag/easemob/ChatGroups/getChatGroupInfo").form.get("groupid"));
        ServerRule.click(page.findViewById(R.id.group_announcement_layout));
        assertEquals("12", shadowOf(page).getNextStartedActivity().getStringExtra("group_id"));
        Ioc.get(EventBus.class).fireEvent("announcementSend");
        ServerRule.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aTappedReadOnlyMemberBecomesManager() throws Exception {
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"}]}");
        // As the group settings page opens it: the app's group key and the IM group id.
        Intent intent = new Intent().putExtra("groupId", "12").putExtra("longGroupId", "g12");
        AddGroupManagerActivity page = Robolectric.buildActivity(AddGroupManagerActivity.class, intent).setup().get();
        ListView list = (ListView) page.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        assertEquals("g12", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(View.GONE, row.findViewById(R.id.remove).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.panel_addBlack).getVisibility());

        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[]}");
        EditText search = (EditText) page.findViewById(R.id.short_search_edit);
        search.setText("小");
        assertEquals("g12", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        assertNull(server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("keywords"));

        server.answer("mag/easemob/ChatGroups/addGroupsManager", "{\"success\":true}");
        ServerRule.click(row.findViewById(R.id.item));
        ServerRule.waitUntil(page::isFinishing);
        assertEquals("7", server.request("mag/easemob/ChatGroups/addGroupsManager").form.get("user_id"));
        assertEquals("12", server.request("mag/easemob/ChatGroups/addGroupsManager").form.get("id"));
    }
}

/*
 * Opens the group detail by scheme and checks how it uses the group info answer. The announcement
 * row opens the announcement page, and an announcementSend event closes the detail with a result.
 * The mute toggle sends the flipped value. The members row opens the member list with both the
 * scheme group id and the info id.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.row;
import static net.duohuo.magappx.chat.ChatPages.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The group detail behind "groupDetail": its announcement, members and mute toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GroupManagementTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theDetailShowsTheGroupAndClosesWithResultWhenAnAnnouncementIsSent() throws Exception {
        // The members count is a string in this answer and is shown as given.
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"announcement\":\"周六跑步\",\"members_number\":\"8\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupDetail(home).group_id("12").go();
        GroupDetailActivity page = started(home, GroupDetailActivity.class);
        TextView members = (TextView) page.findViewById(R.id.group_members);
        ServerRule.waitUntil(() -> "8".equals(members.getText().toString()));
        assertEquals("周六跑步", ((TextView) page.findViewById(R.id.group_announcement)).getText().toString());
        // The group info request posts groupid as a form field, while the announcement request
        // below sends it as a query parameter.
        assertEquals("12", server.request("mag/easemob/ChatGroups/getChatGroupInfo").form.get("groupid"));
        // Registered before the click because the announcement page asks for its own copy of the
        // text as soon as it opens.
        server.answer("mag/easemob/ChatGroups/getChatGroupAnnouncement", "{\"success\":true,\"data\":{\"announcement\":\"周六早上七点跑步\"}}");
        ServerRule.click(page.findViewById(R.id.group_announcement_layout));
        GroupAnnouncementActivity announcement = started(page, GroupAnnouncementActivity.class);
        TextView text = (TextView) announcement.findViewById(R.id.group_announcement);
        ServerRule.waitUntil(() -> "周六早上七点跑步".equals(text.getText().toString()));
        assertEquals("12", server.request("mag/easemob/ChatGroups/getChatGroupAnnouncement").query.get("groupid"));
        // The detail page listens for this event on the shared event bus and answers it by
        // finishing with RESULT_OK.
        Ioc.get(EventBus.class).fireEvent("announcementSend");
        ServerRule.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void theMembersRowOpensTheMembersAndTheMuteToggleIsSent() throws Exception {
        // is_no_disturb 1 starts the toggle checked; the data id 12 differs from the scheme's g12,
        // and each is used in a different place.
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"id\":\"12\",\"members_number\":\"8\",\"is_no_disturb\":1}}");
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":8,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupDetail(home).group_id("g12").go();
        GroupDetailActivity page = started(home, GroupDetailActivity.class);
        ToggleButton mute = (ToggleButton) page.findViewById(R.id.group_notify_tb);
        // Waits for the toggle to show the loaded state, because clicking before that would flip
        // the default value instead.
        ServerRule.waitUntil(mute::isChecked);
        // This path is written with a lower-case chatGroups, unlike the other group paths, and
        // must match exactly.
        server.answer("mag/easemob/chatGroups/noDisturbGroup", "{\"success\":true}");
        ServerRule.click(mute);
        ServerRule.waitUntil(() -> server.request("mag/easemob/chatGroups/noDisturbGroup") != null);
        // Clicking a checked toggle sends 0, the new unmuted state.
        assertEquals("0", server.request("mag/easemob/chatGroups/noDisturbGroup").form.get("is_no_disturb"));
        // The mute request uses the scheme group id g12.
        assertEquals("g12", server.request("mag/easemob/chatGroups/noDisturbGroup").form.get("groupid"));

        ServerRule.click(page.findViewById(R.id.group_member_layout));
        GroupListInfoActivity members = started(page, GroupListInfoActivity.class);
        ListView list = (ListView) members.findViewById(R.id.listview);
        // One member in the answer gives one row, found at row 0.
        waitRows(list, 1);
        // The member list is loaded with the scheme group id g12.
        assertEquals("g12", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        // The member page also receives the id 12 taken from the info answer, as its id extra.
        assertEquals("12", members.getIntent().getStringExtra("id"));
        // The remove button is hidden on the member's row in this setup.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.remove).getVisibility());
    }
}

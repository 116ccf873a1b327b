/*
 * Drives the group-management and chat-list pages under Robolectric against canned ServerRule
 * replies. Each test reaches its page by clicking through from the page that links to it. Most
 * tests start in settings(), which opens the detail page of group g12 by its app link. It then
 * waits until the stubbed member count is drawn, so later clicks act on a loaded page. Replies are
 * registered with server.answer before the click that loads them. Afterwards the recorded request
 * is read back to check which id the page sent: a query parameter for lists, a form field for
 * actions.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.group.AddGroupManagerActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupManagerActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static net.duohuo.magappx.chat.ChatPages.confirm;
import static net.duohuo.magappx.chat.ChatPages.home;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.row;
import static net.duohuo.magappx.chat.ChatPages.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group and chat list rows on the pages that list them, each page opened from its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatRowViewsTest {
    /**
     * A new rule per test, since JUnit makes a fresh instance for each test method; the answers
     * below are set on it and its recorded requests are read in the asserts.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every page in these tests keeps its rows in the view with id listview; a page without one
     * gives null and fails at the first row access.
     */
    static ListView list(Activity page) {
        return (ListView) page.findViewById(R.id.listview);
    }

    /** The settings of the IM group g12 (app key 12) as its master sees them. */
    net.duohuo.magappx.openimui.group.GroupDetailActivity settings() throws Exception {
        // The answer carries only the id, the master flag and the member count; the count of 3 is
        // what the wait below looks for, so changing one means changing the other.
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"id\":\"12\",\"is_master\":true,\"members_number\":\"3\"}}");
        Activity from = home();
        // The page is opened with the link id g12 while the answer carries id 12, so later
        // requests show g12 where a page passes the link id and 12 where it passes the id from the
        // answer.
        UrlSchemeProxy.Groupchatdetail go = UrlSchemeProxy.groupchatdetail(from);
        go.data("id", "g12");
        go.go();
        net.duohuo.magappx.openimui.group.GroupDetailActivity page = started(from, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        TextView members = (TextView) page.findViewById(R.id.group_members);
        // Waiting for the stubbed count to be drawn means the group data has arrived before any
        // test clicks on the page.
        waitUntil(() -> "3".equals(members.getText().toString()));
        return page;
    }

    @Test
    public void theMasterUnbansAMemberOnTheMutedListReachedFromTheMembers() throws Exception {
        // The members page gets an empty list; only its mute-list entry is used here.
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":3,\"list\":[]}");
        // Two muted users, so removing one gives a row count the wait can tell apart from the
        // starting one.
        server.answer("mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "{\"success\":true,\"list\":[{\"user_id\":7,\"name\":\"小明\"},{\"user_id\":8,\"name\":\"小红\"}]}");
        net.duohuo.magappx.openimui.group.GroupDetailActivity settings = settings();
        click(settings.findViewById(R.id.group_member_layout));
        GroupListInfoActivity members = started(settings, GroupListInfoActivity.class);
        click(members.findViewById(R.id.black_list_layout));
        ListView list = list(started(members, GroupBlackListActivity.class));
        waitRows(list, 2);
        // The mute list is asked for with the link id g12 as groupid, not with the numeric id.
        assertEquals("g12", server.request("mag/easemob/ChatGroups/listChatGroupBlocksUserv2").query.get("groupid"));
        View row = row(list, 0);
        // The first muted row offers unmuting on its panel_addBlack button.
        assertEquals("取消禁言", ServerRule.text(row, R.id.panel_addBlack));
        server.answer("mag/easemob/ChatGroups/deleteBlocksUser", "{\"success\":true}");
        click(row.findViewById(R.id.panel_addBlack));
        confirm();
        // One row left shows the page dropped the unmuted user after the success answer.
        waitRows(list, 1);
        assertEquals("g12", server.request("mag/easemob/ChatGroups/deleteBlocksUser").form.get("groupid"));
        // User id 7 belongs to the first row, so the tapped row's user is the one sent.
        assertEquals("7", server.request("mag/easemob/ChatGroups/deleteBlocksUser").form.get("user_id"));
    }

    @Test
    public void theManagersListDropsACancelledOneAndReloadsWhenAnotherIsAdded() throws Exception {
        // A single manager, so cancelling that one leaves the list empty.
        server.answer("mag/easemob/ChatGroups/getGroupsManagerInfo", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"}]}");
        net.duohuo.magappx.openimui.group.GroupDetailActivity settings = settings();
        click(settings.findViewById(R.id.group_manage));
        GroupManagerActivity managers = started(settings, GroupManagerActivity.class);
        ListView list = list(managers);
        waitRows(list, 1);
        // The managers list uses the numeric id 12 from the group info answer, not the link id.
        assertEquals("12", server.request("mag/easemob/ChatGroups/getGroupsManagerInfo").query.get("id"));
        assertEquals("小明", ServerRule.text(row(list, 0), R.id.name));
        server.answer("mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":true}");
        click(row(list, 0).findViewById(R.id.cancel));
        // The manager info answer still lists one manager, so reaching zero rows shows the row was
        // dropped in place rather than reloaded.
        waitRows(list, 0);
        assertEquals("12", server.request("mag/easemob/ChatGroups/removeGroupsManager").form.get("id"));

        // Two candidates, the second with a cert picture, so one row should show the badge and the
        // other should not.
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"user_id\":\"8\",\"name\":\"小红\"},"
                + "{\"user_id\":\"9\",\"name\":\"阿强\",\"cert_pic_url\":\"http://img/v.png\"}]}");
        click(managers.findViewById(R.id.navi_action_text));
        AddGroupManagerActivity add = started(managers, AddGroupManagerActivity.class);
        ListView members = list(add);
        waitRows(members, 2);
        // The add page asks for its candidates with the link id g12.
        assertEquals("g12", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        View plain = row(members, 0);
        assertEquals(View.GONE, plain.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.remove).getVisibility());
        // Row 1 is drawn into row 0's view as a recycled convertView, so the badge only shows if
        // the adapter sets visibility both ways; the header count shifts the position past any
        // header rows.
        View certified = members.getAdapter().getView(members.getHeaderViewsCount() + 1, plain, members);
        assertEquals(View.VISIBLE, certified.findViewById(R.id.head_tag).getVisibility());
        server.answer("mag/easemob/ChatGroups/addGroupsManager", "{\"success\":true}");
        // The manager list is answered again before the pick, so the reload after the add page
        // closes returns the new manager.
        server.answer("mag/easemob/ChatGroups/getGroupsManagerInfo", "{\"success\":true,\"list\":[{\"user_id\":\"8\",\"name\":\"小红\"}]}");
        click(row(members, 0).findViewById(R.id.item));
        // Picking one member sends the add and closes the add page.
        waitUntil(add::isFinishing);
        assertEquals("8", server.request("mag/easemob/ChatGroups/addGroupsManager").form.get("user_id"));
        // Back on the managers page, the list goes from zero rows to the one manager of the new
        // answer, which shows it reloaded.
        waitRows(list, 1);
        assertEquals("小红", ServerRule.text(row(list, 0), R.id.name));
    }

    /** The row laid out on a 1080 px screen: the button's text has the height of its lines inside its padding. */
    static boolean readsWhole(View row, TextView button) {
        // The width is exactly 1080 px and the height unspecified, so the row takes whatever
        // height its content asks for.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // True when the text layout fits in the button's height minus the total padding TextView
        // reports; a 40 px layout in a 30 px inner area would give false, meaning the label is
        // clipped.
        return button.getLayout().getHeight() <= button.getHeight() - button.getTotalPaddingTop() - button.getTotalPaddingBottom();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text has its real height
    public void aPendingJoinRequestIsAgreedAndAnotherDeleted() throws Exception {
        // Two pending requests with status 0; the second has no name or reason, so its row is
        // drawn with those fields missing.
        server.answer("mag/easemob/ChatGroups/pageApplyJoinMember", "{\"success\":true,\"list\":[{\"id\":\"31\",\"name\":\"小明\",\"reason\":\"想跑步\",\"status\":0},{\"id\":\"32\",\"status\":0}]}");
        net.duohuo.magappx.openimui.group.GroupDetailActivity settings = settings();
        click(settings.findViewById(R.id.group_dispose));
        ListView list = list(started(settings, JoinGroupApplysActivity.class));
        waitRows(list, 2);
        // Join requests are listed with the numeric id.
        assertEquals("12", server.request("mag/easemob/ChatGroups/pageApplyJoinMember").query.get("id"));
        View row = row(list, 0);
        TextView agree = (TextView) row.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        // Checked before and after the label changes, because the agreed label has one more
        // character and could be clipped.
        assertTrue(readsWhole(row, agree));
        server.answer("mag/easemob/ChatGroups/agreedApplyJoinMember", "{\"success\":true}");
        click(agree);
        waitUntil(() -> "已同意".equals(agree.getText().toString()));
        // Once agreed, the button no longer takes clicks.
        assertFalse(agree.isClickable());
        assertTrue(readsWhole(row, agree));
        assertEquals("31", server.request("mag/easemob/ChatGroups/agreedApplyJoinMember").form.get("id"));

        server.answer("mag/easemob/ChatGroups/deleteApplyJoinMember", "{\"success\":true}");
        // The second request is deleted from its own row, and its id 32 is the one sent.
        click(row(list, 1).findViewById(R.id.tvDelete));
        waitRows(list, 1);
        assertEquals("32", server.request("mag/easemob/ChatGroups/deleteApplyJoinMember").form.get("id"));
    }

    @Test
    public void aChatRoomOpensTheChatForMembersAndTheIntroForOthers() throws Exception {
        // Room 5 is joined (is_join true); room 6 is not, and it carries a description.
        server.answer("mag/easemob/ChatGroups/chatRoomSearch", "{\"success\":true,\"list\":[{\"id\":\"5\",\"groupid\":\"g5\",\"groupname\":\"夜跑\",\"is_join\":true},"
                + "{\"id\":\"6\",\"groupid\":\"g6\",\"groupname\":\"晨跑\",\"desc\":\"早起\"}]}");
        Activity from = home();
        UrlSchemeProxy.chatRoomlist(from).go();
        ChatRoomListActivity rooms = started(from, ChatRoomListActivity.class);
        ListView list = list(rooms);
        waitRows(list, 2);
        // The unjoined room's description shows in its sign field.
        assertEquals("早起", ServerRule.text(row(list, 1), R.id.sign));
        click(row(list, 0).findViewById(R.id.itemlayout));
        // A joined room opens the chat with its group id g5, not the numeric id.
        assertEquals("g5", started(rooms, ChatView.class).getIntent().getStringExtra("id"));
        click(row(list, 1).findViewById(R.id.itemlayout));
        // A room not joined is started with its numeric id 6, read from the peeked intent;
        // started() then checks it is the group home page.
        assertEquals("6", shadowOf(rooms).peekNextStartedActivity().getStringExtra("id"));
        started(rooms, GroupChatHomePageActivity.class);
    }

    @Test
    public void theContactsGroupEntryListsTheGroupsAndOneUnderReviewOpensItsCheckPage() throws Exception {
        Ioc.get(UserPreference.class).userId = 3;
        // group_count 1 is drawn in option_group_count, and the wait below uses it to know the
        // contacts page has loaded.
        server.answer("mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"group_count\":1,\"official_customer_arr\":[],\"list\":[]}");
        // The single group has only the id 9 and no group_id.
        server.answer("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"9\",\"group_name\":\"新群\"}]}");
        Activity from = home();
        UrlSchemeProxy.contactIndex(from).go();
        SearchPeopleIndexActivity contacts = started(from, SearchPeopleIndexActivity.class);
        waitUntil(() -> "1".equals(((TextView) contacts.findViewById(R.id.option_group_count)).getText().toString()));
        click(contacts.findViewById(R.id.option_group));
        GroupListActivity groups = started(contacts, GroupListActivity.class);
        ListView list = list(groups);
        waitRows(list, 1);
        assertEquals("新群", ServerRule.text(row(list, 0), R.id.group_name));
        click(row(list, 0).findViewById(R.id.group_list_layout));
        // Opening a group from this list goes to its check page with id 9.
        assertEquals("9", started(groups, GroupInfoCheckActivity.class).getIntent().getStringExtra("id"));
    }
}

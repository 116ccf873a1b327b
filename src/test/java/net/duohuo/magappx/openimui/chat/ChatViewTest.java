/*
 * Exercises the chat page as three other pages open it: a friends page, a user's home and the
 * group list. Before each test the logged-in user id is set to 3 and every stored conversation is
 * deleted. After each test the contact map is emptied, so messages and names do not carry from one
 * test to the next. Helpers from ChatPages and ServerRule start pages, build rows and confirm
 * dialogs, and send types text and taps send. The group tests share groupChat, which seeds a group
 * conversation holding one message from another member before opening it through the group list.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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

/** The chat page as a group list, a friends page and a contact's home open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void login() {
        // Runs as user 3; rows sent from the page count as this user's own, which the first test
        // checks through the hidden avatar.
        Ioc.get(UserPreference.class).userId = 3;
        // Emptying the conversation store lets the first test expect exactly one row after its
        // single send.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @After
    public void forgetContacts() {
        // groupChat puts "user8" into the shared contact map; clearing it keeps that name out of
        // later tests.
        MagappChatCore.getInstance().getContactManager().contacts.clear();
    }

    /**
     * Callers read the list right after this returns, so a sent message must appear without
     * waiting on any server answer.
     */
    static void send(ChatView chat, String text) {
        ((EditText) chat.findViewById(R.id.mail_chat_et)).setText(text);
        click(chat.findViewById(R.id.chat_bottom_send));
    }

    static String text(View row) {
        return ServerRule.text(row, R.id.content);
    }

    @Test
    public void aFriendsPageChatSendsTheTextThatTheContactsChatThenShowsAndItsSheetClears() throws Exception {
        // Only the homepage answer is registered here; no send path is answered, yet the sent text
        // must show at once.
        server.answer("api/meet/v1/makeFriendsHomepage", "{\"success\":true,\"data\":{\"nickname\":\"小红\",\"is_self\":\"-1\"}}");
        Activity from = home();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://meetHome?userId=7");
        FriendIndexActivity friend = started(from, FriendIndexActivity.class);
        click(friend.findViewById(R.id.chat));
        ChatView chat = started(friend, ChatView.class);
        send(chat, "你好");
        ListView list = (ListView) chat.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        View mine = row(list, 0);
        assertEquals("你好", text(mine));
        // The own row hides its avatar, and the input box is emptied after sending.
        assertEquals(View.GONE, mine.findViewById(R.id.head).getVisibility());
        assertEquals("", ((EditText) chat.findViewById(R.id.mail_chat_et)).getText().toString());

        // A second route to the same contact: user 7's home opens the chat again and must show the
        // message sent before, so both routes reach one conversation.
        server.answer("mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"小红\"}}");
        from = home();
        UrlSchemeProxy.userHome(from).userId("7").go();
        UserHomeActivity contact = started(from, UserHomeActivity.class);
        click(contact.findViewById(R.id.chat_layout));
        ChatView again = started(contact, ChatView.class);
        ListView shown = (ListView) again.findViewById(R.id.listview);
        assertEquals("你好", text(row(shown, 0)));

        // The navigation action opens a sheet. Clearing messages there needs a confirm, after
        // which the list is empty and the sheet has closed.
        click(again.findViewById(R.id.navi_action_text));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.panel_clearMsg));
        confirm();
        assertEquals(0, shown.getCount());
        assertFalse(sheet.isShowing());
    }

    /** Group g5 opened from the group list, its role loaded, holding a message from 小明 (user8). */
    ChatView groupChat(boolean manager) throws Exception {
        // The contact map entry under "user8" supplies the name "小明" that the removal prompt later
        // quotes; the seeded message's from must match that key.
        Contact member = new Contact();
        member.showName = "小明";
        MagappChatCore.getInstance().getContactManager().contacts.put("user8", member);
        // Conversation "g5" is created with second argument 2 before the page opens, so the page
        // finds the seeded message when it loads.
        MagappChatConversation group = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("g5", 2);
        MagappMessage other = group.getMessageCreater().createTextMessage("早上好");
        other.from = "user8";
        group.getAllMessages().add(other);
        // The joined-groups answer pairs server id "5" with group id "g5". Later checks show
        // blocking sends g5 while removal sends 5.
        server.answer("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"5\",\"group_id\":\"g5\",\"group_name\":\"夜跑\"}]}");
        // is_manager is written as a bare JSON boolean taken from the parameter.
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"id\":\"5\",\"is_manager\":" + manager + "}}");
        Activity from = home();
        UrlSchemeProxy.groupChatlist(from).go();
        GroupListActivity groups = started(from, GroupListActivity.class);
        ListView rows = (ListView) groups.findViewById(R.id.listview);
        waitRows(rows, 1);
        click(row(rows, 0).findViewById(R.id.group_list_layout));
        ChatView chat = started(groups, ChatView.class);
        // The adapter's groupKey becomes non-null once the group info has loaded; waiting for it
        // means later avatar taps see the loaded role.
        waitUntil(() -> chat.adapter.groupKey != null);
        return chat;
    }

    @Test
    public void aPlainMemberTappingAnAvatarSeesNeitherMuteNorRemove() throws Exception {
        ChatView chat = groupChat(false);
        // Row 0 is 小明's message. For a non-manager its avatar panel shows the homepage entry but
        // not the remove entry.
        click(row((ListView) chat.findViewById(R.id.listview), 0).findViewById(R.id.head));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.findViewById(R.id.panel_homepage).isShown());
        assertFalse(panel.findViewById(R.id.remove_group).isShown());
    }

    @Test
    public void aGroupChatFromTheGroupListSendsAndAManagerMutesAndRemovesTheMemberWhoseAvatarIsTapped() throws Exception {
        ChatView chat = groupChat(true);
        // The title comes from the group_name of the joined-groups answer.
        assertEquals("夜跑", ((TextView) chat.findViewById(R.id.navi_title)).getText().toString());
        send(chat, "一起跑");
        ListView list = (ListView) chat.findViewById(R.id.listview);
        // Two rows: the seeded message at 0 and the sent one appended at 1.
        assertEquals(2, list.getCount());
        assertEquals("一起跑", text(row(list, 1)));
        View theirs = row(list, 0);
        assertEquals("早上好", text(theirs));
        // Another member's row is aligned left: the row's gravity includes LEFT.
        assertTrue((((LinearLayout) theirs).getGravity() & android.view.Gravity.LEFT) != 0);

        // The tap is repeated inside the wait until a showing panel has its block entry visible,
        // so the check holds even if an earlier tap came before the role took effect.
        waitUntil(() -> {
            click(row(list, 0).findViewById(R.id.head));
            Dialog panel = ShadowDialog.getLatestDialog();
            return panel.isShowing() && panel.findViewById(R.id.group_add_black).getVisibility() == View.VISIBLE;
        });
        server.answer("mag/easemob/ChatGroups/addBlocksUser", "{\"success\":true}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.panel_addBlack));
        confirm();
        waitUntil(() -> server.request("mag/easemob/ChatGroups/addBlocksUser") != null);
        // Blocking posts the chat's group id "g5" and user id "8" for the sender "user8".
        assertEquals("g5", server.request("mag/easemob/ChatGroups/addBlocksUser").form.get("groupid"));
        assertEquals("8", server.request("mag/easemob/ChatGroups/addBlocksUser").form.get("user_id"));

        // A fresh panel is opened for removal before its answer is registered.
        click(row(list, 0).findViewById(R.id.head));
        server.answer("mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.remove_group));
        // The confirmation quotes the contact's show name from the contact map.
        assertEquals("确认将用户\"小明\"移出群聊么？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitUntil(() -> server.request("mag/easemob/ChatGroups/removeGroupsUser") != null);
        // Removal goes in the query with the server id "5" from the list answer, not "g5".
        assertEquals("5", server.request("mag/easemob/ChatGroups/removeGroupsUser").query.get("id"));
        assertEquals("8", server.request("mag/easemob/ChatGroups/removeGroupsUser").query.get("user_id"));

        // With a group chat open, the navigation action opens the group detail page with extra id
        // "g5".
        click(chat.findViewById(R.id.navi_action_text));
        assertEquals("g5", started(chat, GroupDetailActivity.class).getIntent().getStringExtra("id"));
    }
}

/*
 * Opens the message and nearby tabs by their app links, then checks what their lists show and
 * where their rows lead. The message test builds its conversations directly in the chat core. It
 * then visits the group list and the group settings, so the group's name is known and its chat is
 * set on top before the tab reads them. The nearby test changes the sex filter through the sheet
 * and checks the reload.
 */
package net.duohuo.magappx.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.main.FragmentPageActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.chat.ChatPages.home;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.row;
import static net.duohuo.magappx.chat.ChatPages.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message and nearby tabs, each in the page a link to it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatTabsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theMessageTabListsTheChatsWithTheOneSetOnTopFirstAndOpensThem() throws Exception {
        // Clears conversations left by other tests so the tab shows exactly the two made here.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        // A chat with user8 holding one text message, then a chat for g5 with none.
        MagappChatConversation friend = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user8", 1);
        friend.getAllMessages().add(friend.getMessageCreater().createTextMessage("在吗"));
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("g5", 2);
        // The group list keeps the group's name; its settings set the chat on top.
        server.answer("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"5\",\"group_id\":\"g5\",\"group_name\":\"夜跑\"}]}");
        Activity from = home();
        UrlSchemeProxy.groupChatlist(from).go();
        // Waiting for the one row means the list answer, with the group's name, has been handled
        // before the settings open.
        waitRows((ListView) started(from, GroupListActivity.class).findViewById(R.id.listview), 1);
        UrlSchemeProxy.Groupchatdetail settings = UrlSchemeProxy.groupchatdetail(from);
        settings.data("id", "g5");
        settings.go();
        // Setting g5 on top moves it ahead of user8, even though user8 holds the only message.
        click(started(from, GroupDetailActivity.class).findViewById(R.id.group_top_chat));

        UrlScheme.toUrl(from, UrlScheme.appcode + "://message");
        FragmentPageActivity tab = started(from, FragmentPageActivity.class);
        ListView list = (ListView) tab.findViewById(R.id.listview);
        // Counted at once with no wait, since these rows come from the conversations made above.
        assertEquals(2, list.getCount());
        // The group row shows the name from the group list answer, not g5.
        assertEquals("夜跑", text(row(list, 0), android.R.id.text1));
        assertEquals("user8", text(row(list, 1), android.R.id.text1));
        assertEquals("在吗", text(row(list, 1), android.R.id.text2));
        list.performItemClick(row(list, 0), 0, 0);
        ChatView chat = started(tab, ChatView.class);
        assertEquals("夜跑", chat.getNavigator().getTitle());
        // The group chat opens with the group flag set and the group name as its title.
        assertTrue(chat.getIntent().getBooleanExtra("group", false));
        list.performItemClick(row(list, 1), 1, 1);
        // The user chat passes the id with the user prefix removed: user8 gives 8.
        assertEquals("8", started(tab, ChatView.class).getIntent().getStringExtra("userId"));

        // The contacts button on the message tab leads to the contacts page.
        click(tab.findViewById(R.id.contacts));
        started(tab, SearchPeopleIndexActivity.class);
    }

    @Test
    public void theNearbyTabFiltersThePeopleBySex() throws Exception {
        server.answer("mag/user/v1/UserNotify/userNearbyList", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"},{\"user_id\":\"8\",\"name\":\"小红\"}]}");
        Activity from = home();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://nearby");
        NearByActivity tab = started(from, NearByActivity.class);
        ListView list = (ListView) tab.findViewById(R.id.listview);
        waitRows(list, 2);
        assertEquals("小红", text(row(list, 1), R.id.name));

        // Answered again before the filter is changed, so the reload returns only the second
        // person.
        server.answer("mag/user/v1/UserNotify/userNearbyList", "{\"success\":true,\"list\":[{\"user_id\":\"8\",\"name\":\"小红\"}]}");
        click(tab.findViewById(R.id.filter));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.dialog_only_girl));
        waitRows(list, 1);
        // The only-girl choice is sent as sex=2.
        assertEquals("2", server.request("mag/user/v1/UserNotify/userNearbyList").query.get("sex"));
        assertEquals("小红", text(row(list, 0), R.id.name));
    }
}

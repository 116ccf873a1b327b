/*
 * Drives the chat screens through Robolectric against the local answers that the ServerRule field
 * registers, checking what each page shows and what it sends. The first test logs in and sends a
 * message on the IM test screen, then opens the chat by URL scheme and reads the message back from
 * its list. The second opens the assistant by scheme, switches from its menu to the text bar,
 * sends a word and checks both the row layout and the request parameters. The third searches
 * people, opens a result, loads a second page, then clears the box so the same button finishes the
 * page.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat pages reached by scheme (assistant, usersearch) and the IM test screen, which nothing opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatPagesTest {
    /**
     * Each test registers its answers on this rule before the page is opened, then reads back the
     * recorded requests through the same instance.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theTestScreenSendsTheTypedTextThatTheChatShows() throws Exception {
        // Clears every stored conversation first, so the chat opened at the end of this test holds
        // only the message sent here, and row 0 is that message.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        ChatTestActivity page = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.userid)).setText("user5");
        // Logging in must come before sending; the toast text is the only sign the test checks
        // that the login went through.
        ServerRule.click(page.findViewById(R.id.login));
        assertEquals("dengluchengong", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.touserid)).setText("user9");
        ((EditText) page.findViewById(R.id.content)).setText("你好");
        // The recipient typed as user9 is the same user the scheme below opens with userId=9,
        // which is why the sent text appears in that chat.
        ServerRule.click(page.findViewById(R.id.send));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Opens the one-to-one chat through the app's own scheme string, the same way a link
        // would, and then picks the started ChatView from the test screen.
        UrlScheme.toUrl(page, UrlScheme.appcode + "://chat?userId=9");
        ListView chat = (ListView) started(page, ChatView.class).findViewById(R.id.listview);
        assertEquals("你好", ServerRule.text(row(chat, 0), R.id.content));

    }

    @Test
    public void theAssistantShowsItsMenuAndAnswersTypedWords() throws Exception {
        // Registers the menu answer with one entry; receiving that answer is what makes the bottom
        // menu layout visible.
        server.answer("mag/operative/v1/assistant/assistantMenu", "{\"success\":true,\"list\":[{\"name\":\"签到\",\"link\":\"http://m.example/sign\"}]}");
        // Registers one welcome message; this same answer is also returned to the later typed
        // word, so each pull adds one row.
        server.answer("mag/operative/v1/assistant/pullAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"欢迎\",\"create_time\":100}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the scheme with assistant id 3, which is checked later as the id parameter sent
        // with the typed word.
        UrlSchemeProxy.assistant(home).id("3").name("小助手").go();
        CommunityAssistantActivity page = started(home, CommunityAssistantActivity.class);
        RecyclerView messages = (RecyclerView) page.findViewById(R.id.chat_main_recyclerView);
        // Waits for both the welcome row and the menu, because they come from two separate
        // requests that may finish in either order.
        ServerRule.waitUntil(() -> messages.getAdapter().getItemCount() == 1 && page.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        // While the menu is shown, the text input bar stays hidden; the two layouts swap when the
        // menu is tapped.
        assertEquals(View.GONE, page.findViewById(R.id.chat_ll_bottom).getVisibility());

        ServerRule.click(page.findViewById(R.id.bottom_menu_layout));
        assertEquals(View.VISIBLE, page.findViewById(R.id.chat_ll_bottom).getVisibility());
        ((EditText) page.findViewById(R.id.mail_chat_et)).setText("天气");
        ServerRule.click(page.findViewById(R.id.chat_bottom_send));
        // Three rows: the welcome row (1), the user's own word (2) and the pulled answer to it
        // (3); row 1 must also be laid out before its views can be measured.
        ServerRule.waitUntil(() -> messages.getAdapter().getItemCount() == 3 && messages.getLayoutManager().findViewByPosition(1) != null);
        // The user's own words sit on the right: the row spans the list, its text ends past the middle, the avatar after it.
        View mine = messages.getLayoutManager().findViewByPosition(1);
        assertEquals(messages.getWidth(), mine.getWidth());
        assertTrue(mine.findViewById(R.id.content).getRight() > messages.getWidth() / 2);
        assertTrue(mine.findViewById(R.id.head).getX() > mine.findViewById(R.id.content).getX());
        // The typed word goes as the content query parameter of the same pull request that loaded
        // the welcome message.
        assertEquals("天气", server.request("mag/operative/v1/assistant/pullAssistantMsg").query.get("content"));
        assertEquals("3", server.request("mag/operative/v1/assistant/pullAssistantMsg").query.get("id"));
    }

    @Test
    public void aUserSearchListsPeopleWhoseRowOpensTheirHome() throws Exception {
        // One result with user_id 42, the id that the row click must pass to the user home page.
        server.answer("mag/user/v1/User/userSearch", "{\"success\":true,\"list\":[{\"user_id\":\"42\",\"name\":\"小红\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.usersearch(home).go();
        SearchPeopleActivity page = started(home, SearchPeopleActivity.class);
        TextView button = (TextView) page.findViewById(R.id.friend_search_cancel);
        ((EditText) page.findViewById(R.id.friend_search_edit)).setText("小红 ");
        // Once the box holds text, the cancel button is relabelled to search, and the same view
        // starts the search.
        assertEquals("搜索", button.getText().toString());
        ServerRule.click(button);
        ListView list = (ListView) page.findViewById(R.id.search_listView);
        // Header views are subtracted so that only result rows are counted; one result gives a
        // difference of 1.
        ServerRule.waitUntil(() -> list.getCount() - list.getHeaderViewsCount() == 1);
        assertEquals("小红", server.request("mag/user/v1/User/userSearch").query.get("keywords"));
        // The first data row sits right after the headers, so the header count is used as its
        // adapter position.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        ServerRule.click(row.findViewById(R.id.fans_item));
        assertEquals("42", shadowOf(page).getNextStartedActivity().getStringExtra("userId"));
        ((MagListView) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ServerRule.waitUntil(() -> "2".equals(server.request("mag/user/v1/User/userSearch").query.get("p")));

        // Clearing the box turns the button label back to cancel, and pressing it then closes the
        // page instead of searching.
        ServerRule.click(page.findViewById(R.id.search_clear));
        assertEquals("取消", button.getText().toString());
        ServerRule.click(button);
        assertTrue(page.isFinishing());
    }
}

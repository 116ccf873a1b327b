package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat pages reached by scheme (assistant, usersearch) and the IM test screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatPagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theTestScreenLogsInAndManagesConversations() {
        ChatTestActivity page = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        MagappChatCore core = MagappChatCore.getInstance();
        ConversationService conversations = core.getConversationService();
        ((EditText) page.findViewById(R.id.userid)).setText("user5");
        ((EditText) page.findViewById(R.id.token)).setText("t");
        ServerRule.click(page.findViewById(R.id.login));
        assertTrue(core.getLoginService().isLogin());
        ((EditText) page.findViewById(R.id.touserid)).setText("g9");
        ServerRule.click(page.findViewById(R.id.extablish_group));
        assertEquals(2, conversations.createConversatinIfNotExist("g9", 1).getConversationType());
        ServerRule.click(page.findViewById(R.id.delete_all_conversation));
        assertTrue(conversations.getAllConversation().isEmpty());
        ServerRule.click(page.findViewById(R.id.loginout));
        assertFalse(core.getLoginService().isLogin());
    }

    @Test
    public void theAssistantShowsItsMenuAndAnswersTypedWords() throws Exception {
        server.answer("mag/operative/v1/assistant/assistantMenu", "{\"success\":true,\"list\":[{\"name\":\"签到\",\"link\":\"http://m.example/sign\"}]}");
        server.answer("mag/operative/v1/assistant/pullAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"欢迎\",\"create_time\":100}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.assistant(home).id("3").name("小助手").go();
        CommunityAssistantActivity page = Robolectric.buildActivity(CommunityAssistantActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView messages = (RecyclerView) page.findViewById(R.id.chat_main_recyclerView);
        ServerRule.waitUntil(() -> messages.getAdapter().getItemCount() == 1 && page.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.chat_ll_bottom).getVisibility());

        ServerRule.click(page.findViewById(R.id.bottom_menu_layout));
        assertEquals(View.VISIBLE, page.findViewById(R.id.chat_ll_bottom).getVisibility());
        ((EditText) page.findViewById(R.id.mail_chat_et)).setText("天气");
        ServerRule.click(page.findViewById(R.id.chat_bottom_send));
        ServerRule.waitUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("天气", server.request("mag/operative/v1/assistant/pullAssistantMsg").query.get("content"));
        assertEquals("3", server.request("mag/operative/v1/assistant/pullAssistantMsg").query.get("id"));
    }

    @Test
    public void aUserSearchListsPeopleWhoseRowOpensTheirHome() throws Exception {
        server.answer("mag/user/v1/User/userSearch", "{\"success\":true,\"list\":[{\"user_id\":\"42\",\"name\":\"小红\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.usersearch(home).go();
        SearchPeopleActivity page = Robolectric.buildActivity(SearchPeopleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView button = (TextView) page.findViewById(R.id.friend_search_cancel);
        ((EditText) page.findViewById(R.id.friend_search_edit)).setText("小红 ");
        assertEquals("搜索", button.getText().toString());
        ServerRule.click(button);
        ListView list = (ListView) page.findViewById(R.id.search_listView);
        ServerRule.waitUntil(() -> list.getCount() - list.getHeaderViewsCount() == 1);
        assertEquals("小红", server.request("mag/user/v1/User/userSearch").query.get("keywords"));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        ServerRule.click(row.findViewById(R.id.fans_item));
        assertEquals("42", shadowOf(page).getNextStartedActivity().getStringExtra("userId"));

        ServerRule.click(page.findViewById(R.id.search_clear));
        assertEquals("取消", button.getText().toString());
        ServerRule.click(button);
        assertTrue(page.isFinishing());
    }
}

/*
 * Opens the customer service chat by scheme, checks that messages are shown oldest first, then
 * sends a typed message and checks that the list asks the server again afterwards. The page title
 * comes from the name passed in the scheme.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ServiceChatActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void messagesShowOldestFirstAndATypedOneIsSentThenReloaded() throws Exception {
        // The answer lists the message with create_time 200 before the one with 100; the page must
        // show them in the opposite order.
        server.answer("mag/user/v1/UserNotify/cmsServiceChatPage", "{\"success\":true,\"list\":["
                + "{\"content\":\"后\",\"create_time\":200},{\"content\":\"先\",\"create_time\":100}]}");
        // The send endpoint only has to report success for the input to be cleared and a reload to
        // follow.
        server.answer("mag/user/v1/UserNotify/cmsServiceChat", "{\"success\":true}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.serviceChat(home).name("客服").go();
        ServiceChatActivity page = ServerRule.started(home, ServiceChatActivity.class);
        ListView list = (ListView) page.findViewById(R.id.mail_chat_lv);
        ServerRule.waitUntil(() -> list.getCount() == 2);
        assertEquals("客服", page.getNavigator().getTitle());
        // Row 0 holds the message with create_time 100, so the page reverses the answer's order
        // and shows the oldest message first.
        assertEquals("先", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.content)).getText().toString());

        ((EditText) page.findViewById(R.id.mail_chat_et)).setText("你好");
        ServerRule.click(page.findViewById(R.id.chat_bottom_send));
        ServerRule.waitUntil(() -> server.request("mag/user/v1/UserNotify/cmsServiceChat") != null);
        // The typed text is posted as the message form field, not as a query parameter.
        assertEquals("你好", server.request("mag/user/v1/UserNotify/cmsServiceChat").form.get("message"));
        // The input box is emptied after sending, so the same text is not sent twice.
        assertEquals("", ((EditText) page.findViewById(R.id.mail_chat_et)).getText().toString());
        // Counts the requests after the send so that only a later request can end the wait below.
        int before = server.server.requests().size();
        // The reload after sending is delayed on the main looper, so each poll moves that looper's
        // clock forward 100 ms until a new request is recorded.
        ServerRule.waitUntil(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return server.server.requests().size() > before; });
    }
}

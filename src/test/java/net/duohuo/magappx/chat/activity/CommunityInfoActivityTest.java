/*
 * Opens the community assistant's info page by scheme with assistant id 6, checks its details and
 * the history list that the page opens, and then uses the enter button to close the info page.
 * Both requests are checked for the same id 6.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CommunityInfoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheAssistantAndOpensItsHistory() throws Exception {
        // Detail answer with an empty picture URL, so the check depends only on the name and
        // description text.
        server.answer("mag/operative/v1/assistant/assistantDetail", "{\"success\":true,\"data\":{\"name\":\"小助手\",\"des\":\"社区通知\",\"pic_url\":\"\"}}");
        server.answer("mag/operative/v1/assistant/listHistoryAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"欢迎\",\"create_time\":1}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.communityInfo(home).assistantId("6").go();
        CommunityInfoActivity page = ServerRule.started(home, CommunityInfoActivity.class);
        TextView go = (TextView) page.findViewById(R.id.go);
        // The enter button's label is built from the returned name, so waiting for it shows that
        // the detail answer has been applied.
        ServerRule.waitUntil(() -> "进入小助手".equals(go.getText().toString()));
        assertEquals("社区通知", ((TextView) page.findViewById(R.id.des)).getText().toString());
        assertEquals("6", server.request("mag/operative/v1/assistant/assistantDetail").query.get("id"));

        ServerRule.click(page.findViewById(R.id.history));
        // The history page is started from the info page, which stays open underneath and is still
        // used after the history list loads.
        CommunityHistoryActivity list = ServerRule.started(page, CommunityHistoryActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // One history entry in the answer gives exactly one list row.
        ServerRule.waitUntil(() -> lv.getCount() == 1);
        assertEquals("6", server.request("mag/operative/v1/assistant/listHistoryAssistantMsg").query.get("id"));
        // The enter button is clicked on the info page that is still kept after the history page
        // opened; the info page then finishes.
        ServerRule.click(go);
        assertEquals(true, page.isFinishing());
    }
}

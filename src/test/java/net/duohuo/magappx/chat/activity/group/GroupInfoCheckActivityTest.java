/*
 * Opens the group under review by scheme with id 31, and checks two things. Withdrawing it needs a
 * confirmation and removes the group. Editing it fills the edit page from the same audit answer
 * and sends the new name. The audit answer fills both the check page and the edit page. A
 * successful edit closes the edit page and the check page.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.ChatPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static net.duohuo.magappx.ServerRule.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GroupInfoCheckActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aGroupUnderReviewIsShownAndCanBeWithdrawn() throws Exception {
        // The picture URL is empty, so this test needs no image request.
        server.answer("mag/easemob/ChatGroups/getChatGroupAudit", "{\"success\":true,\"data\":{\"name\":\"读书会\",\"des\":\"一起读书\",\"pic_url\":\"\"}}");
        server.answer("mag/easemob/ChatGroups/removeChatGroup", "{\"success\":true}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupInfoCheck(home).id("31").go();
        GroupInfoCheckActivity page = started(home, GroupInfoCheckActivity.class);
        TextView name = (TextView) page.findViewById(R.id.group_name);
        ServerRule.waitUntil(() -> "读书会".equals(name.getText().toString()));
        // The page title also comes from the returned group name.
        assertEquals("读书会", page.getNavigator().getTitle());
        ServerRule.click(page.findViewById(R.id.cancel));
        // Withdrawing asks for confirmation first; the remove request is sent only after
        // confirming.
        ChatPages.confirm();
        ServerRule.waitUntil(page::isFinishing);
        // The remove request carries the scheme id 31.
        assertEquals("31", server.request("mag/easemob/ChatGroups/removeChatGroup").query.get("id"));
    }

    @Test
    public void theEditPageShowsTheGroupsTextsWithTheirCountsAndIconAndSendsTheChangedNameAndClosesTheCheckPage() throws Exception {
        // pic 66 is the stored icon id sent back unchanged on save; pic_url points to this test
        // server, so the icon fetch is recorded as a request.
        server.answer("mag/easemob/ChatGroups/getChatGroupAudit", "{\"success\":true,\"data\":{\"name\":\"读书会\",\"des\":\"一起读书\",\"pic\":\"66\","
                + "\"pic_url\":\"" + API.basePre + "pic/group.png\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupInfoCheck(home).id("31").go();
        GroupInfoCheckActivity page = started(home, GroupInfoCheckActivity.class);
        ServerRule.waitUntil(() -> "读书会".equals(page.getNavigator().getTitle()));
        // The navigation bar's action text opens the edit page for the same group.
        ServerRule.click(page.findViewById(R.id.navi_action_text));
        GroupInforUpdateActivity edit = started(page, GroupInforUpdateActivity.class);
        EditText name = (EditText) edit.findViewById(R.id.et_group_name);
        ServerRule.waitUntil(() -> "读书会".equals(name.getText().toString()));
        View shown = edit.getWindow().getDecorView();
        // The name counter shows three characters against the limit of 12.
        assertEquals("3/12", ServerRule.text(shown, R.id.tv_group_name_number));
        assertEquals("一起读书", ServerRule.text(shown, R.id.et_introduce));
        // The description counter uses a limit of 300; the four-character text gives 4/300.
        assertEquals("4/300", ServerRule.text(shown, R.id.tv_introduce_number));
        shown.getViewRootImpl().dispatchAppVisibility(true); // the edit window shows (the check page's never does): its icon fetches
        ServerRule.waitUntil(() -> server.request("pic/group.png") != null);
        name.setText("读书小组");
        // The counter follows the typed name: four characters now give 4/12.
        assertEquals("4/12", ServerRule.text(shown, R.id.tv_group_name_number));
        server.answer("mag/easemob/ChatGroups/editOrCreateChatGroup", "{\"success\":true}");
        ServerRule.click(edit.findViewById(R.id.join));
        // A successful save finishes the edit page and also the check page underneath it.
        ServerRule.waitUntil(() -> edit.isFinishing() && page.isFinishing());
        assertEquals("读书小组", server.request("mag/easemob/ChatGroups/editOrCreateChatGroup").form.get("name"));
        assertEquals("一起读书", server.request("mag/easemob/ChatGroups/editOrCreateChatGroup").form.get("des"));
        // No new icon was chosen, so the original pic id 66 is sent again.
        assertEquals("66", server.request("mag/easemob/ChatGroups/editOrCreateChatGroup").form.get("pic"));
        // The id sent is the scheme id 31 under which the group was opened.
        assertEquals("31", server.request("mag/easemob/ChatGroups/editOrCreateChatGroup").form.get("id"));
    }
}

/*
 * Opens a group's home page by scheme with id 12 and follows the three paths that the group info
 * answer selects. An outsider applies through the apply page, which shows the join limits and then
 * either a sent notice or, for a group without review, the group chat. A member skips the home
 * page and goes to the group chat at once.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GroupChatHomePageActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every test opens the same group id 12; only the answers registered beforehand differ.
     */
    GroupChatHomePageActivity open() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.groupchatindex(home).id("12").name("跑步群").go();
        return started(home, GroupChatHomePageActivity.class);
    }

    @Test
    public void anOutsiderSeesTheGroupAndApplies() throws Exception {
        // is_join 0 marks an outsider; sh 1 means the request needs review; the join limit 5 and
        // count 2 are shown on the apply page.
        server.answer("mag/easemob/v2/ChatGroups/chatGroupInfo", "{\"success\":true,\"is_join\":0,\"user_can_join_max\":\"5\",\"join_group_count\":\"2\","
                + "\"data\":{\"groupid\":\"g12\",\"groupname\":\"跑步群\",\"desc\":\"每周跑步\",\"sh\":\"1\"}}");
        // The apply button calls this check first and opens the apply page only after it succeeds.
        server.answer("mag/easemob/v2/ChatGroups/checkUserApply", "{\"success\":true}");
        GroupChatHomePageActivity page = open();
        TextView des = (TextView) page.findViewById(R.id.group_des);
        ServerRule.waitUntil(() -> "每周跑步".equals(des.getText().toString()));
        assertEquals("12", server.request("mag/easemob/v2/ChatGroups/chatGroupInfo").query.get("id"));
        ServerRule.click(page.findViewById(R.id.apply_add_group));
        // The apply page opens only after the check request returns, so the test waits for the
        // start instead of reading it at once.
        ServerRule.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        GroupAddApplyActivity apply = started(page, GroupAddApplyActivity.class);
        assertEquals("您最多可以加入5个群组，当前已加入2个", ((TextView) apply.findViewById(R.id.tips)).getText().toString());
        ((EditText) apply.findViewById(R.id.reason)).setText("想跑步");
        server.answer("mag/easemob/ChatGroups/userApply", "{\"success\":true}");
        ServerRule.click(apply.findViewById(R.id.join));
        ServerRule.waitUntil(apply::isFinishing);
        // The apply form sends the scheme id 12, not the groupid g12 from the info answer.
        assertEquals("12", server.request("mag/easemob/ChatGroups/userApply").form.get("id"));
        assertEquals("想跑步", server.request("mag/easemob/ChatGroups/userApply").form.get("reason"));
        SendApplyActivity sent = started(apply, SendApplyActivity.class);
        // Because this group needs review, a sent notice is shown instead of the chat.
        assertEquals("入群申请已发送", ((TextView) sent.findViewById(R.id.content)).getText().toString());
        ServerRule.click(sent.findViewById(R.id.finish));
        // Closing the notice also closes the group home page underneath it.
        ServerRule.waitUntil(() -> sent.isFinishing() && page.isFinishing());
    }

    @Test
    public void aGroupWithoutAuditOpensItsChatOnceTheApplyIsTakenAndARefusalSaysWhy() throws Exception {
        // sh 0 means no review, so an accepted request goes straight to the chat.
        server.answer("mag/easemob/v2/ChatGroups/chatGroupInfo", "{\"success\":true,\"is_join\":0,\"data\":{\"groupid\":\"g12\",\"desc\":\"夜跑\",\"sh\":\"0\"}}");
        server.answer("mag/easemob/v2/ChatGroups/checkUserApply", "{\"success\":true}");
        // The first apply attempt is refused, and the server's msg text is what the toast shows.
        server.answer("mag/easemob/ChatGroups/userApply", "{\"success\":false,\"msg\":\"已申请过\"}");
        GroupChatHomePageActivity page = open();
        TextView des = (TextView) page.findViewById(R.id.group_des);
        ServerRule.waitUntil(() -> "夜跑".equals(des.getText().toString()));
        ServerRule.click(page.findViewById(R.id.apply_add_group));
        ServerRule.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        GroupAddApplyActivity apply = started(page, GroupAddApplyActivity.class);
        // The reason box is left empty here; the request is still sent.
        ServerRule.click(apply.findViewById(R.id.join));
        ServerRule.waitUntil(() -> "已申请过".equals(ShadowToast.getTextOfLatestToast()));
        // Changing the answer before the second click makes the retry succeed on the same page.
        server.answer("mag/easemob/ChatGroups/userApply", "{\"success\":true}");
        ServerRule.click(apply.findViewById(R.id.join));
        ServerRule.waitUntil(apply::isFinishing);
        // The chat is opened with the groupid g12 from the info answer, not with the scheme id.
        assertEquals("g12", started(apply, ChatView.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aMemberGoesStraightToTheGroupChat() throws Exception {
        // is_join 1 marks a member, so the home page never waits for user input.
        server.answer("mag/easemob/v2/ChatGroups/chatGroupInfo", "{\"success\":true,\"is_join\":1,\"data\":{\"groupid\":\"g12\"}}");
        GroupChatHomePageActivity page = open();
        ServerRule.waitUntil(page::isFinishing);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g12", chat.getStringExtra("id"));
        // The group flag makes the chat open as a group chat rather than a one-to-one chat.
        assertTrue(chat.getBooleanExtra("group", false));
    }
}

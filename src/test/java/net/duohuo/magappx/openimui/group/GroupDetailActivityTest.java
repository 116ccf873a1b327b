/*
 * Checks the group detail page and its member list, once as a plain member and once as the group
 * master. open answers the group info with is_master set from the argument, opens the detail by
 * scheme with id "g12", and waits until the member count "3" shows, which marks the answer as
 * applied. Each later step registers its answer just before the tap that sends the request. It
 * then waits on a toast, a row count or the page finishing before checking what was sent.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.confirm;
import static net.duohuo.magappx.chat.ChatPages.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GroupDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    GroupDetailActivity open(boolean master) throws Exception {
        // The info carries server id "12". Quitting and removal later send this number, while the
        // member list query uses "g12".
        server.answer("mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"id\":\"12\",\"is_master\":" + master
                + ",\"members_number\":\"3\",\"apply_count\":\"1\",\"qrcode_url\":\"http://m.example/g12\"}}");
        // A bare, set-up Activity only serves as the launcher; started then returns the detail
        // page the proxy started from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.Groupchatdetail go = UrlSchemeProxy.groupchatdetail(home);
        go.data("id", "g12");
        go.go();
        GroupDetailActivity page = started(home, GroupDetailActivity.class);
        TextView members = (TextView) page.findViewById(R.id.group_members);
        // The member count arrives as the string "3"; seeing it in group_members shows the info
        // answer has been applied.
        ServerRule.waitUntil(() -> "3".equals(members.getText().toString()));
        return page;
    }

    @Test
    public void aMemberLeavesTheGroupAfterLookingAtItsQRCode() throws Exception {
        GroupDetailActivity page = open(false);
        // The QR page receives qrcode_url as an extra and must draw a bitmap into its image view.
        ServerRule.click(page.findViewById(R.id.group_qr_code));
        GroupQRcodeActivity qr = started(page, GroupQRcodeActivity.class);
        assertEquals("http://m.example/g12", qr.getIntent().getStringExtra("qrcode_url"));
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr)).getDrawable()).getBitmap());
        // With no announcement in the answer the placeholder "暂无公告" shows, and a non-master sees
        // no manage row.
        assertEquals("暂无公告", ((TextView) page.findViewById(R.id.group_announcement)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.group_manage).getVisibility());
        server.answer("mag/easemob/ChatGroups/quitGroups", "{\"success\":true}");
        // Leaving needs a confirm. The page finishes after the quit answer, and the quit form
        // carries id "12".
        ServerRule.click(page.findViewById(R.id.dissolution_group));
        confirm();
        ServerRule.waitUntil(page::isFinishing);
        assertEquals("12", server.request("mag/easemob/ChatGroups/quitGroups").form.get("id"));
    }

    @Test
    public void theMasterMutesAndRemovesAPlainMemberButNotAManager() throws Exception {
        GroupDetailActivity detail = open(true);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_manage).getVisibility());
        // Two members, the first flagged is_master. members_number 2 gives the title "成员(2)".
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":["
                + "{\"user_id\":\"5\",\"name\":\"群主\",\"is_master\":true},{\"user_id\":\"7\",\"name\":\"小明\"}]}");
        ServerRule.click(detail.findViewById(R.id.group_member_layout));
        GroupListInfoActivity page = started(detail, GroupListInfoActivity.class);
        ListView list = (ListView) page.findViewById(R.id.listview);
        // The list has header views, so the count is compared past getHeaderViewsCount: two
        // members make headers plus 2.
        ServerRule.waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 2);
        assertEquals("成员(2)", ((TextView) page.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("g12", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("groupid"));
        // The master's row hides remove and adds " (群主)" after the name.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.remove).getVisibility());
        assertEquals("群主 (群主)", ServerRule.text(row(list, 0), R.id.user_name));

        // Mute and remove both act on the plain member's row, and each needs a confirm first.
        View member = row(list, 1);
        server.answer("mag/easemob/ChatGroups/addBlocksUser", "{\"success\":true}");
        ServerRule.click(member.findViewById(R.id.panel_addBlack));
        confirm();
        ServerRule.waitUntil(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.request("mag/easemob/ChatGroups/addBlocksUser").form.get("user_id"));

        server.answer("mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        ServerRule.click(member.findViewById(R.id.remove));
        confirm();
        // Removal drops the row: the count falls to headers plus 1, and the request sends id "12".
        ServerRule.waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        assertEquals("12", server.request("mag/easemob/ChatGroups/removeGroupsUser").query.get("id"));
    }

    @Test
    public void aPlainMemberSearchesWithoutActionsAndAnEmptyResultSaysSo() throws Exception {
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":1,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"}]}");
        // Opened directly with both ids as extras and no group info answered; the row then shows
        // neither remove nor mute.
        Intent intent = new Intent().putExtra("groupId", "g12").putExtra("id", "12");
        GroupListInfoActivity page = Robolectric.buildActivity(GroupListInfoActivity.class, intent).setup().get();
        ListView list = (ListView) page.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getCount() == list.getHeaderViewsCount() + 1);
        View row = row(list, 0);
        assertEquals(View.GONE, row.findViewById(R.id.remove).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.panel_addBlack).getVisibility());

        // The search answer is empty. The page must show its toast view, hide black_list_layout
        // and send the typed keywords in the query.
        server.answer("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":1,\"list\":[]}");
        EditText search = (EditText) page.findViewById(R.id.short_search_edit);
        search.setText("老王");
        // The search is started through the editor's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.waitUntil(() -> page.findViewById(R.id.toast).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.black_list_layout).getVisibility());
        assertEquals("老王", server.request("mag/easemob/ChatGroups/pageChatGroupUserv2").query.get("keywords"));
    }
}

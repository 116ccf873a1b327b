package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The group and chat list rows in a list paged from the server, as their pages show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatRowViewsTest {
    @Rule
    public ServerRule server = new ServerRule();

    Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    ListView list = new ListView(page);

    /** Loads url's answer json into the list with the row class and the values the page passes to its rows. */
    void load(String url, String json, Class<?> bean, Class<? extends DataView> row, Object... values) throws Exception {
        server.answer(url.substring(API.basePre.length()), json);
        DataPageAdapter adapter = new DataPageAdapter(page, url, bean, row);
        for (int i = 0; i < values.length; i += 2) adapter.set((String) values[i], values[i + 1]);
        adapter.next();
        list.setAdapter(adapter);
        int count = json.split("\\{").length - 2;
        ServerRule.waitUntil(() -> list.getCount() == count);
    }

    View row(int i) {
        return list.getAdapter().getView(i, null, list);
    }

    static void confirm() {
        ServerRule.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static final String BANNED = "{\"success\":true,\"list\":[{\"user_id\":7,\"name\":\"小明\"},{\"user_id\":8,\"name\":\"小红\"}]}";

    @Test
    public void aManagerUnbansAMemberAndOthersSeeNoActions() throws Exception {
        load(API.Chat.groupBlackList, BANNED, GroupBlackBean.class, BlackListDataView.class, "is_master", false, "isManager", false, "group_id", "g12", "id", "12");
        assertEquals(View.GONE, row(0).findViewById(R.id.panel_addBlack).getVisibility());
        load(API.Chat.groupBlackList, BANNED, GroupBlackBean.class, BlackListDataView.class, "is_master", false, "isManager", true, "group_id", "g12", "id", "12");
        View row = row(0);
        assertEquals("取消禁言", ((TextView) row.findViewById(R.id.panel_addBlack)).getText().toString());
        server.answer("mag/easemob/ChatGroups/deleteBlocksUser", "{\"success\":true}");
        ServerRule.click(row.findViewById(R.id.panel_addBlack));
        confirm();
        ServerRule.waitUntil(() -> list.getCount() == 1);
        assertEquals("g12", server.request("mag/easemob/ChatGroups/deleteBlocksUser").form.get("groupid"));
        assertEquals("7", server.request("mag/easemob/ChatGroups/deleteBlocksUser").form.get("user_id"));
    }

    @Test
    public void cancellingAManagerTakesTheRowAway() throws Exception {
        load(API.Chat.getGroupsManagerInfo, "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"小明\"}]}", GroupMemberBean.class, GroupSetManagerDataView.class, "group_id", "12");
        server.answer("mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":true}");
        ServerRule.click(row(0).findViewById(R.id.cancel));
        ServerRule.waitUntil(() -> list.getCount() == 0);
        assertEquals("12", server.request("mag/easemob/ChatGroups/removeGroupsManager").form.get("id"));
    }

    @Test
    public void aPendingJoinRequestIsAgreedAndAnotherDeleted() throws Exception {
        load(API.Chat.pageApplyJoinMember, "{\"success\":true,\"list\":[{\"id\":\"31\",\"name\":\"小明\",\"reason\":\"想跑步\",\"status\":0},{\"id\":\"32\",\"status\":0}]}",
                GroupApplyBean.class, JoinGroupApplyDataView.class);
        View row = row(0);
        TextView agree = (TextView) row.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        server.answer("mag/easemob/ChatGroups/agreedApplyJoinMember", "{\"success\":true}");
        ServerRule.click(agree);
        ServerRule.waitUntil(() -> "已同意".equals(agree.getText().toString()));
        assertFalse(agree.isClickable());
        assertEquals("31", server.request("mag/easemob/ChatGroups/agreedApplyJoinMember").form.get("id"));

        server.answer("mag/easemob/ChatGroups/deleteApplyJoinMember", "{\"success\":true}");
        ServerRule.click(row(1).findViewById(R.id.tvDelete));
        ServerRule.waitUntil(() -> list.getCount() == 1);
        assertEquals("32", server.request("mag/easemob/ChatGroups/deleteApplyJoinMember").form.get("id"));
    }

    @Test
    public void aChatRoomOpensTheChatForMembersAndTheIntroForOthers() throws Exception {
        load(API.Chat.chatRoomList, "{\"success\":true,\"list\":[{\"id\":\"5\",\"groupid\":\"g5\",\"groupname\":\"夜跑\",\"is_join\":true},"
                + "{\"id\":\"6\",\"groupid\":\"g6\",\"groupname\":\"晨跑\",\"desc\":\"早起\"}]}", ChatRoomBean.class, ChatRoomDataView.class);
        ServerRule.click(row(0).findViewById(R.id.itemlayout));
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g5", chat.getStringExtra("id"));
        ServerRule.click(row(1).findViewById(R.id.itemlayout));
        Intent intro = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupChatHomePageActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("6", intro.getStringExtra("id"));
        assertEquals("早起", intro.getStringExtra("des"));
    }

    @Test
    public void aGroupUnderReviewOpensItsCheckPageInsteadOfTheChat() throws Exception {
        load(API.Chat.groupList, "{\"success\":true,\"list\":[{\"id\":\"9\",\"group_name\":\"新群\"},{\"id\":\"5\",\"group_id\":\"g5\",\"group_name\":\"夜跑\"}]}",
                GroupListBean.class, GroupListDataView.class);
        ServerRule.click(row(0).findViewById(R.id.group_list_layout));
        Intent check = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("9", check.getStringExtra("id"));
        ServerRule.click(row(1).findViewById(R.id.group_list_layout));
        assertEquals("g5", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
    }
}

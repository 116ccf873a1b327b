package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat bottom sheets on the page that opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatDialogsTest {
    @Rule
    public ServerRule server = new ServerRule();

    Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    static void answer(int button) {
        ServerRule.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void aManagerRemovesTheMemberFromTheGroup() throws Exception {
        BottomGroupPanelDialog plain = new BottomGroupPanelDialog(page, "user7", "g12", "12", "小明", false);
        plain.show();
        assertEquals(View.GONE, plain.findViewById(R.id.group_add_black).getVisibility());
        BottomGroupPanelDialog sheet = new BottomGroupPanelDialog(page, "user7", "g12", "12", "小明", true);
        sheet.show();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.group_add_black).getVisibility());
        server.answer("mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        ServerRule.click(sheet.findViewById(R.id.remove_group));
        answer(DialogInterface.BUTTON_POSITIVE);
        ServerRule.waitUntil(() -> !sheet.isShowing());
        assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12", server.request("mag/easemob/ChatGroups/removeGroupsUser").query.get("id"));
        assertEquals("7", server.request("mag/easemob/ChatGroups/removeGroupsUser").query.get("user_id"));
    }

    @Test
    public void theChatSheetClearsTheHistoryAndReportsAFailedBlacklisting() throws Exception {
        MagappChatConversation chat = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user42", 1);
        chat.getAllMessages().add(chat.getMessageCreater().createTextMessage("你好"));
        ChatBottomDialog sheet = new ChatBottomDialog(page, "user42", new ChatMsgAdapter(page, chat));
        assertTrue(sheet.isShowing());
        server.answer("mag/user/v1/User/blackAdd", "{\"success\":false}");
        ServerRule.click(sheet.findViewById(R.id.panel_addBlack));
        answer(DialogInterface.BUTTON_POSITIVE);
        ServerRule.waitUntil(() -> "加入黑名单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("42", server.request("mag/user/v1/User/blackAdd").form.get("black_id"));
        assertTrue(sheet.isShowing());

        ServerRule.click(sheet.findViewById(R.id.panel_clearMsg));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(chat.getAllMessages().isEmpty());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theNearbySheetHandsOnTheChosenSex() {
        NearByBottomDialog sheet = new NearByBottomDialog(page);
        final int[] sex = {-1};
        sheet.getSex(s -> sex[0] = s);
        sheet.show();
        ServerRule.click(sheet.findViewById(R.id.dialog_only_girl));
        assertEquals(2, sex[0]);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void confirmingClearsThePushRecords() {
        DhDB db = Ioc.get(DhDB.class);
        db.save(new PushRecordBean());
        PushRecordDialog sheet = new PushRecordDialog(page, db);
        final boolean[] cleared = {false};
        sheet.setOnClearListener(() -> cleared[0] = true);
        sheet.show();
        ServerRule.click(sheet.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cleared[0]);
        assertTrue(db.queryList(PushRecordBean.class, null).isEmpty());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void cancellingKeepsTheRemindersButClosesTheSheet() {
        DhDB db = Ioc.get(DhDB.class);
        db.save(new SystemRemindDbBean());
        SystemRemindDialog sheet = new SystemRemindDialog(page, db);
        sheet.show();
        ServerRule.click(sheet.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, db.queryList(SystemRemindDbBean.class, null).size());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theNotifySheetOpensTheNotificationSettings() {
        SystemNotifyDialog sheet = new SystemNotifyDialog(page, Ioc.get(DhDB.class));
        sheet.show();
        ServerRule.click(sheet.findViewById(R.id.panel_setting));
        assertEquals(InfoNotificationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isShowing());
    }
}

/*
 * Checks the bottom sheets of the system notify and remind pages, and the push record sheet, which
 * is built by hand on the home page. Each sheet's clear entry is followed by ChatPages.answer with
 * a dialog button. Only the positive button empties the stored records and the list; the negative
 * one leaves them. The notify sheet's settings entry closes the sheet and opens the notification
 * settings page.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.main.user.InfoNotificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.chat.ChatPages.answer;
import static net.duohuo.magappx.chat.ChatPages.home;
import static net.duohuo.magappx.ServerRule.started;
import static net.duohuo.magappx.chat.ChatPages.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The system notify and remind sheets on their pages; the push records sheet, which no page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatDialogsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void confirmingClearsThePushRecords() {
        DhDB db = Ioc.get(DhDB.class);
        // One saved record, so an empty table afterwards shows the clear ran.
        db.save(new PushRecordBean());
        PushRecordDialog sheet = new PushRecordDialog(home(), db);
        // An array holds the flag because the lambda can only capture effectively final locals.
        final boolean[] cleared = {false};
        sheet.setOnClearListener(() -> cleared[0] = true);
        sheet.show();
        ServerRule.click(sheet.findViewById(R.id.panel_clearNotify));
        // Accepting runs the listener, empties the table and closes the sheet.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cleared[0]);
        assertTrue(db.queryList(PushRecordBean.class, null).isEmpty());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theRemindersPageClearsItsListOnlyWhenTheSheetIsConfirmed() throws Exception {
        SystemRemindDbBean remind = new SystemRemindDbBean();
        remind.content = "明天打卡";
        Ioc.get(DhDB.class).save(remind);
        Activity from = home();
        UrlSchemeProxy.systemRemind(from).go();
        SystemRemindActivity page = started(from, SystemRemindActivity.class);
        ListView list = (ListView) page.findViewById(R.id.listview);
        // The row view is itself a TextView holding the stored content.
        assertEquals("明天打卡", ((TextView) row(list, 0)).getText().toString());
        ServerRule.click(page.findViewById(R.id.navi_action_text));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ServerRule.click(sheet.findViewById(R.id.panel_clearNotify));
        // Declining closes the sheet but keeps the one row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(sheet.isShowing());
        assertEquals(1, list.getCount());

        // A new sheet is opened, since the first one closed.
        ServerRule.click(page.findViewById(R.id.navi_action_text));
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getCount());
        // Confirming empties both the list on the page and the stored table.
        assertTrue(Ioc.get(DhDB.class).queryList(SystemRemindDbBean.class, null).isEmpty());
    }

    @Test
    public void theNotificationsPageSheetOpensTheNotificationSettings() throws Exception {
        Activity from = home();
        UrlSchemeProxy.systemNotify(from).go();
        SystemNotifyActivity page = started(from, SystemNotifyActivity.class);
        ServerRule.click(page.findViewById(R.id.navi_action_text));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ServerRule.click(sheet.findViewById(R.id.panel_setting));
        // The settings entry closes the sheet before the settings page starts.
        assertFalse(sheet.isShowing());
        started(page, InfoNotificationActivity.class);
    }
}

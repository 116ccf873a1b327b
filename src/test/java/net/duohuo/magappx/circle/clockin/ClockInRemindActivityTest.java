/*
 * Tests the clock-in reminder page, which reads a circle id and a reminder time from its link.
 * Turning it on stores the reminder for that circle in the local database and schedules a
 * repeating alarm. The first test turns it on, reads back the stored row and the alarm, reopens
 * the page to see the stored state, then turns it off. The second test fires the alarm's
 * PendingIntent and follows the notification it posts. Robolectric's shadows record the alarms and
 * notifications in place of the system.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.Pages;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockInRemindActivityTest {
    /**
     * The cast assumes the link routes to the reminder page.
     */
    ClockInRemindActivity open(String link) throws Exception {
        return (ClockInRemindActivity) Pages.open(link);
    }

    @Test
    public void turningTheReminderOnSavesItAndSetsADailyAlarmAtTheGivenTimeAndTurningItOffCancelsIt() throws Exception {
        // remindtime counts minutes from midnight: 510 = 8 × 60 + 30, shown as "08:30" and stored
        // as hour 8, minute 30.
        String link = UrlScheme.appcode + "://clockInRemind?circleId=7&remindtime=510";
        ClockInRemindActivity page = open(link);
        assertEquals("08:30", ((TextView) page.findViewById(R.id.tv_remind)).getText().toString());
        ServerRule.click(page.findViewById(R.id.clockIn_re_tb));
        // The stored row is read right after the click with no wait, so the toggle must write it
        // synchronously.
        ClockRemindBean saved = Ioc.get(DhDB.class).queryFrist(ClockRemindBean.class, "circleId = ?", "7");
        assertTrue(saved.isRemind());
        assertEquals(8, saved.hour);
        assertEquals(30, saved.minute);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The repeat interval of INTERVAL_DAY makes the alarm fire daily at 08:30.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        page.finish();

        // The link carries no on/off state, so the checked toggle on the reopened page must come
        // from the stored row.
        ClockInRemindActivity again = open(link);
        assertTrue(((ToggleButton) again.findViewById(R.id.clockIn_re_tb)).isChecked());
        assertEquals("08:30", ((TextView) again.findViewById(R.id.tv_remind)).getText().toString());
        ServerRule.click(again.findViewById(R.id.clockIn_re_tb));
        // Turning the reminder off must cancel the alarm, leaving nothing scheduled.
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void aSetRemindFiresTheRemindNotificationWhoseTapOpensTheCirclesClockIns() throws Exception {
        ClockInRemindActivity page = open(UrlScheme.appcode + "://clockInRemind?circleId=7&remindtime=510");
        ServerRule.click(page.findViewById(R.id.clockIn_re_tb));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE));
        // send() delivers the alarm's intent as the system would at trigger time; idling the main
        // looper runs the resulting work before the notifications are read.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's contentIntent is a PendingIntent whose shadow exposes the saved
        // Intent; it must target ClockinActivity with the circle id as a string extra.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(ClockinActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("circleId"));
    }
}

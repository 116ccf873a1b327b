/*
 * Schedules and cancels a repeating daily wake-up alarm per integer id, each delivering a
 * broadcast limited to this package. Both paths build the PendingIntent through pending(), so the
 * same id finds the alarm to cancel.
 */
package net.duohuo.magappx.circle.clockin.comp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

/** Daily clock-in alarms, one per id; each fires the REMIND broadcast with the extras given. */
public class RemindComp {
    public static final String REMIND = "net.duohuo.magappx.CLOCKIN_REMIND";

    public static void addAlarm(Context context, Calendar calendar, int id, Bundle extras) {
        // A time already past moves to the next day: 08:00 asked at 09:30 first fires tomorrow at
        // 08:00. The caller's Calendar is changed in place.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);
        alarms(context).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                pending(context, id, extras));
    }

    public static void cancelAlarm(Context context, int id) {
        // Extras can be left out because PendingIntent matching ignores them; the action and id
        // are enough.
        alarms(context).cancel(pending(context, id, null));
    }

    static PendingIntent pending(Context context, int id, Bundle extras) {
        Intent intent = new Intent(REMIND).setPackage(context.getPackageName());
        if (extras != null) intent.putExtras(extras);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    static AlarmManager alarms(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}

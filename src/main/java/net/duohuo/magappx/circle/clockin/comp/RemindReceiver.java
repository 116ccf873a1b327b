/*
 * Posts a reminder notification when the REMIND broadcast arrives, tagged with CHANNEL and keyed
 * by the circleId's hash. Tapping it starts ClockinActivity for that circle.
 */
package net.duohuo.magappx.circle.clockin.comp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.ClockinActivity;

/** Shows the clock-in remind when a RemindComp alarm fires; a tap opens the circle's clock-in posts. */
public class RemindReceiver extends BroadcastReceiver {
    static final String CHANNEL = "clockin_remind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String circleId = intent.getStringExtra("circleId");
        // The hash is both the notification id and the PendingIntent request code, so each circle
        // replaces only its own earlier notice and keeps its own extras. A missing circleId uses
        // 0.
        int id = circleId == null ? 0 : circleId.hashCode();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Channels exist from API 26 on. Creating one whose id already exists is allowed, so this
        // can run on every broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "打卡提醒", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's non-activity
        // context.
        Intent open = new Intent(context, ClockinActivity.class).putExtra("circleId", circleId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(R.drawable.welcome_logo).setContentTitle(context.getString(R.string.app_name)).setContentText("今天还没有打卡，快去打卡吧")
                .setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(CHANNEL, id, builder.build());
    }
}

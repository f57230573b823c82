/*
 * Turns the id and content extras of the broadcast that AlarmUtils schedules into a notification.
 * Tapping the notification opens MonthViewActivity and dismisses it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.app.monthview.MonthViewActivity;

/**
 * Shows a calendar reminder set by AlarmUtils as a notification that opens the month screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The event id is both the PendingIntent request code and the notification id, so each
        // event has its own notification and a later alarm for the same id replaces it. A missing
        // id falls back to 0.
        int id = intent.getIntExtra(EXTRA_ID, 0);
        PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, MonthViewActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra(EXTRA_CONTENT))
                .setContentIntent(open)
                .setAutoCancel(true);
        // Android 8 and later need a channel. Creating one that already exists does not duplicate
        // it, so repeating it on every alarm does no harm.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("calendar",
                    context.getString(R.string.calendar_reminder), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("calendar");
        }
        manager.notify(id, builder.build());
    }
}

/*
 * Static helpers for calendar reminders: a time check, the notification text, and the alarm setup
 * that fires AlarmReceiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Calendar reminders: an exact alarm per event id that makes AlarmReceiver show the content as a
 * notification; setting the same id again replaces the earlier alarm.
 */
public class AlarmUtils {

    public static boolean isTimePassed(Context context, long time) {
        // Only a time strictly before now counts as passed; a time equal to now does not.
        return time < System.currentTimeMillis();
    }

    public static String buildContent(String time, String title) {
        // Joins the two with one space: "09:00" and "Meeting" give "09:00 Meeting".
        return time + " " + title;
    }

    public static void setAlarm(Context context, String content, int id, long time) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmReceiver.EXTRA_ID, id);
        intent.putExtra(AlarmReceiver.EXTRA_CONTENT, content);
        // The id is the request code, so setting the same id again yields the same PendingIntent.
        // FLAG_UPDATE_CURRENT puts in the new content, and scheduling it replaces the earlier
        // alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Exact where the platform has it and, from Android 12, the app may use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms())) {
            // RTC_WAKEUP reads time as wall-clock epoch milliseconds and wakes the device when the
            // alarm fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, operation);
        } else {
            // From KitKat on, set() may deliver late; before KitKat it is already exact.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, operation);
        }
    }
}

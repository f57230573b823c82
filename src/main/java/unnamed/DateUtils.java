/*
 * Turns a past millisecond timestamp into a short relative or absolute label.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Time relative to now: "just now" under a minute, "N min ago" under an hour, "N h ago" under a day,
     * then "MM-dd HH:mm" within this year and "yyyy-MM-dd" before it.
     */
    public static String formatTime(long time) {
        long diff = System.currentTimeMillis() - time;
        // A future time gives a negative diff, so it also reads just now.
        if (diff < 60 * 1000L) {
            return "just now";
        } else if (diff < 60 * 60 * 1000L) {
            // Integer division truncates, so 150000 ms reads as 2 min ago.
            return diff / (60 * 1000L) + " min ago";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + " h ago";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Only calendar years are compared, in the default time zone.
        String pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}

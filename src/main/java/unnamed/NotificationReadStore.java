/*
 * Singleton that keeps opened announcement ids as keys in a private preferences file, one key per
 * id in decimal, so id 7 is stored under "7".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnevia.sdk.android.AbsApplication;

/**
 * Ids of the announcements the user has opened, kept in the preferences file "notice_read" across restarts.
 */
public class NotificationReadStore {

    private static final NotificationReadStore instance = new NotificationReadStore();

    public static NotificationReadStore getInstance() {
        return instance;
    }

    public boolean isRead(long id) {
        // An id counts as read once its key exists, whatever value is stored under it.
        return prefs().contains(String.valueOf(id));
    }

    public void markAsRead(long id) {
        prefs().edit().putBoolean(String.valueOf(id), true).apply();
    }

    private SharedPreferences prefs() {
        // The file is looked up on each call through the application instance, so no context is
        // kept here.
        return AbsApplication.getInstance().getSharedPreferences("notice_read", Context.MODE_PRIVATE);
    }

    private NotificationReadStore() {
    }
}

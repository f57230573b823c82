/*
 * Singleton that records read news ids as keys in a private preferences file; each id becomes its
 * decimal string, so id 42 is stored under "42".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnevia.sdk.android.AbsApplication;

/**
 * Ids of the news items the user has opened, kept in the preferences file "news_read" across restarts.
 */
public class NewsReadStore {

    private static final NewsReadStore instance = new NewsReadStore();

    public static NewsReadStore getInstance() {
        return instance;
    }

    public boolean isRead(long id) {
        // Only the key's presence counts; the stored true value is never read.
        return prefs().contains(String.valueOf(id));
    }

    public void markAsRead(long id) {
        // apply writes to disk in the background, but isRead sees the new key at once through the
        // in-memory preferences.
        prefs().edit().putBoolean(String.valueOf(id), true).apply();
    }

    private SharedPreferences prefs() {
        return AbsApplication.getInstance().getSharedPreferences("news_read", Context.MODE_PRIVATE);
    }

    private NewsReadStore() {
    }
}

/*
 * Holds one lazily created, synchronized singleton over a private preferences file. Each
 * recordLaunch reads the current count for the URL, adds one, and stores the new count together
 * with the current time under a second key. The two writes go in one editor commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the launches of each app link (by its open URL) and keeps the time of the last one, in
 * the preferences file "app_stats" ("<url>" = count, "<url>.last" = time in ms).
 */
public class AppStatsManager {

    private static AppStatsManager instance;

    private final SharedPreferences prefs;

    private AppStatsManager(Context context) {
        prefs = context.getSharedPreferences("app_stats", Context.MODE_PRIVATE);
    }

    public static synchronized AppStatsManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to the activity
            // that first asked for it.
            instance = new AppStatsManager(context.getApplicationContext());
        }
        return instance;
    }

    public void recordLaunch(Context context, String url) {
        // Read, increment and write are separate steps; apply writes to disk asynchronously.
        prefs.edit().putInt(url, prefs.getInt(url, 0) + 1)
                .putLong(url + ".last", System.currentTimeMillis()).apply();
    }
}

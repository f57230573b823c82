/*
 * Keeps a per-URL visit count in private preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the pages opened in the app's browser, by URL, in the preferences file "url_visits".
 */
public final class UrlTracker {

    public static void track(Context context, String url) {
        if (url == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("url_visits", Context.MODE_PRIVATE);
        // The stored count plus one is written in the background by apply, so a first visit stores
        // 1.
        prefs.edit().putInt(url, prefs.getInt(url, 0) + 1).apply();
    }
}

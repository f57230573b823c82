/*
 * Adds one to a per-key counter, starting from 0 for a key not seen before, and saves it with
 * apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the uses of each launcher key (an scc key, or an app URL made into a key), in the
 * preferences file "app_usage".
 */
public final class AppUsageRecorder {

    public static void recordUsage(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("app_usage", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}

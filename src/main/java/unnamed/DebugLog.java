/*
 * Passes an error message straight to android.util.Log.e.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Writes error-level entries to the Android log under a tag given by the caller, with an optional
 * format step.
 */
package unnamed;

import android.util.Log;

/**
 * Static tagged logging for the base screens and services.
 */
public final class Logger {

    /**
     * With args, msg is a String.format pattern; without, it is logged as it is.
     */
    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, args.length == 0 ? msg : String.format(msg, args));
    }

    private Logger() {
    }
}

/*
 * Sends every line to android.util.Log under one fixed tag through an eagerly created singleton.
 * The private constructor keeps getInstance as the only way to reach it.
 */
package unnamed;

import android.util.Log;

/**
 * The app-wide logger under one tag: debug lines (a message, a value or an exception) and errors.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private static final AppLogger instance = new AppLogger();

    public static AppLogger getInstance() {
        return instance;
    }

    public void logDebug(Object msg) {
        // A Throwable is logged with an empty message plus its stack trace; anything else, null
        // included, is logged through String.valueOf.
        if (msg instanceof Throwable) {
            Log.d(TAG, "", (Throwable) msg);
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    private AppLogger() {
    }
}

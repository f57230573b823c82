/*
 * install takes a context and returns at once, reading and keeping nothing, so any number of calls
 * changes nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Stands where MultiDex.install is called. The app runs on API 21 and up, where ART loads every
 * dex file of the APK itself, so there is nothing to install.
 */
public final class MultiDexHelper {

    public static void install(Context context) {
    }

    private MultiDexHelper() {
    }
}

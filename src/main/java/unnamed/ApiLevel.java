/*
 * Each check reports whether the running platform level reaches the API level needed by the call
 * named in its doc comment, so callers can skip calls the device lacks.
 */
package unnamed;

import android.os.Build;

/**
 * Whether the platform has a call that came after the app's oldest supported level.
 */
public final class ApiLevel {

    /** WebSettings.setDisplayZoomControls: API 11. */
    public static boolean supportsDisplayZoomControls() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** View.setOverScrollMode: API 9. */
    public static boolean supportsOverScrollMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}

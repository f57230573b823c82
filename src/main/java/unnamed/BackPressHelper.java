/*
 * Returns the raw SDK_INT so callers can compare it with level 5.
 */
package unnamed;

import android.os.Build;

/**
 * The platform level for the generated activities' key handling: below 5 the platform does not
 * call onBackPressed by itself.
 */
public class BackPressHelper {

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}

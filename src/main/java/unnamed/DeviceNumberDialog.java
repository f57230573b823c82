/*
 * Checks search text for the exact code and, on a match, shows the device number in a plain alert
 * titled with the code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The device number (IMEI) dialog, opened by typing the usual code *#06# into a search box.
 */
public final class DeviceNumberDialog {

    private static final String CODE = "*#06#";

    public static boolean isSupported(String text) {
        // Exact match only, so spaces or other text around the code do not match.
        return CODE.equals(text);
    }

    public static void showDialog(Context context, String text) {
        new AlertDialog.Builder(context)
                .setTitle(text)
                .setMessage(AppUtils2.getImei(context))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private DeviceNumberDialog() {
    }
}

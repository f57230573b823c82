/*
 * Injectable reader of device facts: screen size comes from the display metrics on each call, the
 * id from AppUtils2, the version from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.google.inject.Inject;

/**
 * What the server is told about this device: screen size, device id and app version.
 */
public class TerminalParam {

    private final Context context;

    @Inject
    public TerminalParam(Context context) {
        this.context = context;
    }

    public int getWidth() {
        // Read fresh each time, so the values follow the current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public String getImei() {
        return AppUtils2.getImei(context);
    }

    public String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Null when the package info can't be found, so callers must allow null.
            return null;
        }
    }
}

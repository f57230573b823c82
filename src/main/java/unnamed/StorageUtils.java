/*
 * Static helpers for the external storage root: whether it is mounted, and the path of a named
 * folder under it, created when missing.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * External storage helpers.
 */
public final class StorageUtils {

    public static boolean isSdCardAvailable() {
        // Only the MOUNTED state counts; read-only media and every other state give false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder of that name at the top of external storage, made if missing.
     */
    public static String getDirectoryPath(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        // The mkdirs result is not checked, so the path is returned whether or not the folder now
        // exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private StorageUtils() {
    }
}

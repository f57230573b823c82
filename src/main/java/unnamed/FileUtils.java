/*
 * Picks where the app caches files.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * App file locations.
 */
public final class FileUtils {

    /**
     * The app's cache folder: on external storage when it is there, otherwise internal.
     */
    public static File getCacheDirectory(Context context) {
        File dir = StorageUtils.isSdCardAvailable() ? context.getExternalCacheDir() : null;
        // getExternalCacheDir may return null even when storage looks available, so that case also
        // falls back to the internal cache.
        return dir != null ? dir : context.getCacheDir();
    }

    private FileUtils() {
    }
}

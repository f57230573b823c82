/*
 * Picks the directory for the app's files. It prefers the app's external files folder when asked
 * for and storage is mounted, and otherwise falls back to internal storage. getRootDir is the
 * external, create-if-missing case.
 */
package com.belnevia.providers.downloads;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folders the app keeps its downloads and files in.
 */
public final class Helpers {

    /**
     * The app's own folder, on external storage when it is mounted.
     */
    public static File getRootDir(Context context) {
        return getStorageDir(context, true, true);
    }

    /**
     * The app's files folder: on external storage when external is set and storage is mounted,
     * else internal; made when create is set and it is missing.
     */
    public static File getStorageDir(Context context, boolean external, boolean create) {
        File dir = null;
        if (external && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The null argument asks for the root of the app's external files folder, not a typed
            // subfolder.
            dir = context.getExternalFilesDir(null);
        }
        // Covers two cases: external storage was not requested or not mounted, and
        // getExternalFilesDir returned null.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (create && !dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }

    private Helpers() {
    }
}

/*
 * Walks a file tree recursively, either to total its bytes or to empty it, and formats a byte
 * count for display.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * Size and cleaning of a cache folder.
 */
public final class CacheUtils {

    /**
     * Total bytes of the files under the folder (or of the file).
     */
    public static long calculateSize(File file) {
        // A null or missing path counts as zero instead of failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the folder cannot be read, and such a folder then adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                size += calculateSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes as megabytes with two decimals, e.g. "1.50M".
     */
    public static String formatSize(long size) {
        // Divides by 1024 twice, so 1572864 bytes gives 1.5, printed as 1.50M. Locale.US keeps the
        // dot as the decimal separator.
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    /**
     * Deletes everything under the folder; the folder itself stays.
     */
    public static void deleteFiles(File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first, because File.delete removes a directory only when it
            // is empty.
            if (child.isDirectory()) {
                deleteFiles(child);
            }
            child.delete();
        }
    }

    private CacheUtils() {
    }
}

/*
 * Creates uniquely named JPEG files in the directory given by FileUtils.getCacheDirectory. A file
 * is either handed out as a URI for another screen to write, or filled here with a compressed
 * bitmap. Both paths go through newImageFile, which makes sure the directory exists before a name
 * is chosen in it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files in the cache directory: a new target for the camera or the crop screen, and copies
 * of decoded bitmaps.
 */
public final class CacheFileWriter {

    /**
     * A file URI not yet written; on external storage when it is mounted, so the camera app can
     * write it.
     */
    public static Uri createTempImageUri(Context context) {
        return Uri.fromFile(newImageFile(context));
    }

    /**
     * JPEG copy of the bitmap; null if it cannot be written.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File file = newImageFile(context);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality is 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // This runs on both the return and the error path. out is still null if the
            // FileOutputStream constructor threw.
            IoUtils.closeQuietly(out);
        }
    }

    private static File newImageFile(Context context) {
        File dir = FileUtils.getCacheDirectory(context);
        // The result is ignored, because mkdirs also returns false when the directory already
        // exists.
        dir.mkdirs();
        // nanoTime keeps names distinct between calls, giving names such as img_123456789.jpg. It
        // is not a clock time.
        return new File(dir, "img_" + System.nanoTime() + ".jpg");
    }

    private CacheFileWriter() {
    }
}

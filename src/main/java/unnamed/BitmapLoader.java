/*
 * loadBitmap opens the URI through the ContentResolver twice, once for bounds and once for pixels.
 * getFilePath maps the URI string to a path by its scheme.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads picked or captured images: a bitmap sampled down to a bound, and the file path behind an
 * image URI.
 */
public final class BitmapLoader {

    /**
     * Sampled by powers of two until it fits maxWidth x maxHeight; null if the URI cannot be read
     * or decoded.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        decode(context, uri, opts);
        // A failed bounds decode leaves the size at 0 or -1, which ends the load with null.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        opts.inSampleSize = 1;
        // 3000x2000 into 800x600: at 1 the width is too big, at 2 it is 1500, too big, and at 4 it
        // is 750x500, which fits, so the sample is 4.
        while (opts.outWidth / opts.inSampleSize > maxWidth || opts.outHeight / opts.inSampleSize > maxHeight) {
            opts.inSampleSize *= 2;
        }
        // The options are reused for the real decode, so the flag must be turned off.
        opts.inJustDecodeBounds = false;
        return decode(context, uri, opts);
    }

    /**
     * file: URIs give their path, media content: URIs the DATA column; anything else is returned as
     * given.
     */
    public static String getFilePath(Context context, String imageUri) {
        Uri uri = Uri.parse(imageUri);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Reached for other schemes, for a null cursor and for an empty result.
        return imageUri;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options opts) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    private BitmapLoader() {
    }
}

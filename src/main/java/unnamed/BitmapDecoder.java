/*
 * Reads the image's size first with a bounds-only decode, then cuts it into horizontal strips with
 * BitmapRegionDecoder. Every source goes through open and close. A stream the caller owns is
 * marked on open and reset on close, so both passes can read it from the start. Streams made here
 * are closed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image too tall for one bitmap into strips of the full width, top to bottom. A source
 * is a File, a file path, a byte[] or an InputStream.
 */
public final class BitmapDecoder {

    /**
     * Longest strip, inside the usual texture limit.
     */
    private static final int MAX_PIECE = 2048;

    public static void setConfig(BitmapFactory.Options opts, Bitmap.Config config) {
        opts.inPreferredConfig = config;
    }

    /**
     * Fills outWidth/outHeight with the source's size; the source is read again by decodeSplit, so
     * a stream source must support mark/reset.
     */
    public static void prepareOptions(BitmapFactory.Options opts, Object source) {
        // On an IOException the size fields stay as the failed decode left them, and the flag is
        // still cleared in finally.
        InputStream in = null;
        try {
            in = open(source);
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the same options give full pixel decodes in decodeSplit.
            opts.inJustDecodeBounds = false;
            close(source, in);
        }
    }

    /**
     * Null if the source cannot be read.
     */
    public static Bitmap[] decodeSplit(Object source, BitmapFactory.Options opts) {
        InputStream in = null;
        try {
            in = open(source);
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            // The strip count is rounded up: a height of 5000 gives (5000 + 2047) / 2048 = 3
            // strips, covering rows 0-2048, 2048-4096 and 4096-5000.
            Bitmap[] pieces = new Bitmap[(height + MAX_PIECE - 1) / MAX_PIECE];
            for (int i = 0; i < pieces.length; i++) {
                pieces[i] = decoder.decodeRegion(new Rect(0, i * MAX_PIECE, width,
                        Math.min(height, (i + 1) * MAX_PIECE)), opts);
            }
            // Frees the decoder's native memory once all strips exist; the strips themselves stay
            // valid.
            decoder.recycle();
            return pieces;
        } catch (IOException | OutOfMemoryError e) {
            // Strips already decoded are dropped, and the caller gets null.
            e.printStackTrace();
            return null;
        } finally {
            close(source, in);
        }
    }

    private static InputStream open(Object source) throws IOException {
        if (source instanceof File) {
            return new FileInputStream((File) source);
        }
        if (source instanceof String) {
            return new FileInputStream((String) source);
        }
        if (source instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) source);
        }
        InputStream in = (InputStream) source;
        // Marking with the largest limit lets reset in close return to the start however much the
        // decoder read.
        in.mark(Integer.MAX_VALUE);
        return in;
    }

    /**
     * Streams made here are closed; a caller's stream is only rewound.
     */
    private static void close(Object source, InputStream in) {
        if (in == null) {
            return;
        }
        if (in == source) {
            try {
                in.reset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            IoUtils.closeQuietly(in);
        }
    }

    private BitmapDecoder() {
    }
}

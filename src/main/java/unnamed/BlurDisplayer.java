/*
 * Copies the bitmap's pixels, blurs rows into a scratch array, then blurs columns of that array
 * back into the first. It builds a new ARGB_8888 bitmap from the result. Every pixel costs a
 * constant amount of work whatever the radius, because each pass keeps a running window sum.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows the loaded image frosted: a box blur of the given radius (each pixel becomes the mean of the
 * (2r+1) x (2r+1) square around it, edges repeated), done as a horizontal and then a vertical pass.
 */
public class BlurDisplayer implements BitmapDisplayer {

    private final int radius;

    public BlurDisplayer(int radius) {
        this.radius = radius;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Horizontal pass: h lines of w pixels, adjacent pixels 1 apart, lines w apart.
        blurLines(pixels, temp, w, h, 1, w);
        blurLines(temp, pixels, h, w, w, 1);
        imageAware.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    /**
     * Running-sum box blur along `lines` lines of `len` pixels; pixel i of line l is at
     * l * lineStep + i * step.
     */
    private void blurLines(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        // The window width; radius 2 gives 5.
        int n = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // The first window is centred on pixel 0 with edge clamping: with radius 2 it reads
            // indices 0, 0, 0, 1, 2.
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + clamp(i, len) * step];
                // Unsigned shift, so alpha stays 0-255 and does not pick up the sign bit.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division truncates each channel mean, so channels can only round down.
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                // After writing pixel i, the window moves to pixel i + 1 by adding the pixel
                // radius + 1 ahead and dropping the one radius behind, both clamped to the line.
                int add = in[base + clamp(i + radius + 1, len) * step];
                int sub = in[base + clamp(i - radius, len) * step];
                a += (add >>> 24) - (sub >>> 24);
                r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}

/*
 * Scales bitmaps to the platform's app icon size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Launcher icon helpers.
 */
public final class IconUtils {

    /**
     * The bitmap scaled to the system's launcher icon size.
     */
    public static Bitmap createIcon(Bitmap bitmap, Context context) {
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // A bitmap already that size is returned itself; any other, e.g. 96x64, is stretched to a
        // square, ignoring its aspect ratio.
        if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    private IconUtils() {
    }
}

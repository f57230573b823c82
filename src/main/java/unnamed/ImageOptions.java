package unnamed;

import android.graphics.Bitmap;

public final class ImageOptions {
    /**
     * Shared display settings: RGB_565 uses 2 bytes per pixel with no alpha, and images are cached
     * in memory and on disk.
     */
    public static final DisplayOptions IMAGE_OPTIONS = new DisplayOptions.ImageOptionsBuilder()
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .build();
}

/*
 * Holds shared Universal Image Loader display settings built once when the class loads. Every set
 * caches in memory and on disk and decodes as RGB_565, which uses two bytes per pixel and drops
 * alpha. The three documented sets also consider EXIF parameters and differ only in displayer:
 * rounded corners of radius 300, plain, or a BlurDisplayer.
 */
package unnamed;

import android.graphics.Bitmap;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * 针对项目所定义的图片显示参数
 * 共有3套DisplayImageOptions选项：1、圆角；2、普通；3、毛玻璃
 */
public final class ImageOptions {
    /**
     * This base set names no displayer and leaves EXIF parameters off, unlike the three below, so
     * the library's defaults apply.
     */
    public static final DisplayImageOptions IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .build();

    /**
     * 圆角显示
     */
    public static final DisplayImageOptions CORNER_OPTIONS = new DisplayImageOptions.Builder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new RoundedBitmapDisplayer(300))
            .build();

    /**
     * 普通显示
     */
    public static final DisplayImageOptions PLAIN_OPTIONS = new DisplayImageOptions.Builder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new SimpleBitmapDisplayer())
            .build();

    /**
     * 毛玻璃显示
     */
    public static final DisplayImageOptions BLUR_OPTIONS = new DisplayImageOptions.Builder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new BlurDisplayer(7))
            .build();
}

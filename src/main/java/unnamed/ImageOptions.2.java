package unnamed;

import android.graphics.Bitmap;

/**
 * 针对项目所定义的图片显示参数
 * 共有3套DisplayOptions选项：1、圆角；2、普通；3、毛玻璃
 */
public class ImageOptions
{
    /**
     * 圆角显示
     */
    public static final DisplayOptions CORNER_OPTIONS = new DisplayOptions.ImageOptionsBuilder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new RoundedDisplayer(300))
            .build();

    /**
     * 普通显示
     */
    public static final DisplayOptions PLAIN_OPTIONS = new DisplayOptions.ImageOptionsBuilder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new PlainDisplayer())
            .build();

    /**
     * 毛玻璃显示
     */
    public static final DisplayOptions BLUR_OPTIONS = new DisplayOptions.ImageOptionsBuilder()
            //显示图片是否缓存内存
            .cacheInMemory(true)
            //使用的解码类型 RGB_565
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new BlurDisplayer(7))
            .build();
}

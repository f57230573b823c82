/*
 * Four built-in wallpapers plus storage of the chosen one in a file named "course_wallpaper"
 * through AppUtils2. Loading falls back to the first built-in entry when nothing is read.
 */
package unnamed;

import android.content.Context;

import com.belnevia.course.entity.Wallpaper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperStore {
    /**
     * Public and mutable. Index 0 is the fallback, so reordering the list changes the default
     * wallpaper.
     */
    public static final List<Wallpaper> wallpapers = new ArrayList<Wallpaper>();

    static {
        wallpapers.add(new Wallpaper("com_app_schedulebackground"));
        wallpapers.add(new Wallpaper("com_app_schedulebackground_2"));
        wallpapers.add(new Wallpaper("com_app_schedulebackground_3"));
        wallpapers.add(new Wallpaper("com_app_schedulebackground_4"));
    }

    public static Wallpaper loadWallpaper(Context context) {
        Wallpaper wallpaper = AppUtils2.readObjectFromFile(context,
                "course_wallpaper", Wallpaper.class);
        return wallpaper != null ? wallpaper : wallpapers.get(0);
    }

    public static void saveWallpaper(Context context, Wallpaper wallpaper) {
        AppUtils2.saveObjectToFile(context, wallpaper, "course_wallpaper");
    }
}

/*
 * Checks the wallpaper picker without any server. Clicking the grid item at position 2 must store
 * entry 2 of WallpaperStore.wallpapers and set the activity's result to RESULT_OK.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import unnamed.R;
import unnamed.WallpaperStore;

/** C5: picking a wallpaper stores it and reports the change. */
@RunWith(RobolectricTestRunner.class)
public class CourseC5WallpaperTest {

    @Test
    public void pickedWallpaperIsStored() {
        CourseWallpaperActivity_ activity = Robolectric.buildActivity(CourseWallpaperActivity_.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.theme_grid);
        // Position 2 and id 2 with no view; the stored wallpaper is then compared with index 2 of
        // the same list.
        grid.performItemClick(null, 2, 2);
        assertEquals(WallpaperStore.wallpapers.get(2), WallpaperStore.loadWallpaper(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

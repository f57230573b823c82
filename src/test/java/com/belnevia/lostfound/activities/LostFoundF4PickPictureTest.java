/*
 * Builds a found-item post screen and the picture chooser side by side. Picking "gallery" must
 * start an ACTION_GET_CONTENT intent. A returned bitmap must add one picture to the post screen's
 * grid. A delete broadcast carrying an empty list must empty that grid again. The main looper is
 * idled after each step so queued deliveries reach the post screen before its grid is read.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** F4: "gallery" opens the picker; the picked picture joins the post's grid; deleting it in the gallery takes it out. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF4PickPictureTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedPictureJoinsTheGridAndDeletedOneLeaves() throws Exception {
        LFPostFoundActivity_ post = Robolectric.buildActivity(LFPostFoundActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LFPostFoundActivity_.class)).setup().get();
        // The post screen is built before the chooser returns anything, and the assertions read
        // the post screen's grid, not the chooser's.
        LFImageChooseActivity_ chooser = Robolectric.buildActivity(LFImageChooseActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LFImageChooseActivity_.class)).setup().get();

        // Menu position 1 is the gallery entry, which must start the system content picker.
        chooser.onMenuClickChanged(null, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(chooser).getNextStartedActivity().getAction());
        // The picker result is supplied by calling onReturnBitmap directly, with a bitmap and a
        // temp file.
        chooser.onReturnBitmap("file:///tmp/key.jpg", null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                File.createTempFile("key", ".jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, post.picGrid.getSelectData().size());

        // The list in "list_data" is what remains after deleting, so an empty list must leave no
        // picture in the grid.
        LocalBroadcastManager.getInstance(post).sendBroadcast(
                new Intent("action_delete_img").putExtra("list_data", new ArrayList<Object>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, post.picGrid.getSelectData().size());
    }
}

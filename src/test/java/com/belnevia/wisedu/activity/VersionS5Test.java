/*
 * Two tests start MainActivity and wait, through waitFor, for the latest AlertDialog to be
 * showing. One checks the dialog's title and message against the app's string resources as the
 * server's version record stands. The other first raises the record's minimum version, then
 * expects the must-update title. The helper also waits for the home grid, so the start finishes
 * inside the test.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.belnevia.szjsxy.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.CampusServer;

/** S5: at start the stand-in's version record (1.1.0, at least 1.0.0) asks the 1.0.0 app to update. */
@RunWith(RobolectricTestRunner.class)
public class VersionS5Test {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        AlertDialog dialog = startAndWaitForDialog();
        // The title is compared with the resource string, so the test follows whatever that string
        // holds.
        assertEquals(str(R.string.dialog_update_title), shadowOf(dialog).getTitle().toString());
        // The message must begin with the found_version string followed directly by "1.1.0", with
        // nothing between them.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(str(R.string.found_version) + "1.1.0"));
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() {
        JsonObject changes = new JsonObject();
        changes.addProperty("minVersion", "1.0.5");
        // Changes record 1 of versions so its minimum is 1.0.5, above the app's 1.0.0, which must
        // turn the offer into a required update.
        server.store().put("versions", "id", 1, changes);
        AlertDialog dialog = startAndWaitForDialog();
        assertEquals(str(R.string.dialog_must_update_title), shadowOf(dialog).getTitle().toString());
    }

    private AlertDialog startAndWaitForDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both checks are needed: the latest dialog may be null before one is built, and it may
        // already be dismissed.
        PortalTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The grid's load ends too, so that none of it runs on into the next test.
        PortalTestSupport.startedHome(main, "News");
        return dialog;
    }

    /**
     * Looks the string up through the application, so it needs no activity.
     */
    private static String str(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}

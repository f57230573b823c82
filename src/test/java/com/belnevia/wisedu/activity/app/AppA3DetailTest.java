/*
 * One test logs the sample student in and opens the detail of app 103. It rates the app through
 * the rating dialog and checks the rating stored on the server, adds the app to the desktop and
 * checks both the launcher model and the screen layout, then removes the app again. Asynchronous
 * steps wait through waitFor, while the add is checked at once after the click.
 */
package com.belnevia.wisedu.activity.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;
import unnamed.LauncherModel;

/** A3: the detail of a built-in app, its rows on screen, is rated, added to the desktop, then removed again. */
@RunWith(RobolectricTestRunner.class)
public class AppA3DetailTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Logs in, not guest, so the rating is filed for user 1001.
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ratesAddsThenRemovesTheApp() {
        Intent intent = new Intent().putExtra(AppDetailActivity.EXTRA_APP_ID, 103L);
        final Activity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        // The name text changes only once the detail has loaded, so the test waits on it before
        // pressing anything.
        PortalTestSupport.waitFor(() -> "Campus bus".equals(((TextView) detail.findViewById(R.id.app_name)).getText().toString()));

        detail.findViewById(R.id.app_value_state).performClick();
        // The rating dialog is taken as the latest dialog, so no other dialog may open between the
        // click and this line.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.value_star)).setRating(4);
        rate.findViewById(R.id.common_widget_dialog_positiveButton).performClick();
        PortalTestSupport.waitFor(() -> "Rated".equals(((TextView) detail.findViewById(R.id.app_value_state)).getText().toString()));
        // Four stars are stored as 40, ten points per star, in the server's appRatings record for
        // app 103.
        assertEquals(40, server.store().find("appRatings", "appId", 103).get("rating").getAsInt());

        detail.findViewById(R.id.app_install).performClick();
        // Checked right after the click without waiting, so adding to the desktop must finish on
        // the click itself.
        assertTrue(LauncherModel.existsItem(detail, 103));
        assertTrue(detail.findViewById(R.id.app_remove_app).getVisibility() == View.VISIBLE);
        // Running the main looper's pending tasks first lets the progress bar settle before its
        // state is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(((ProgressBar) detail.findViewById(R.id.app_progess_bar)).isIndeterminate());
        // Each view must lie fully on the screen once scrolled to, as onScreen checks.
        for (int id : new int[] {R.id.app_progess_bar, R.id.app_name, R.id.value_star, R.id.app_introduce, R.id.app_remove_app}) {
            assertTrue(PortalTestSupport.onScreen(detail.findViewById(id)));
        }

        detail.findViewById(R.id.app_remove_app).performClick();
        // The two waits are separate, because the model and the button may change at different
        // times.
        PortalTestSupport.waitFor(() -> !LauncherModel.existsItem(detail, 103));
        PortalTestSupport.waitFor(() -> detail.findViewById(R.id.app_remove_app).getVisibility() == View.GONE);
        // Checked once more after the button has hidden, so that no later step puts the item back.
        assertFalse(LauncherModel.existsItem(detail, 103));
    }
}

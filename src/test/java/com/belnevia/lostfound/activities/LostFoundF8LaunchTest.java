/*
 * Starts the launch activity with a link in its data and an app name extra, then checks the next
 * started intent. That intent must target LostFoundMainPageActivity_ and carry the same link and
 * name, and the launch activity must be finishing. No server is started, because the hand-on
 * happens entirely on the device side.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F8: the launch entry hands its link and app name on to the board and closes. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF8LaunchTest {

    @Test
    public void launchOpensTheBoardWithTheLink() {
        // Both the link in the data and the NATIVE_APP_NAME extra must come through unchanged on
        // the started intent.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LFLaunchActivity_.class)
                .setData(Uri.parse("scc://app.example/lostfound")).putExtra("NATIVE_APP_NAME", "Lost & found");
        LFLaunchActivity_ activity = Robolectric.buildActivity(LFLaunchActivity_.class, launch).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LostFoundMainPageActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("scc://app.example/lostfound", started.getDataString());
        assertEquals("Lost & found", started.getStringExtra("NATIVE_APP_NAME"));
        // Checked straight after setup: the launch activity has already begun finishing by then.
        assertTrue(activity.isFinishing());
    }
}

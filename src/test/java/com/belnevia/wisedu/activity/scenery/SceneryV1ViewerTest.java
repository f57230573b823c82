/*
 * Logs in and opens the scenery link, checking that it targets the launch activity. The test waits
 * for the launch activity to finish and then opens the viewer with the intent it started. The
 * viewer must hold three pictures, and picture 1's viewCount on the server must reach 1. A tap on
 * the like button must raise its text from 3 to 4 and the stored favoriteCount to 4.
 */
package com.belnevia.wisedu.activity.scenery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** V1: the scenery link opens the viewer on the campus's pictures; the first is counted and can be liked. */
@RunWith(RobolectricTestRunner.class)
public class SceneryV1ViewerTest {

    /**
     * Started before and stopped after each test.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Logged in, since liking changes counts stored on the server.
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void linkOpensThePicturesCountsAndLikesThem() {
        // openLink gives an activity whose shadow records the intent the link resolved to.
        Intent link = shadowOf(PortalTestSupport.openLink("scc://app.example/scenery")).getNextStartedActivity();
        assertEquals(CampusSceneryLaunchActivity.class.getName(), link.getComponent().getClassName());
        // The launch activity is built from that intent, so it receives the link data.
        final Activity launch = Robolectric.buildActivity(CampusSceneryLaunchActivity.class, link).setup().get();
        // The launch activity hands on to the viewer and then finishes, so finishing marks the
        // point where its next intent can be read.
        PortalTestSupport.waitFor(launch::isFinishing);
        Intent images = shadowOf(launch).getNextStartedActivity();
        final Activity viewer = Robolectric.buildActivity(CampusSceneryDetailsActivity.class, images).setup().get();
        // Three pages means one per picture the server holds for the campus.
        assertEquals(3, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());
        final JsonObject first = server.store().byId("sceneries", 1);
        // The view is counted after the viewer opens, so the count is awaited until it reaches 1.
        PortalTestSupport.waitFor(() -> first.get("viewCount").getAsLong() == 1);

        final Button love = (Button) viewer.findViewById(R.id.campus_scenery_details_love_btn);
        // The like button shows the current favourite count as text, here 3 before the tap.
        assertEquals("3", love.getText().toString());
        love.performClick();
        // One like raises the shown count by one, from 3 to 4.
        PortalTestSupport.waitFor(() -> "4".equals(love.getText().toString()));
        // The stored favoriteCount matches the button, so the like reached the server and not just
        // the screen.
        assertEquals(4, first.get("favoriteCount").getAsLong());
    }
}

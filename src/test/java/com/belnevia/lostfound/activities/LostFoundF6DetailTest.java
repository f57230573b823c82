/*
 * Opens the lost-and-found detail screen for item 1 against a freshly started CampusServer with a
 * logged-in portal user. It waits for the item to arrive, then checks the body, location and
 * depository texts and that the depository row is visible.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** F6: the detail of an item loaded by id shows its text, place, contact and depository. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF6DetailTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the portal login and stopped in tearDown, so each test runs against its
        // own server.
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void itemLoadedByIdIsShown() {
        final LFDetailActivity_ detail = Robolectric.buildActivity(LFDetailActivity_.class,
                LFDetailActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).itemId(1L).get()).setup().get();
        // The item is fetched after setup returns, so the texts are read only once the activity's
        // item field is set.
        PortalTestSupport.waitFor(() -> detail.item != null);
        assertEquals("Black umbrella found in room 101", detail.bodyText.getText().toString());
        assertEquals("Teaching Building A", detail.locationText.getText().toString());
        assertEquals("Library front desk", detail.depositoryText.getText().toString());
        assertEquals(View.VISIBLE, detail.depositoryRow.getVisibility());
    }
}

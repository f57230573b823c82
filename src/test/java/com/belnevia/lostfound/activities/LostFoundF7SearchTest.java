/*
 * Opens the found-item search and waits for its list to fill with no keyword. It then types a
 * keyword, taps search and waits for the narrowed list. The list is read through LfTests helpers
 * each time, so every check sees what the list holds at that moment.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

/** F7: the found-item search lists all unclaimed found items, then those matching the keyword. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF7SearchTest {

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
    public void keywordNarrowsTheFoundItems() {
        // isFound set to true picks the found side of the search rather than the lost side.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LFSearchActivity_.class).putExtra("isFound", true);
        final LFSearchActivity_ activity = Robolectric.buildActivity(LFSearchActivity_.class, intent).setup().get();
        // With no keyword the list first fills with all six unclaimed found items. Waiting for
        // that count before typing keeps the later count of one from being met by the initial
        // load.
        PortalTestSupport.waitFor(() -> LfTests.count(LfTests.list(activity, null, R.id.lf_search_list)) == 6);

        activity.searchInput.setText("card");
        activity.searchButton.performClick();
        PortalTestSupport.waitFor(() -> LfTests.count(LfTests.list(activity, null, R.id.lf_search_list)) == 1);
        // Of those six, only the item with id 2 matches card, so the narrowed list holds exactly
        // that item at position 0.
        assertEquals(Long.valueOf(2), LfTests.item(LfTests.list(activity, null, R.id.lf_search_list), 0).getId());
    }
}

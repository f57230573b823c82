/*
 * Checks the lost & found main page in two ways. The first tab's list, filled from the server,
 * must show the newest unclaimed found items followed by a "more" row. An scc link carrying an
 * item id must make the page start the detail screen for that item and finish itself. Login
 * happens in setUp, before any screen is built.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** F1: the board lists the first five unclaimed found items and a "more" row; a link to an item opens it. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF1BoardTest {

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
    public void foundTabShowsNewestUnclaimedAndMoreRow() {
        // Fragment 0 of the pager is the found-items tab.
        final LostFoundMainPageActivity_ activity = Robolectric.buildActivity(LostFoundMainPageActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LostFoundMainPageActivity_.class)).setup().get();
        // The fragment is created and its list is filled from the server after setup returns, so
        // both are polled until the list shows exactly five rows.
        PortalTestSupport.waitFor(() -> {
            Fragment found = activity.pagerAdapter.getFragment(0);
            return found != null && LfTests.count(LfTests.list(activity, found.getView(), LfTests.BOARD_LIST)) == 5;
        });
        android.widget.ListAdapter rows = LfTests.list(activity, activity.pagerAdapter.getFragment(0).getView(), LfTests.BOARD_LIST);
        // items 7..3 newest first; 7 is claimed, so 6, 5, 4, 3 and the "more" row
        assertEquals(Long.valueOf(6), LfTests.item(rows, 0).getId());
        // Row 4 is the fifth row, the "more" row, which carries no item.
        assertNull(LfTests.item(rows, 4));
    }

    @Test
    public void linkToAnItemOpensItsDetail() {
        // The item id is the last segment of the link's path.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), LostFoundMainPageActivity_.class)
                .setData(Uri.parse("scc://app.example/lostfound/2"));
        LostFoundMainPageActivity_ activity = Robolectric.buildActivity(LostFoundMainPageActivity_.class, link).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LFDetailActivity_.class.getName(), started.getComponent().getClassName());
        // The id reaches the detail screen as a Long extra named "itemId".
        assertEquals(Long.valueOf(2), started.getSerializableExtra("itemId"));
        // The main page finishes right after forwarding, so the link leaves only the detail screen
        // open.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Starts a guest session and lets the helper run the first sync, then searches the main screen's
 * whole view tree. Both organisation names and the member 李四 must appear, and 王五 must not.
 */
package com.belnevia.wisedu.activity.yellowpage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** Y1: the first start syncs the directory into the local table; both tabs show it, deleted rows left out. */
@RunWith(RobolectricTestRunner.class)
public class YellowpageY1LocalSyncTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartFillsOrganisationAndNameTabs() {
        Activity main = YellowPageTests.sync();
        View root = main.getWindow().getDecorView();
        // The organisation names can appear later than the member name the helper waited for, so
        // this waits again rather than asserting at once.
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(root, "校长办公室") && PortalTestSupport.shows(root, "教务处"));
        assertTrue(PortalTestSupport.shows(root, "李四"));
        // This checks the entire view tree, so the name must be absent from every tab, not just
        // the visible one.
        assertFalse(PortalTestSupport.shows(root, "王五"));
    }
}

/*
 * One test opens the app store screen as a guest and polls its pull-to-refresh list until
 * "Library" and the poster show. It checks the row count of the first page, then types a keyword,
 * presses search and waits until the results show "Office" but no longer "Library". All waiting
 * goes through PortalTestSupport.waitFor, because the list fills from server calls.
 */
package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** A1: the store lists its poster and the first 15 online apps; a keyword search shows only the matching app. */
@RunWith(RobolectricTestRunner.class)
public class AppA1ListSearchTest {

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
    public void listsAPageAndSearchesByName() {
        final Activity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.main_pull_refresh_view)).getRefreshableView();
        // Both checks are needed: the rows and the poster row may arrive separately.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(list, "Library")
                && list.findViewById(R.id.app_poster).getVisibility() == View.VISIBLE);
        // header row + pull header + 15 apps of the 17 online store apps
        assertEquals(16, list.getAdapter().getCount() - 1);
        // "Old portal" is an app the first page must not show.
        assertFalse(PortalTestSupport.listShows(list, "Old portal"));

        ((EditText) activity.findViewById(R.id.public_search_edit)).setText("offi");
        // The keyword is lowercase, yet it is expected to match "Office".
        activity.findViewById(R.id.public_search_btn).performClick();
        // Waits for both conditions together, so the old rows must be gone and not merely joined
        // by the new ones.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(list, "Office") && !PortalTestSupport.listShows(list, "Library"));
    }
}

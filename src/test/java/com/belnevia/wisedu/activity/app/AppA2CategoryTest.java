/*
 * One test loads the app store as a guest, then builds the category picker as a second activity
 * and waits for its list. It clicks a category row and expects the store's list, the one built
 * first, to reload with that category's apps. Both lists are polled through listShows, because
 * each fills from server calls.
 */
package com.belnevia.wisedu.activity.app;

import android.app.Activity;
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

/** A2: picking a category in the picker reloads the store with that category's apps only. */
@RunWith(RobolectricTestRunner.class)
public class AppA2CategoryTest {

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
    public void pickedCategoryFiltersTheList() {
        Activity store = Robolectric.buildActivity(AppListActivity.class).setup().get();
        final ListView apps = ((PullToRefreshListView) store.findViewById(R.id.main_pull_refresh_view)).getRefreshableView();
        // The store must show its first load before the picker opens, so the later change can only
        // come from the pick.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(apps, "Library"));

        final Activity picker = Robolectric.buildActivity(AppCategoryActivity.class).setup().get();
        // This list is a plain ListView, so its positions start at the category rows with no pull
        // header.
        final ListView categories = (ListView) picker.findViewById(R.id.app_category_listview);
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(categories, "Campus life"));
        // row 0 is "all categories", then the enabled categories in order: Study, Campus life
        categories.performItemClick(null, 2, 0);

        // Position 2 is "Campus life", and its app "Campus bus" must appear while "Library" is
        // gone from the store's list.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(apps, "Campus bus") && !PortalTestSupport.listShows(apps, "Library"));
    }
}

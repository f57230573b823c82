/*
 * Robolectric test of the place search. setUp starts a CampusServer and logs in. The test launches
 * the search screen with a keyword in its intent and waits for the results. It then checks the
 * rows, and checks that tapping a place starts the detail screen.
 */
package com.belnevia.campusmap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import github.chenupt.multiplemodel.SimpleItemEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import com.belnevia.szjsxy.R;

/** M1: a keyword search lists the matching places and the footer under the last page. */
@RunWith(RobolectricTestRunner.class)
public class CampusMapM1SearchTest {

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
    public void keywordListsMatchingPlaces() {
        // setup() drives the activity through create, start and resume, so its views exist before
        // the lookups below.
        final CMSearchActivity_ activity = Robolectric.buildActivity(CMSearchActivity_.class,
                CMSearchActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).setKeyword("Canteen").get())
                .setup().get();
        // getRefreshableView returns the plain ListView inside the pull-to-refresh wrapper.
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.cm_search_list_view)).getRefreshableView();
        // the list's first row is its pull-to-refresh header
        PortalTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == 3);
        // The wrapped adapter indexes data rows without the header, so item 0 is the first place.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals("Canteen 1", ((TPoi) ((SimpleItemEntity) rows.getItem(0)).getContent()).getName());
        // Three rows are two places plus the footer entry, whose content is null.
        assertEquals(null, ((SimpleItemEntity) rows.getItem(2)).getContent());
        // the places and the search button on the screen; tapping a place opens it (M2)
        View place = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(PortalTestSupport.onScreen(place) && PortalTestSupport.onScreen(activity.findViewById(R.id.cm_search_view_btn)));
        place.performClick();
        // Robolectric records started intents instead of launching them; the next one is checked
        // by class name.
        assertEquals(CMDetailActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

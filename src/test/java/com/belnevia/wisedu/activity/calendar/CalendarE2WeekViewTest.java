/*
 * Checks that the week screen, opened at a given time, lists that week's events and shows the
 * following week's events after a pull-up. Two events are added to the test server, one at the
 * opening time and one exactly a week later, so the second may appear only after the pull-up.
 */
package com.belnevia.wisedu.activity.calendar;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.weekview.WeekViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.CampusServer;

/** E2: the week screen lists the week's events under their days; a pull-up shows the next week's. */
@RunWith(RobolectricTestRunner.class)
public class CalendarE2WeekViewTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void weekListsItsEventsAndPullsUpTheNext() throws Exception {
        long time = System.currentTimeMillis();
        PortalTestSupport.addEvent(server, "Swimming", time, -1);
        // 7 * 24 * 3600 * 1000L is 604,800,000 ms, one week; the L makes the product a long.
        PortalTestSupport.addEvent(server, "Diving", time + 7 * 24 * 3600 * 1000L, -1);
        Intent intent = new Intent().putExtra("time", time);
        ActivityController<WeekViewActivity> controller = Robolectric.buildActivity(WeekViewActivity.class, intent);
        // The theme is set on the controller's activity before setup creates it, so the screen is
        // built with that action-bar theme.
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final Activity activity = controller.setup().get();

        final PullToRefreshPinnedListView week = (PullToRefreshPinnedListView) activity.findViewById(R.id.listView);
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(week.getRefreshableView(), "Swimming"));
        PortalTestSupport.pullUp(week);
        // "Diving" lies a week ahead, so it is expected only once the next week is loaded.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(week.getRefreshableView(), "Diving"));
    }
}

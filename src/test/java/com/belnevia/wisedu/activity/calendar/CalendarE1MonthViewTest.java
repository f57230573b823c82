/*
 * Seeds one event at the current time on a fresh CampusServer, opens the month screen under
 * Robolectric and waits until the event's title shows in the day pager. It then checks which text
 * colour the Caldroid fragment keeps for today's date. setUp and tearDown bracket every test, so
 * each test gets its own server and leaves nothing running.
 */
package com.belnevia.wisedu.activity.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.monthview.CalendarView;
import com.belnevia.wisedu.activity.calendar.app.monthview.MonthViewActivity;

import com.roomorama.caldroid.CalendarHelper;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.CampusServer;

/** E1: the month screen marks the days with events and lists today's events in the day pager. */
@RunWith(RobolectricTestRunner.class)
public class CalendarE1MonthViewTest {

    /**
     * Started in setUp and stopped in tearDown, so it is never shared between tests.
     */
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
    public void todaysEventIsMarkedAndListed() throws Exception {
        // The event is placed at the current instant so that it falls on today, the day the month
        // screen opens on.
        PortalTestSupport.addEvent(server, "Team meeting", System.currentTimeMillis(), 5);
        ActivityController<MonthViewActivity> controller = Robolectric.buildActivity(MonthViewActivity.class, new Intent());
        // The theme is set on the activity before setup() runs onCreate, so it is already in place
        // when the views are inflated.
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final Activity activity = controller.setup().get();

        // The test holds here until the pager's views contain the event title, because the events
        // arrive from the server after setup() has returned.
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(activity.findViewById(R.id.viewPager), "Team meeting"));
        // The colour map is keyed by Caldroid's own DateTime, so today's Date is converted with
        // CalendarHelper to get the key that the fragment wrote.
        CalendarView calendarView = (CalendarView) activity.findViewById(R.id.calendar_view);
        // today's own colour is put back over its event mark
        assertEquals(Integer.valueOf(R.color.calendar_today),
                calendarView.getCaldroidFragment().getTextColorForDateTimeMap().get(CalendarHelper.convertDateToDateTime(new Date())));
    }
}

/*
 * Seeds an event tomorrow at 10:00 and opens it from tomorrow's list on the month screen. In
 * EditActivity it checks the displayed time, taps 11 on the hour wheel and saves. It then waits
 * for the day list to show 11:00. The month activity is kept alive while EditActivity runs, so its
 * pager reflects the refetch.
 */
package com.belnevia.wisedu.activity.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.edit.EditActivity;
import com.belnevia.wisedu.activity.calendar.app.monthview.CalendarView;
import com.belnevia.wisedu.activity.calendar.app.monthview.MonthViewActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;

/** E4: an event opened from a day's list gets a new time and is saved, and the day's list shows it at that time. */
@RunWith(RobolectricTestRunner.class)
public class CalendarE4EditEventTest {

    /**
     * A fresh server per test, started in setUp and stopped in tearDown.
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
    public void editedEventIsSavedAndShownAtItsNewTime() throws Exception {
        // This is tomorrow at exactly 10:00:00.000 local time, so both the displayed time and the
        // edited hour are known in advance.
        long time = new DateTime().plusDays(1).withTime(10, 0, 0, 0).getMillis();
        PortalTestSupport.addEvent(server, "Seminar", time, 5);
        ActivityController<MonthViewActivity> month = Robolectric.buildActivity(MonthViewActivity.class, new Intent());
        month.get().setTheme(R.style.AppTheme_ActionBar);
        // The month screen is left open, because its pager is the view that has to show the edited
        // time at the end.
        final MonthViewActivity monthActivity = month.setup().get();
        // a tap on tomorrow in the month grid shows tomorrow's list
        ((CalendarView) monthActivity.findViewById(R.id.calendar_view)).getCaldroidFragment().getCaldroidListener()
                .onSelectDate(new DateTime(time).withTimeAtStartOfDay().toDate(), null);
        // The pager is only searched for text, so a plain View is enough.
        final View pager = monthActivity.findViewById(R.id.viewPager);
        // The test waits until the seeded event has arrived from the server before tapping it.
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(pager, "Seminar"));

        // a tap on the event opens it for editing
        ((View) PortalTestSupport.findText(pager, "Seminar").getParent().getParent()).performClick();
        // The intent started by the tap is replayed by hand, since Robolectric does not launch
        // activities by itself.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class,
                shadowOf(monthActivity).getNextStartedActivity());
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final EditActivity activity = controller.setup().get();

        // The edit screen shows the start time as "yyyy-MM-dd HH:mm". For the seeded event that is
        // tomorrow's date followed by 10:00.
        assertEquals(new DateTime(time).toString("yyyy-MM-dd HH:mm"),
                ((TextView) activity.findViewById(R.id.time_show_text)).getText().toString());
        // the event moves to 11:00: the hour wheel's 11 is tapped
        activity.findViewById(R.id.time_view).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        // The search is limited to the hour wheel, so an "11" on another wheel such as the minutes
        // or the day cannot be hit instead.
        PortalTestSupport.findText(timeDialog.findViewById(R.id.hour), "11").performClick();
        // Only the hour changes and the minutes stay at 00, so 10:00 becomes 11:00. That is the
        // text the final wait looks for.
        timeDialog.findViewById(R.id.btn_ok).performClick();
        ((CustomActionBarView) activity.getSupportActionBar().getCustomView()).getRightImageView().performClick();

        // The save is taken as done once EditActivity is finishing.
        PortalTestSupport.waitFor(activity::isFinishing);
        // the day's list, told of the change, is fetched again
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(pager, "11:00"));
    }
}

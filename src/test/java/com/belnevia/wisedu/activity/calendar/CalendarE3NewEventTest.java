/*
 * Drives the full flow of creating an event with a reminder. It taps tomorrow on the month grid,
 * follows "Add an event" into NewActivity, enters a title, confirms a time and a reminder, and
 * saves. It then checks the alarm that was scheduled and waits for the month pager to show the new
 * event. The month activity stays alive throughout, so its pager can be checked again after the
 * edit screen finishes.
 */
package com.belnevia.wisedu.activity.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.edit.NewActivity;
import com.belnevia.wisedu.activity.calendar.app.monthview.CalendarView;
import com.belnevia.wisedu.activity.calendar.app.monthview.MonthViewActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

import java.util.Date;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;
import unnamed.AlarmReceiver;

/** E3: a new event with a reminder is saved, its reminder alarm is set, and its day lists it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarE3NewEventTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown.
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
    public void newEventIsSavedRemindedAndShownOnItsDay() throws Exception {
        ActivityController<MonthViewActivity> month = Robolectric.buildActivity(MonthViewActivity.class, new Intent());
        month.get().setTheme(R.style.AppTheme_ActionBar);
        // No event is seeded; the only event the pager can show later is the one this test
        // creates.
        final MonthViewActivity monthActivity = month.setup().get();
        // a tap on tomorrow in the month grid, then on "Add an event" in tomorrow's list
        long tomorrow = new DateTime().plusDays(1).withTimeAtStartOfDay().getMillis();
        ((CalendarView) monthActivity.findViewById(R.id.calendar_view)).getCaldroidFragment().getCaldroidListener()
                .onSelectDate(new Date(tomorrow), null);
        // The pager is kept so it can be searched again at the end, after NewActivity has
        // finished.
        final ViewPager pager = (ViewPager) monthActivity.findViewById(R.id.viewPager);
        // This is a Callable so that each call asks the adapter again for the current page's
        // fragment and view. Until the fragment exists, its view is null.
        final Callable<View> page = () -> ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        // page.call() is checked for null before shows() is called, so the search never runs on a
        // view that has not been created yet.
        PortalTestSupport.waitFor(() -> page.call() != null && PortalTestSupport.shows(page.call(), "Add an event"));
        ((View) PortalTestSupport.findText(page.call(), "Add an event").getParent()).performClick();
        // Robolectric only records the activities it is asked to start. The intent the month
        // screen fired is therefore taken from its shadow and used to build NewActivity by hand.
        ActivityController<NewActivity> controller = Robolectric.buildActivity(NewActivity.class,
                shadowOf(monthActivity).getNextStartedActivity());
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final NewActivity activity = controller.setup().get();

        ((EditText) activity.findViewById(R.id.title_edit)).setText("Dentist");
        // Tapping the time row opens the time dialog, which is then taken as the most recent
        // dialog.
        activity.findViewById(R.id.time_view).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        // OK is pressed with the wheels left untouched, so the event keeps the time the dialog
        // opened with.
        timeDialog.findViewById(R.id.btn_ok).performClick();
        // The reminder list is likewise the latest dialog at this point, so the notice row has to
        // be tapped before clickOnItem is called.
        activity.findViewById(R.id.notice_view).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3); // 15 minutes before
        ((CustomActionBarView) activity.getSupportActionBar().getCustomView()).getRightImageView().performClick();

        // The save counts as done once the activity is finishing; the alarm is only read after
        // that point.
        PortalTestSupport.waitFor(activity::isFinishing);
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is the one the save set, since nothing else in this test
        // schedules an alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's PendingIntent has to target AlarmReceiver, or the reminder would never reach
        // it.
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The content is only checked to end with the title, so any prefix the receiver's text
        // carries is allowed.
        assertTrue(fired.getStringExtra(AlarmReceiver.EXTRA_CONTENT).endsWith("Dentist"));
        // Adding back 15 * 60000 = 900,000 ms (the 15-minute lead) should bring the trigger time
        // to the event's start. Only the day of year is compared, so the exact time left in the
        // dialog does not matter.
        assertEquals(new DateTime(tomorrow).getDayOfYear(), new DateTime(alarm.triggerAtTime + 15 * 60000).getDayOfYear());

        // tomorrow's list, told of the change, is fetched again
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(pager, "Dentist"));
    }
}

package com.belnevia.wisedu.activity.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.edit.NewActivity;
import com.belnevia.wisedu.activity.calendar.app.monthview.MonthViewActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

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
        // the month screen opens the new-event screen on a day: tomorrow
        long tomorrow = new DateTime().plusDays(1).withTimeAtStartOfDay().getMillis();
        ActivityController<NewActivity> controller = Robolectric.buildActivity(NewActivity.class,
                new Intent().putExtra("time", tomorrow));
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final NewActivity activity = controller.setup().get();

        ((EditText) activity.findViewById(R.id.title_edit)).setText("Dentist");
        activity.findViewById(R.id.time_view).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        timeDialog.findViewById(R.id.btn_ok).performClick();
        activity.findViewById(R.id.notice_view).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3); // 15 minutes before
        ((CustomActionBarView) activity.getSupportActionBar().getCustomView()).getRightImageView().performClick();

        PortalTestSupport.waitFor(activity::isFinishing);
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertTrue(fired.getStringExtra(AlarmReceiver.EXTRA_CONTENT).endsWith("Dentist"));
        assertEquals(new DateTime(tomorrow).getDayOfYear(), new DateTime(alarm.triggerAtTime + 15 * 60000).getDayOfYear());

        // the month screen's page for tomorrow lists it
        ActivityController<MonthViewActivity> month = Robolectric.buildActivity(MonthViewActivity.class, new Intent());
        month.get().setTheme(R.style.AppTheme_ActionBar);
        final MonthViewActivity monthActivity = month.setup().get();
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(monthActivity.findViewById(R.id.viewPager), "Dentist"));
    }
}

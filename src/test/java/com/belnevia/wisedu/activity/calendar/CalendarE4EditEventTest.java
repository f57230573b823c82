package com.belnevia.wisedu.activity.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.calendar.app.edit.EditActivity;
import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarEvent;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.CalendarService;
import standin.server.CampusServer;
import unnamed.JsonParser;

/** E4: an event opened from a day's list is edited and saved; the screens are told to reload. */
@RunWith(RobolectricTestRunner.class)
public class CalendarE4EditEventTest {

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
    public void editedEventIsSaved() throws Exception {
        long time = new DateTime().plusDays(2).withTime(10, 0, 0, 0).getMillis();
        JsonObject stored = PortalTestSupport.addEvent(server, "Seminar", time, 5);
        // the event as the day's list received it from queryEvents
        TCalendarEvent event = JsonParser.getInstance().fromJson("{\"id\":" + stored.get("id") + ",\"title\":\"Seminar\","
                + "\"description\":\"\",\"remindMinutes\":5,\"date\":\"" + new DateTime(time).toString("yyyy.MM.dd")
                + "\",\"time\":\"10:00\"}", TCalendarEvent.class);
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class,
                new Intent().putExtra("data", event));
        controller.get().setTheme(R.style.AppTheme_ActionBar);
        final EditActivity activity = controller.setup().get();

        assertEquals(new DateTime(time).toString("yyyy-MM-dd HH:mm"),
                ((TextView) activity.findViewById(R.id.time_show_text)).getText().toString());
        ((EditText) activity.findViewById(R.id.title_edit)).setText("Seminar, room 2");
        ((CustomActionBarView) activity.getSupportActionBar().getCustomView()).getRightImageView().performClick();

        PortalTestSupport.waitFor(activity::isFinishing);
        JsonObject saved = server.store().byId(CalendarService.EVENTS, stored.get("id").getAsLong());
        assertEquals("Seminar, room 2", saved.get("title").getAsString());
        boolean told = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "change_data_action".equals(sent.getAction());
        }
        assertTrue(told);
    }
}

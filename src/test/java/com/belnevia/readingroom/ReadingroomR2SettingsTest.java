/*
 * Loads the reading-room push settings screen and waits for its room list. It then switches push
 * on, sets the ratio to 40, ticks the second room and picks evening. Pressing back must save all
 * of these on the server under the SETTINGS collection for user 1001.
 */
package com.belnevia.readingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.belnevia.readingroom.activity.ReadingroomSetActivity_;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import standin.server.ReadingroomService;
import unnamed.R;

/** R2: the push settings load, and leaving the screen saves what was changed. */
@RunWith(RobolectricTestRunner.class)
public class ReadingroomR2SettingsTest {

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
    public void leavingSavesTheSetting() {
        final ReadingroomSetActivity_ activity = Robolectric.buildActivity(ReadingroomSetActivity_.class).setup().get();
        final com.belnevia.widget.views.SelectView rooms = (com.belnevia.widget.views.SelectView) activity.findViewById(R.id.rdrReadingroomList);
        // Two children means the rooms have loaded. Changes are made only after this, so the
        // second room exists to be checked.
        PortalTestSupport.waitFor(() -> rooms.getChildCount() == 2);
        ((com.belnevia.widget.views.SwitchButton) activity.findViewById(R.id.accountSettingsThirdQq)).setChecked(true);
        ((SeekBar) activity.findViewById(R.id.rdrSetRatioBar)).setProgress(40);
        ((android.widget.CompoundButton) rooms.getChildAt(1)).setChecked(true);
        // Morning is clicked before evening to show the two are exclusive: only the later one
        // stays checked, and it is saved as E.
        android.widget.RadioButton morning = activity.findViewById(R.id.rdrRadioBtnM);
        android.widget.RadioButton evening = activity.findViewById(R.id.rdrRadioBtnE);
        morning.performClick();
        evening.performClick();
        // one part of the day checked; the part and the rooms on the screen
        assertTrue(evening.isChecked() && !morning.isChecked());
        assertTrue(PortalTestSupport.onScreen(evening) && PortalTestSupport.onScreen(rooms.getChildAt(1)));
        // Leaving the screen triggers the save, which arrives on the server later, so the test
        // waits for the record to appear.
        activity.onBackPressed();
        PortalTestSupport.waitFor(() -> server.store().find(ReadingroomService.SETTINGS, "userId", 1001) != null);
        JsonObject saved = server.store().find(ReadingroomService.SETTINGS, "userId", 1001);
        assertTrue(saved.get("push").getAsBoolean());
        assertEquals(40, saved.get("ratio").getAsInt());
        // The second room in the list has id 2, so it is the first saved room id.
        assertEquals(2, saved.getAsJsonArray("readingroomIds").get(0).getAsInt());
        assertEquals("E", saved.get("dayPart").getAsString());
    }
}

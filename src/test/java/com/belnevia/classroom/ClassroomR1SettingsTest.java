/*
 * Robolectric tests of the free-room settings screen against a CampusServer, without logging in
 * during setUp. Each test first stores a saved query as JSON in the default preferences, then
 * builds the screen, which reads it back. One test opens the building list; the other searches
 * straight away.
 */
package com.belnevia.classroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import standin.server.CampusServer;
import unnamed.LoginController;
import unnamed.R;

/**
 * R1: the saved query is restored, the building list offers "all" first, and searching a building
 * opens its free rooms with the day and lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomR1SettingsTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Saves a query as the screen does, under the present login state (an earlier test may have logged in). */
    private static void saveQuery() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // 1 when logged in and 0 when logged out.
        int isUser = LoginController.getInstance(app).isLoggedOut() ? 0 : 1;
        // commit is synchronous, so the JSON is in place before the activity is built;
        // lessongStart 1 and lessonEnd 2 are the lessons the search passes on.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("classroom_setting_class", "{\"token\":\"default_classroom_user\",\"campusId\":\"c1\","
                        + "\"campusName\":\"North Campus\",\"buildingId\":\"b1\",\"buildingName\":\"Building A\","
                        + "\"lessongStart\":1,\"lessonEnd\":2,\"dateIndex\":0,\"isUser\":" + isUser + "}").commit();
    }

    @Test
    public void buildingListOffersAllFirst() {
        saveQuery();
        final ClassroomSettingActivity activity = Robolectric.buildActivity(ClassroomSettingActivity.class).setup().get();
        // The click waits for campusNames, so the screen has finished its first load.
        PortalTestSupport.waitFor(() -> activity.campusNames != null);
        activity.findViewById(R.id.classroom_setting_building_layout).performClick();
        PortalTestSupport.waitFor(() -> activity.buildingArr != null);
        assertEquals("所有", activity.buildingArr[0]);
        // buildingIndex points into the server's list, and the prepended entry shifts it by one,
        // so index 0 is at buildingArr[1].
        assertEquals("Building A", activity.buildingArr[activity.buildingIndex + 1]);
    }

    @Test
    public void savedQueryIsRestoredAndSearched() {
        saveQuery();
        ClassroomSettingActivity activity = Robolectric.buildActivity(ClassroomSettingActivity.class).setup().get();
        // There is no wait before the click: the restored query alone supplies the building and
        // lessons.
        activity.findViewById(R.id.classroom_setting_search_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassroomNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("buildingId"));
        // The ints 1 and 2 saved as lessongStart and lessonEnd arrive as string extras.
        assertEquals("1", next.getStringExtra("st"));
        assertEquals("2", next.getStringExtra("ed"));
    }
}

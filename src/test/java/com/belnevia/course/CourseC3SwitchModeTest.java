/*
 * Checks the switch between the week and daily timetable. After the term has loaded, the stored
 * mode is 0 (week). One click on the mode shortcut must store 1 (daily) in the preferences, and
 * tearDown puts it back to 0.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.PrefsUtils;
import unnamed.R;

/** C3: the shortcut flips week and daily mode and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class CourseC3SwitchModeTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.registerStore();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        // The app caches its preferences process-wide: the week mode is put back for later tests.
        PrefsUtils.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "course_mode", 0);
        server.stop();
    }

    @Test
    public void modeShortcutStoresDailyMode() {
        final CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The test waits for the term before clicking, so the shortcut acts on a loaded timetable.
        PortalTestSupport.waitFor(() -> activity.getTerm() != null);
        // Week mode (0) is the starting value; a 1 left over from another test would fail here.
        assertEquals(0, PrefsUtils.getInt(activity, "course_mode"));
        activity.findViewById(R.id.shortcut_mode).performClick();
        assertEquals(1, PrefsUtils.getInt(activity, "course_mode"));
    }
}

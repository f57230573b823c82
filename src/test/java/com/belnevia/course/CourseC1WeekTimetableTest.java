/*
 * Checks the first start of the timetable. With a server running, a local store registered and a
 * user signed in, the week screen downloads user 1001's current term into the store. It then lays
 * out one grid cell for each course of that term.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import com.belnevia.course.entity.Term;
import com.belnevia.sdk.ui.view.advance.lancher.CellLayout;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.CourseDataHelper;
import unnamed.R;

/** C1: the timetable downloads the user's current term and places one cell per course. */
@RunWith(RobolectricTestRunner.class)
public class CourseC1WeekTimetableTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.registerStore();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartStoresTheTermAndFillsTheGrid() {
        final CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The download runs in the background, so the test polls the store until a term for user
        // 1001 appears instead of reading it right after setup.
        PortalTestSupport.waitFor(() -> CourseDataHelper.findTermByUserId(activity, 1001) != null);
        Term term = CourseDataHelper.findTermByUserId(activity, 1001);
        assertEquals(Integer.valueOf(2026), term.getYear());
        CellLayout grid = (CellLayout) activity.findViewById(R.id.course_week_content);
        // Two cells are expected because the store holds two courses for this term, as the next
        // line checks.
        PortalTestSupport.waitFor(() -> grid.getChildCount() == 2);
        assertEquals(2, CourseDataHelper.getCoursesByTerm(activity, term).size());
    }
}

/*
 * Checks joining a course from its detail screen. A term for user 1001 is saved locally, and the
 * detail of course K1003 is opened with the course read from the server's own data. A click on the
 * move button must add the course to the local store as a system course and leave four timetable
 * entries on the server.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TCourse;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.CurriculumService;
import unnamed.CourseDataHelper;
import unnamed.R;

/** C8: "add" on a course detail joins it on the server and stores it locally. */
@RunWith(RobolectricTestRunner.class)
public class CourseC8DetailJoinTest {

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
    public void addJoinsAndStoresTheCourse() {
        final android.content.Context app = RuntimeEnvironment.getApplication();
        Term term = new Term();
        term.setYear(2026);
        term.setTerm(1);
        term.setUserId(1001L);
        // Saved before the screen starts, so the local store already holds a term for user 1001
        // when the joined course arrives.
        CourseDataHelper.saveTerm(app, term);
        // The course is looked up by its kbid in the server's course table and converted to the
        // TCourse type the intent carries.
        TCourse course = server.store().as(server.store().find(CurriculumService.COURSES, "kbid", "K1003"), TCourse.class);
        Intent intent = CourseDetailActivity_.intent(app).course(course).get();
        CourseDetailActivity_ activity = Robolectric.buildActivity(CourseDetailActivity_.class, intent).setup().get();
        activity.findViewById(R.id.course_details_course_move).performClick();
        PortalTestSupport.waitFor(() -> CourseDataHelper.hasCourse(app, "K1003"));
        assertTrue(CourseDataHelper.isSystemCourse(app, "K1003"));
        assertEquals(4, server.store().list(CurriculumService.TIMETABLES).size());
    }
}

package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belnevia.scc.api.open.curriculum.TCourseName;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** C7: a course number lists all of its sections. */
@RunWith(RobolectricTestRunner.class)
public class CourseC7CourseNoTest {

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
    public void physicsHasTwoSections() {
        TCourseName name = new TCourseName();
        name.setCourseNo("PH101");
        name.setCourseName("Physics");
        name.setYear(2026);
        name.setTerm(1);
        Intent intent = CourseNoActivity_.intent(RuntimeEnvironment.getApplication()).courseName(name).get();
        final CourseNoActivity_ activity = Robolectric.buildActivity(CourseNoActivity_.class, intent).setup().get();
        PortalTestSupport.waitFor(() -> activity.pager.getOffset() > 0);
        assertEquals(2, activity.pager.getOffset());
    }
}

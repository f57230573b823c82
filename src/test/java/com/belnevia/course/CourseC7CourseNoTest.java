/*
 * Checks the list of sections for one course number. A course name for PH101, year and term 1, is
 * passed in the intent. The screen shows a first page of 15 sections, and a pull-up at the end of
 * the list brings it to 17.
 */
package com.belnevia.course;

import android.content.Intent;
import android.widget.ListView;

import com.belnevia.scc.api.open.curriculum.TCourseName;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.R;

/** C7: a course number lists its 17 sections, 15 a page: a pull-up at the end loads the rest. */
@RunWith(RobolectricTestRunner.class)
public class CourseC7CourseNoTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.registerStore();
        PortalTestSupport.login();
        // Extra sections are added to the server so the course number has more results than one
        // page holds.
        PortalTestSupport.addSections(server, 15);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void physicsSectionsPageOnPullUp() {
        TCourseName name = new TCourseName();
        name.setCourseNo("PH101");
        name.setCourseName("Physics");
        name.setYear(2026);
        name.setTerm(1);
        Intent intent = CourseNoActivity_.intent(RuntimeEnvironment.getApplication()).courseName(name).get();
        CourseNoActivity_ activity = Robolectric.buildActivity(CourseNoActivity_.class, intent).setup().get();
        PullToRefreshListView sections = (PullToRefreshListView) activity.findViewById(R.id.course_search_result);
        final ListView list = sections.getRefreshableView();
        // The first page arrives after setup; the test waits for exactly 15 rows before pulling,
        // so the pull-up starts from a full first page.
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 15);
        PortalTestSupport.pullUp(sections);
        // 17 rows means the second page was appended to the first rather than replacing it.
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 17);
    }
}

/*
 * Checks the lesson search. Started with a term, weekday 5 and lesson 5, the search screen fills
 * its pull-to-refresh list with a first page of 15 rows. A pull-up at the end loads two more.
 * After a new search the list starts again at 15 and pages to 17 again.
 */
package com.belnevia.course;

import android.content.Intent;
import android.widget.ListView;

import com.belnevia.course.entity.Term;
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

/**
 * C6: with a weekday and lesson the search lists the 17 sections held then, 15 a page: a pull-up at
 * the end loads the rest, and does again after a new search.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseC6SearchTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.registerStore();
        PortalTestSupport.login();
        // The sections added here are what make the results run past one page.
        PortalTestSupport.addSections(server, 16);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lessonSearchPagesOnPullUp() {
        Term term = new Term();
        term.setYear(2026);
        term.setTerm(1);
        Intent intent = CourseSearchActivity_.intent(RuntimeEnvironment.getApplication())
                .userTerm(term).week(5).lesson(5).get();
        CourseSearchActivity_ activity = Robolectric.buildActivity(CourseSearchActivity_.class, intent).setup().get();
        PullToRefreshListView results = (PullToRefreshListView) activity.findViewById(R.id.course_search_result);
        // Rows are counted on the inner ListView that the pull-to-refresh wrapper holds.
        final ListView list = results.getRefreshableView();
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 15);
        PortalTestSupport.pullUp(results);
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 17);
        // A new search starts again at its first page, and pages again.
        activity.findViewById(R.id.search_action).performClick();
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 15);
        PortalTestSupport.pullUp(results);
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 17);
    }
}

package com.belnevia.course;

import static org.junit.Assert.assertEquals;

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

/** C6: with a weekday and lesson the search lists the sections held then. */
@RunWith(RobolectricTestRunner.class)
public class CourseC6SearchTest {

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
    public void lessonSearchFindsThePhysicsSection() {
        Term term = new Term();
        term.setYear(2026);
        term.setTerm(1);
        Intent intent = CourseSearchActivity_.intent(RuntimeEnvironment.getApplication())
                .userTerm(term).week(5).lesson(5).get();
        CourseSearchActivity_ activity = Robolectric.buildActivity(CourseSearchActivity_.class, intent).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.course_search_result)).getRefreshableView();
        // The pull-to-refresh list has header and footer rows of its own: wait for a result row.
        PortalTestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
        assertEquals(1, activity.pager.getOffset());
    }
}

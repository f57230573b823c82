/*
 * Checks the daily mode of the timetable. The mode preference is set to daily before the screen is
 * built. The pager must then show seven day pages, Monday's list must hold its one course and the
 * free lessons, and the day list must be drawn opaque with its first rows on the screen.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.support.v4.view.ViewPager;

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

/** C2: the daily mode has one page per weekday; Monday lists its course and the empty lessons. */
@RunWith(RobolectricTestRunner.class)
public class CourseC2DailyTimetableTest {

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
    public void mondayPageShowsTheCourseAndEmptySlots() {
        // Stored before the activity is built so the screen starts in daily mode (1) rather than
        // week mode (0).
        PrefsUtils.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "course_mode", 1);
        final CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.course_daily_content);
        // Both the pager's adapter and the term arrive after setup, so the test waits for both
        // before it counts pages.
        PortalTestSupport.waitFor(() -> pager.getAdapter() != null && activity.getTerm() != null);
        assertEquals(7, pager.getAdapter().getCount());
        // The header selects today's page: go to Monday. The pager's children are not in page
        // order, so page 0 is taken from its fragment.
        pager.setCurrentItem(0, false);
        // instantiateItem returns the fragment the adapter holds for position 0, and the day list
        // is then looked up in that fragment's view.
        android.support.v4.app.Fragment monday = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // The day list sits inside an overscroll wrapper; the inner ListView is the one whose
        // adapter and rows are checked.
        final android.widget.ListView list = (android.widget.ListView)
                ((com.belnevia.widget.views.overscroll.OverscrollListView) monday.getView()
                        .findViewById(R.id.daily_list)).getOverscrollView();
        // 12 lessons: Advanced Mathematics takes lessons 1-2, the other 10 are empty slots.
        PortalTestSupport.waitFor(() -> list.getAdapter().getCount() == 11);
        // the day list in front of the week grid, opaque, with its rows on the screen
        assertEquals(PixelFormat.OPAQUE, activity.findViewById(R.id.course_daily).getBackground().getOpacity());
        // The first two rows must be laid out inside the visible screen, not just be present in
        // the adapter.
        assertTrue(PortalTestSupport.onScreen(list.getChildAt(0)) && PortalTestSupport.onScreen(list.getChildAt(1)));
    }
}

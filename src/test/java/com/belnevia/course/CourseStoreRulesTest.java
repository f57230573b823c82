/*
 * Checks the rules of the local course store directly, with no server. It covers which term counts
 * as a user's, how courses are filtered by the selected week and by day, reading a course row
 * through its content URI by id, and deleting a term's courses. Terms are saved before their
 * courses, since each course takes its term's id.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TWeek;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CourseContract;
import unnamed.CourseDataHelper;

/** The local course store: the latest enabled term wins, week filters, course rows by id, replace on sync. */
@RunWith(RobolectricTestRunner.class)
public class CourseStoreRulesTest {

    private Context context;

    @Before
    public void setUp() {
        PortalTestSupport.registerStore();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Every term is for user 1001 with week 3 selected; only the year, term number and enable time
     * differ.
     */
    private Term term(int year, int no, long enableAt) {
        Term t = new Term();
        t.setYear(year);
        t.setTerm(no);
        t.setUserId(1001L);
        t.setEnableAt(enableAt);
        t.setSelectWeek(3);
        CourseDataHelper.saveTerm(context, t);
        return t;
    }

    /**
     * Each course covers lessons 1 to 2 with sys flag 1; weeks is a string with one place per
     * week.
     */
    private Course course(Term t, String kbid, TWeek week, String weeks) {
        Course c = new Course();
        c.setKbid(kbid);
        c.setWeek(week);
        c.setWeeks(weeks);
        c.setBt(1);
        c.setEt(2);
        c.setSysFlag(1);
        c.setTermId(t.getId());
        CourseDataHelper.saveCourse(context, c);
        return c;
    }

    @Test
    public void latestEnabledTermIsTheUsersTerm() {
        // The first term has the smaller enable time, 100 against 200, so the second one is
        // expected back.
        term(2025, 2, 100);
        term(2026, 1, 200);
        assertEquals(Integer.valueOf(2026), CourseDataHelper.findTermByUserId(context, 1001).getYear());
    }

    @Test
    public void coursesFilterByWeekAndDayAndRowsOpenById() {
        Term t = term(2026, 1, 1);
        Course monday = course(t, "K1", TWeek.MONDAY, "0010");
        course(t, "K2", TWeek.FRIDAY, "0011");
        course(t, "K3", TWeek.MONDAY, "1100");
        // With week 3 selected, K1 (0010) and K2 (0011) have a 1 in the third place and K3 (1100)
        // does not, so two courses are expected.
        assertEquals(2, CourseDataHelper.getCoursesByTerm(context, t).size());
        // Day 1 leaves one course; of the week-3 courses K1 is on Monday and K2 on Friday.
        assertEquals(1, CourseDataHelper.getCoursesByTermAndWeek(context, t, 1).size());
        Cursor row = context.getContentResolver().query(ContentUris.withAppendedId(
                CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, monday.getId()), null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("K1", row.getString(row.getColumnIndex("kbid")));
        row.close();
        // After the delete, K2 must no longer be found.
        assertTrue(CourseDataHelper.deleteCoursesByTerm(context, t.getId()));
        assertFalse(CourseDataHelper.hasCourse(context, "K2"));
    }
}

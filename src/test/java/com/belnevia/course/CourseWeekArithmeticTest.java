/*
 * Checks the week arithmetic of the timetable as plain JUnit tests without a Robolectric runner.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import android.text.format.DateUtils;

import com.belnevia.course.entity.Term;

import org.junit.Test;

import unnamed.CourseUtils;

/** The week arithmetic of the timetable: current week, its limits and the week bit strings. */
public class CourseWeekArithmeticTest {

    @Test
    public void currentWeekCountsWholeWeeksFromTheStart() {
        Term term = new Term();
        term.setNumOfWeek(20);
        long now = System.currentTimeMillis();
        // 15 days back is two whole weeks and one day, so the current week is 3 and the term is
        // marked active (1).
        assertEquals(3, CourseUtils.computeCurrentWeek(now - 15 * DateUtils.DAY_IN_MILLIS, term));
        assertEquals(1, term.getActivate());
        // A start one day ahead gives week 1 with activate 0.
        assertEquals(1, CourseUtils.computeCurrentWeek(now + DateUtils.DAY_IN_MILLIS, term));
        assertEquals(0, term.getActivate());
        // 300 days back is far past 20 weeks, so the week stops at the term's 20 and activate is 0
        // again.
        assertEquals(20, CourseUtils.computeCurrentWeek(now - 300 * DateUtils.DAY_IN_MILLIS, term));
        assertEquals(0, term.getActivate());
    }

    @Test
    public void weekLimitsAndBitStrings() {
        assertEquals(25, CourseUtils.getMaxWeekNum(null));
        assertEquals(8, CourseUtils.getMinWeekCount(5));
        // Runs of 1s become ranges: 11101 is weeks 1 to 3 and week 5.
        assertEquals("1-3,5周", CourseUtils.compressWeekBits("11101"));
        assertEquals("2-3周", CourseUtils.compressWeekBits("0110"));
    }
}

/*
 * Header above the course grid that labels a row of day cells with the dates of the term's
 * selected week. setUserTerm finds the first day of that week from the term start date, writes
 * that day's month to monthText, then walks the cells by tag one day at a time. Each cell is
 * labelled through the overridable setDayLabel or setDayLabelWithMonth and is marked as today or
 * not by applyToday. Subclasses change how labels and today's cell look. dateContainer and
 * monthText are assigned by the generated subclass after inflation.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.course.entity.Term;

import java.util.Calendar;

import unnamed.CourseUtils;
import unnamed.R;

public class CourseViewHeader extends FrameLayout {
    /**
     * Holds the day cells, which are found by the string tags "0", "1", and so on, in the order
     * they are shown.
     */
    LinearLayout dateContainer;

    TextView monthText;

    public CourseViewHeader(Context context) {
        super(context);
    }

    public CourseViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseViewHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setUserTerm(Term term) {
        Calendar calendar = Calendar.getInstance();
        // Moves forward by whole weeks from the start date: selectWeek 1 gives the start date
        // itself, and selectWeek 3 gives the start date plus 14 days.
        calendar.setTimeInMillis(term.getStartDate() + DateUtils.WEEK_IN_MILLIS * (term.getSelectWeek() - 1));
        String[] days = CourseUtils.getWeekNames(getContext(), term);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from zero, so 1 is added; only the month of the first shown day is
        // written here.
        monthText.setText(getContext().getString(R.string.course_current_month_newline, currentMonth + 1));

        // The number of labelled cells comes from the length of the days array, so the container
        // needs cells tagged 0 up to that length minus one.
        for (int i = 0; i < days.length; i++) {
            View view = dateContainer.findViewWithTag(String.valueOf(i));
            if (i == 0) {
                setDayLabel(view, currentDay, days[i]);
                applyToday(calendar, view, i);
                continue;
            }

            currentDay += 1;
            // Calendar is lenient by default, so a day past the end of the month rolls over:
            // setting day 32 on 31 January gives 1 February, and re-reading the fields gives month
            // 1 and day 1.
            calendar.set(Calendar.DATE, currentDay);
            currentMonth = calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            // the day rolled over into a new month
            if (currentDay == 1) {
                setDayLabelWithMonth(view, currentDay, currentMonth, days[i]);
                applyToday(calendar, view, i);
            } else {
                setDayLabel(view, currentDay, days[i]);
                applyToday(calendar, view, i);
            }
        }
    }

    private void applyToday(Calendar calendar, View view, int index) {
        // DateUtils.isToday compares the cell's date with the current date on the device.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            markToday(view, index);
        } else {
            markNotToday(view, index);
        }
    }

    protected void setDayLabel(View view, int day, String weekDay) {
        TextView tv = (TextView) view;
        tv.setText(getContext().getString(R.string.course_current_day, day, weekDay));
    }

    protected void setDayLabelWithMonth(View view, int day, int month, String weekDay) {
        TextView tv = (TextView) view;
        // The base version ignores the month and shows the same text as setDayLabel.
        tv.setText(getContext().getString(R.string.course_current_day, day, weekDay));
    }

    protected void markNotToday(View view, int today) {
        view.setSelected(false);
    }

    protected void markToday(View view, int today) {
        view.setSelected(true);
    }

}

/*
 * Day-view variant of CourseViewHeader in which the seven day cells are found by the tags "0" to
 * "6". Each cell is a ViewGroup whose first child shows the day number and whose second shows the
 * weekday name. Tapping a cell, or setUserTerm finding today's cell, calls setSelect on the
 * hosting context when that context implements DailyHost. setSelect on this header highlights at
 * most one cell. bindDayClicks reads dateContainer, so it runs from
 * CourseViewDailyHeader_.onViewChanged after the layout is inflated.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.DailyHost;

public class CourseViewDailyHeader extends CourseViewHeader {
    public CourseViewDailyHeader(Context context) {
        super(context);
    }


    public CourseViewDailyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseViewDailyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseViewDailyHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    void bindDayClicks() {
        for (int i = 0; i < 7; i++) {
            // The loop variable is copied into a final local so the anonymous listener can capture
            // this cell's own index.
            final int index = i;
            dateContainer.findViewWithTag(String.valueOf(i)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing unless the hosting context implements DailyHost.
                    if (getContext() instanceof DailyHost) {
                        DailyHost callback = (DailyHost) getContext();
                        callback.setSelect(index);
                    }
                }
            });
        }
    }

    @Override
    protected void setDayLabel(View view, int day, String weekDay) {
        ViewGroup vg = (ViewGroup) view;
        ((TextView) vg.getChildAt(0)).setText(String.valueOf(day));
        ((TextView) vg.getChildAt(1)).setText(weekDay);
    }

    @Override
    protected void setDayLabelWithMonth(View view, int day, int month, String weekDay) {
        // The month is ignored here, so a cell that starts a new month looks the same as any other
        // cell.
        ViewGroup vg = (ViewGroup) view;
        ((TextView) vg.getChildAt(0)).setText(String.valueOf(day));
        ((TextView) vg.getChildAt(1)).setText(weekDay);
    }

    @Override
    protected void markToday(View view, int today) {
        // Instead of selecting the view itself, the today index is passed to the host; nothing
        // happens when the context is not a DailyHost.
        if (getContext() instanceof DailyHost) {
            DailyHost callback = (DailyHost) getContext();
            callback.setSelect(today);
        }
    }

    @Override
    protected void markNotToday(View view, int today) {

    }

    /**
     * Selects the cell whose tag matches pos and clears all the others; for example, pos 3 selects
     * only tag "3", and a pos outside 0 to 6 clears every cell.
     */
    public void setSelect(int pos) {
        for (int i = 0; i < 7; i++) {
            ViewGroup vg = (ViewGroup) dateContainer.findViewWithTag(String.valueOf(i));
            if (i == pos) {
                vg.setSelected(true);
            } else {
                vg.setSelected(false);
            }
        }
    }
}

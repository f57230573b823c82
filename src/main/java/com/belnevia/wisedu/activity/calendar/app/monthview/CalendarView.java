/*
 * Creates a CaldroidFragment with arguments for the current month and year, and commits it into
 * this view's own id. Selecting dates, marking them and colouring today all work through the
 * fragment's selected dates and per-date text colours, with a refreshView after each change. year,
 * month and lastDate are plain fields that the screen reads and writes. Their setters do not move
 * the grid, and updateSelectDate does not update year or month.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.app.entity.TEventType;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The month grid of the month screen: a view holding a Caldroid fragment (added through the given
 * fragment manager once the view is in the window), without Caldroid's own month title and arrows
 * (the screen's action bar shows the month). Keeps the selected date and the month shown (1-based);
 * days are marked by their event type's text colour and today keeps its own colour unless it is
 * the selected date.
 */
public class CalendarView extends FrameLayout {

    private CaldroidFragment caldroidFragment;

    private Date lastDate;

    /**
     * Stays 0 until setYear is called, since the constructor does not fill it.
     */
    private int year;

    private int month;

    public CalendarView(Context context, FragmentManager fragmentManager) {
        super(context);
        // The replace below targets this id, so the fragment's views go into this layout.
        setId(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        Bundle args = new Bundle();
        // Calendar.MONTH counts from 0 while Caldroid takes 1 to 12, so March (2) is passed as 3.
        args.putInt(CaldroidFragment.MONTH, now.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, now.get(Calendar.YEAR));
        // Hides the arrows and sizes the grid to the month's actual weeks instead of always six.
        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, false);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CalendarCaldroid);
        caldroidFragment = new CaldroidFragment();
        caldroidFragment.setArguments(args);
        // commit only schedules the transaction, so the fragment is not yet attached when the
        // constructor returns.
        fragmentManager.beginTransaction().replace(R.id.calendar_view, caldroidFragment).commit();
    }

    public void setCaldroidListener(CaldroidListener listener) {
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Selects date and shows its month; isToday says whether date is today.
     */
    public void updateSelectDate(Date date, boolean isToday) {
        // First the selection is set, then today's colour is chosen, then the grid moves to the
        // date's month; the final refresh draws all three.
        changeSelectDate(date);
        if (isToday) {
            // Clearing today's own colour lets the selection styling show. On any other date,
            // today's colour is put back in case an earlier selection of today cleared it.
            caldroidFragment.clearTextColorForDate(date);
        } else {
            resetTodayColor();
        }
        caldroidFragment.moveToDate(date);
        caldroidFragment.refreshView();
    }

    /**
     * Selects date within the month shown.
     */
    public void changeSelectDate(Date date) {
        lastDate = date;
        // Clearing first keeps at most one date selected.
        caldroidFragment.clearSelectedDates();
        caldroidFragment.setSelectedDate(date);
        caldroidFragment.refreshView();
    }

    public void markDateByEventType(TEventType type, Date date) {
        // PERSONAL, and any other value including null, gets the personal colour.
        int color = R.color.calendar_personal;
        if (type == TEventType.HOLIDAY) {
            color = R.color.calendar_holiday;
        } else if (type == TEventType.SCHOOL) {
            color = R.color.calendar_school;
        }
        caldroidFragment.setTextColorForDate(color, date);
    }

    public void resetTodayColor() {
        // Builds a new Date on each call, so the date coloured is today at the moment of the call.
        caldroidFragment.setTextColorForDate(R.color.calendar_today, new Date());
    }

    public CaldroidFragment getCaldroidFragment() {
        return caldroidFragment;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}

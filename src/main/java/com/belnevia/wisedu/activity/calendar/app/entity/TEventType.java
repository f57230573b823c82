/*
 * Holds three constants. CalendarView gives HOLIDAY and SCHOOL their own colours and uses the
 * personal colour for everything else.
 */
package com.belnevia.wisedu.activity.calendar.app.entity;

/**
 * What marks a day on the month grid: a day off, a school event, or the user's own events.
 * Sent by name in the calendar map of TCalendarIndex.
 */
public enum TEventType {
    HOLIDAY,
    SCHOOL,
    PERSONAL
}

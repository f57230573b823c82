/*
 * Pairs a day's note with its list of TCalendarEvent. Both are exposed through getters only and
 * never checked for null here.
 */
package com.belnevia.wisedu.activity.calendar.app.entity;

import java.util.List;

/**
 * One day's agenda: the school calendar's note for the day (may be empty) and the events, by time.
 */
public class TEventColumn {

    private String title;

    private List<TCalendarEvent> events;

    public String getTitle() {
        return title;
    }

    public List<TCalendarEvent> getEvents() {
        return events;
    }
}

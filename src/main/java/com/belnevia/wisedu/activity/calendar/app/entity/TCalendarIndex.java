/*
 * Holder for a month's map from day numbers to TEventType, plus one TEventColumn; it offers
 * getters only and has no way to set either field.
 */
package com.belnevia.wisedu.activity.calendar.app.entity;

import java.util.Map;

/**
 * A month of the calendar: day of month to the type that marks it, and (for the index only) the
 * agenda of today.
 */
public class TCalendarIndex {

    private Map<Integer, TEventType> calendar;

    private TEventColumn eventColumn;

    public Map<Integer, TEventType> getCalendar() {
        return calendar;
    }

    public TEventColumn getEventColumn() {
        return eventColumn;
    }
}

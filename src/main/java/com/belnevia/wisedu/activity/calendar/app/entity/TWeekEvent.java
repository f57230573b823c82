/*
 * Exposes a title and two maps keyed by the same Integer day numbers through getters only. A day's
 * subtitle and its event list are looked up with the same key, one in each map.
 */
package com.belnevia.wisedu.activity.calendar.app.entity;

import java.util.List;
import java.util.Map;

/**
 * A week: its title, one subtitle per day (keys 1..7 in day order) and each day's events under the
 * same key.
 */
public class TWeekEvent {

    private String title;

    private Map<Integer, String> subTitles;

    private Map<Integer, List<TCalendarEvent>> events;

    public String getTitle() {
        return title;
    }

    public Map<Integer, String> getSubTitles() {
        return subTitles;
    }

    public Map<Integer, List<TCalendarEvent>> getEvents() {
        return events;
    }
}

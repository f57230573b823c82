/*
 * Serializable value object for one event, whose copy, equals and hashCode all cover the same six
 * fields, so a copy equals its source until either is edited. date and time have getters but no
 * setters here. A new instance has id 0, null strings and no reminder.
 */
package com.belnevia.wisedu.activity.calendar.app.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A user's calendar event. date is "yyyy.MM.dd" and time "HH:mm" in the device time zone;
 * remindMinutes is how long before the event the reminder goes off, -1 for none.
 */
public class TCalendarEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private String title;

    private String description;

    /**
     * The -1 default means a newly created event has no reminder.
     */
    private int remindMinutes = -1;

    private String date;

    private String time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRemindMinutes() {
        return remindMinutes;
    }

    public void setRemindMinutes(int remindMinutes) {
        this.remindMinutes = remindMinutes;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public TCalendarEvent copy() {
        TCalendarEvent event = new TCalendarEvent();
        // The copy is field by field; all the fields are primitives or immutable Strings, so the
        // two objects share nothing that can change.
        event.id = id;
        event.title = title;
        event.description = description;
        event.remindMinutes = remindMinutes;
        event.date = date;
        event.time = time;
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TCalendarEvent)) {
            return false;
        }
        TCalendarEvent e = (TCalendarEvent) o;
        // Boxing the fields into arrays lets Arrays.equals compare each pair with equals, so two
        // null fields count as equal. Because the check uses instanceof, an instance of a subclass
        // can equal one of this class.
        return Arrays.equals(new Object[] {id, title, description, remindMinutes, date, time},
                new Object[] {e.id, e.title, e.description, e.remindMinutes, e.date, e.time});
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal events hash alike.
        return Arrays.hashCode(new Object[] {id, title, description, remindMinutes, date, time});
    }
}

// Campus-server stand-in: oCalendarService JSON gateway (/oCalendarService?_m=...) - month marks, day agenda, week list, saving events.
package standin.server;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonObject;

/**
 * Events are the records of "calendarEvents": {id, userId, title, description, time (epoch millis),
 * remindMinutes}, each user seeing only their own (guest 0 included). School calendar days are the
 * records of "calendarDays": {date "yyyy-MM-dd", type HOLIDAY|SCHOOL, title}. Days are taken in the
 * server's time zone. An event goes back as {id, title, description, remindMinutes, date
 * "yyyy.MM.dd", time "HH:mm"}; a month as {calendar: {day of month: HOLIDAY|SCHOOL|PERSONAL}} (the
 * school type wins over the user's events); a day as {title: the school day's title or "", events
 * by time}; a week (Monday to Sunday) as {title, subTitles: {1..7: "MM.dd EEE[ title]"}, events:
 * {1..7: the day's events, days without any left out}}.
 */
public class CalendarService {

    public static final String NAME = "oCalendarService";
    public static final String EVENTS = "calendarEvents";
    public static final String DAYS = "calendarDays";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter SUBTITLE = DateTimeFormatter.ofPattern("MM.dd EEE", Locale.ENGLISH);

    public void register(CampusServer s) {
        s.onJson(NAME, "index", false, this::index);
        s.onJson(NAME, "getCalendarByTime", false, this::getCalendarByTime);
        s.onJson(NAME, "queryEvents", false, this::queryEvents);
        s.onJson(NAME, "getWeekEvent", false, this::getWeekEvent);
        s.onJson(NAME, "saveEvent", false, this::saveEvent);
    }

    /** index() -> this month's marks and today's agenda */
    Object index(Call c) {
        LocalDate today = LocalDate.now(zone());
        Map<String, Object> index = month(c, today.getYear(), today.getMonthValue());
        index.put("eventColumn", column(c, today));
        return index;
    }

    /** getCalendarByTime{year, month (1-based)} -> that month's marks */
    Object getCalendarByTime(Call c) {
        return month(c, c.params.get("year").getAsInt(), c.params.get("month").getAsInt());
    }

    /** queryEvents{timestamp} -> the agenda of the timestamp's day */
    Object queryEvents(Call c) {
        return column(c, day(c.params.get("timestamp").getAsLong()));
    }

    /** getWeekEvent{timestamp} -> the week holding the timestamp's day */
    Object getWeekEvent(Call c) {
        LocalDate monday = day(c.params.get("timestamp").getAsLong()).with(DayOfWeek.MONDAY);
        Map<Integer, String> subTitles = new LinkedHashMap<>();
        Map<Integer, List<Map<String, Object>>> events = new LinkedHashMap<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            JsonObject school = c.store().find(DAYS, "date", d.toString());
            subTitles.put(i + 1, d.format(SUBTITLE) + (school == null ? "" : " " + school.get("title").getAsString()));
            List<Map<String, Object>> list = events(c, d);
            if (!list.isEmpty()) {
                events.put(i + 1, list);
            }
        }
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("title", monday.format(DATE) + " - " + monday.plusDays(6).format(DATE));
        week.put("subTitles", subTitles);
        week.put("events", events);
        return week;
    }

    /** saveEvent{eventId (0 = new), title, description, time, remindMinutes} -> the saved event */
    Object saveEvent(Call c) {
        JsonObject p = c.params;
        String title = p.has("title") ? p.get("title").getAsString().trim() : "";
        if (title.isEmpty() || !p.has("time")) {
            throw c.fail(400, "An event needs a title and a time");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("userId", c.userId());
        changes.addProperty("title", title);
        changes.addProperty("description", p.has("description") ? p.get("description").getAsString() : "");
        changes.addProperty("time", p.get("time").getAsLong());
        changes.addProperty("remindMinutes", p.has("remindMinutes") ? p.get("remindMinutes").getAsInt() : -1);
        long id = p.has("eventId") ? p.get("eventId").getAsLong() : 0;
        JsonObject event;
        if (id == 0) {
            event = c.store().add(EVENTS, changes);
        } else {
            event = c.store().byId(EVENTS, id);
            if (event == null || event.get("userId").getAsLong() != c.userId()) {
                throw c.fail(404, "No such event");
            }
            event = c.store().put(EVENTS, "id", id, changes);
        }
        return out(event);
    }

    private Map<String, Object> month(Call c, int year, int month) {
        Map<Integer, String> marks = new TreeMap<>();
        for (JsonObject e : c.store().list(EVENTS)) {
            LocalDate d = day(e.get("time").getAsLong());
            if (e.get("userId").getAsLong() == c.userId() && d.getYear() == year && d.getMonthValue() == month) {
                marks.put(d.getDayOfMonth(), "PERSONAL");
            }
        }
        for (JsonObject s : c.store().list(DAYS)) {
            LocalDate d = LocalDate.parse(s.get("date").getAsString());
            if (d.getYear() == year && d.getMonthValue() == month) {
                marks.put(d.getDayOfMonth(), s.get("type").getAsString());
            }
        }
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("calendar", marks);
        return index;
    }

    private Map<String, Object> column(Call c, LocalDate d) {
        JsonObject school = c.store().find(DAYS, "date", d.toString());
        Map<String, Object> column = new LinkedHashMap<>();
        column.put("title", school == null ? "" : school.get("title").getAsString());
        column.put("events", events(c, d));
        return column;
    }

    /** The user's events on day d, by time. */
    private List<Map<String, Object>> events(Call c, LocalDate d) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : c.store().list(EVENTS)) {
            if (e.get("userId").getAsLong() == c.userId() && day(e.get("time").getAsLong()).equals(d)) {
                found.add(e);
            }
        }
        found.sort(Comparator.comparingLong(e -> e.get("time").getAsLong()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject e : found) {
            list.add(out(e));
        }
        return list;
    }

    private Map<String, Object> out(JsonObject e) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(e.get("time").getAsLong()), zone());
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", e.get("id").getAsLong());
        event.put("title", e.get("title").getAsString());
        event.put("description", e.get("description").getAsString());
        event.put("remindMinutes", e.get("remindMinutes").getAsInt());
        event.put("date", t.format(DATE));
        event.put("time", t.format(TIME));
        return event;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zone()).toLocalDate();
    }

    private static ZoneId zone() {
        return ZoneId.systemDefault();
    }
}

// Campus-server stand-in: oCurriculumService over the JSON gateway - terms, the user's timetable, course search, join and delete.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Terms are the records of "terms" (the TTerm fields; "current": true marks the term in progress).
 * Courses are the records of "courses" (the TCourse fields; "week" by TWeek name, "weeks" a bit
 * string, "sysFlag" 0). A user's timetable is the "timetables" records {userId, kbid, sysFlag}:
 * sysFlag 0 for a course the school assigned, 1 for one the user joined. Parameter names are the
 * app's (year, term, kbid, classNo, courseQuery{keyword, courseNo, year, term, week, lesson, limit,
 * offset}, maxUpdateAt).
 */
public class CurriculumService {

    /**
     * The timetable calls join the caller's timetables entries to courses by kbid and copy each
     * entry's sysFlag onto a deep copy of the course. queryCourseTime and queryCourseName share
     * matches for filtering and page for slicing: limit 0 returns everything as one page, and
     * otherwise totalPage rounds up, so 7 items with limit 3 give 3 pages. hasNewUpdate compares
     * the newest updateAt of the term's timetable with maxUpdateAt, taking a missing value as 0.
     * joinCourse adds an entry only when the caller has none, so a school-assigned course keeps
     * sysFlag 0, and deleteCourse refuses any entry whose sysFlag is not 1. num and text read a
     * missing or null field as 0 or an empty string.
     */
    public static final String NAME = "oCurriculumService";
    public static final String TERMS = "terms";
    public static final String COURSES = "courses";
    public static final String TIMETABLES = "timetables";
    private static final String[] WEEKS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    public void register(CampusServer s) {
        s.onJson(NAME, "getUserTerm", true, this::getUserTerm);
        s.onJson(NAME, "queryTerms", true, c -> c.store().list(TERMS));
        s.onJson(NAME, "queryTermCourses", true, this::queryTermCourses);
        s.onJson(NAME, "hasNewUpdate", true, this::hasNewUpdate);
        s.onJson(NAME, "queryCourseTime", true, this::queryCourseTime);
        s.onJson(NAME, "queryCourseName", true, this::queryCourseName);
        s.onJson(NAME, "joinCourse", true, this::joinCourse);
        s.onJson(NAME, "deleteCourse", true, this::deleteCourse);
    }

    /** getUserTerm() -> the current term */
    Object getUserTerm(Call c) {
        JsonObject term = c.store().find(TERMS, "current", true);
        if (term == null) {
            throw c.fail(3001, "No current term");
        }
        return term;
    }

    /** queryTermCourses(year, term) -> TCoursePage of the user's timetable in that term */
    Object queryTermCourses(Call c) {
        List<JsonObject> items = userCourses(c, num(c.params, "year"), num(c.params, "term"));
        JsonObject page = page(items, items.size(), 0);
        page.addProperty("updateAt", maxUpdateAt(items));
        return page;
    }

    /** hasNewUpdate(maxUpdateAt, year, term) -> true when a course of the user's term changed later */
    Object hasNewUpdate(Call c) {
        long since = c.params.has("maxUpdateAt") && !c.params.get("maxUpdateAt").isJsonNull()
                ? c.params.get("maxUpdateAt").getAsLong() : 0;
        return maxUpdateAt(userCourses(c, num(c.params, "year"), num(c.params, "term"))) > since;
    }

    /** queryCourseTime(courseQuery) -> TCoursePage of the sections matching it */
    Object queryCourseTime(Call c) {
        JsonObject q = c.params.getAsJsonObject("courseQuery");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : c.store().list(COURSES)) {
            if (matches(course, q)) {
                found.add(course);
            }
        }
        return page(found, num(q, "limit"), num(q, "offset"));
    }

    /** queryCourseName(courseQuery) -> TCourseNamePage of the distinct course numbers matching it */
    Object queryCourseName(Call c) {
        JsonObject q = c.params.getAsJsonObject("courseQuery");
        Map<String, JsonObject> names = new LinkedHashMap<>();
        for (JsonObject course : c.store().list(COURSES)) {
            if (matches(course, q) && !names.containsKey(course.get("courseNo").getAsString())) {
                JsonObject name = new JsonObject();
                for (String key : new String[] {"courseNo", "courseName", "year", "term"}) {
                    name.add(key, course.get(key));
                }
                names.put(course.get("courseNo").getAsString(), name);
            }
        }
        return page(new ArrayList<>(names.values()), num(q, "limit"), num(q, "offset"));
    }

    /** joinCourse(kbid, classNo, year, term) -> the course, now in the user's timetable as sysFlag 1 */
    Object joinCourse(Call c) {
        JsonObject course = c.store().find(COURSES, "kbid", c.params.get("kbid").getAsString());
        if (course == null) {
            throw c.fail(3002, "No such course");
        }
        if (entry(c, course.get("kbid").getAsString()) == null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", c.userId());
            entry.addProperty("kbid", course.get("kbid").getAsString());
            entry.addProperty("sysFlag", 1);
            c.store().add(TIMETABLES, entry);
        }
        JsonObject joined = course.deepCopy();
        joined.addProperty("sysFlag", entry(c, course.get("kbid").getAsString()).get("sysFlag").getAsInt());
        return joined;
    }

    /** deleteCourse(kbid, classNo) -> true; only a course the user joined can go */
    Object deleteCourse(Call c) {
        JsonObject entry = entry(c, c.params.get("kbid").getAsString());
        if (entry == null || entry.get("sysFlag").getAsInt() != 1) {
            throw c.fail(3003, "The course is not one you added");
        }
        c.store().root().getAsJsonArray(TIMETABLES).remove(entry);
        return true;
    }

    private JsonObject entry(Call c, String kbid) {
        for (JsonObject e : c.store().list(TIMETABLES)) {
            if (e.get("userId").getAsLong() == c.userId() && e.get("kbid").getAsString().equals(kbid)) {
                return e;
            }
        }
        return null;
    }

    /** The courses of the user's timetable in a term, each with the timetable's sysFlag. */
    private List<JsonObject> userCourses(Call c, long year, long term) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : c.store().list(TIMETABLES)) {
            JsonObject course = e.get("userId").getAsLong() == c.userId()
                    ? c.store().find(COURSES, "kbid", e.get("kbid").getAsString()) : null;
            if (course != null && num(course, "year") == year && num(course, "term") == term) {
                JsonObject item = course.deepCopy();
                item.add("sysFlag", e.get("sysFlag"));
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Year and term must match; a keyword must be part of the name or the teacher; courseNo, week
     * (1 = Monday .. 7 = Sunday) and lesson (within bt..et) filter when given.
     */
    private static boolean matches(JsonObject course, JsonObject q) {
        if (num(course, "year") != num(q, "year") || num(course, "term") != num(q, "term")) {
            return false;
        }
        String keyword = text(q, "keyword");
        if (!keyword.isEmpty() && !text(course, "courseName").contains(keyword) && !text(course, "teacher").contains(keyword)) {
            return false;
        }
        if (!text(q, "courseNo").isEmpty() && !text(q, "courseNo").equals(text(course, "courseNo"))) {
            return false;
        }
        long week = num(q, "week");
        if (week > 0 && !WEEKS[(int) week - 1].equals(text(course, "week"))) {
            return false;
        }
        long lesson = num(q, "lesson");
        return lesson <= 0 || (num(course, "bt") <= lesson && lesson <= num(course, "et"));
    }

    /** {items, totalSize, totalPage} of items[offset, offset + limit); limit 0 means all. */
    private static JsonObject page(List<JsonObject> items, long limit, long offset) {
        JsonObject page = new JsonObject();
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        long end = limit > 0 ? Math.min(items.size(), offset + limit) : items.size();
        for (long i = offset; i < end; i++) {
            array.add(items.get((int) i));
        }
        page.add("items", array);
        page.addProperty("totalSize", items.size());
        page.addProperty("totalPage", limit > 0 ? (items.size() + limit - 1) / limit : 1);
        return page;
    }

    private static long maxUpdateAt(List<JsonObject> items) {
        long max = 0;
        for (JsonObject item : items) {
            max = Math.max(max, num(item, "updateAt"));
        }
        return max;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsLong();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

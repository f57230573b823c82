/*
 * Moves Term and Course objects to and from the course provider tables through the Context's
 * ContentResolver. Writes map the object with termToValues or courseToValues, and inserts copy the
 * row id from the returned URI back into the object. Reads build objects from cursor rows;
 * cursorToTerm also copies the current week into the select week, which getCoursesByTermAndWeek
 * turns into a LIKE pattern on the weeks column. The query and delete helpers catch Exception,
 * print it and return null, false or the list built so far, and each one that opens a cursor
 * closes it in a finally block.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TWeek;

import java.util.ArrayList;
import java.util.List;

public class CourseDataHelper {

    /**
     * Returns true after setting the term's id from path segment 1 of the inserted row's URI, so a
     * path of the form table/42 gives 42; a null URI returns false and leaves the id unchanged. A
     * non-numeric segment throws NumberFormatException.
     */
    public static boolean saveTerm(Context context, Term term) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(CourseContract.UserTermContract.UserTermColumns.CONTENT_URI, termToValues(term));
        if (uri != null) {
            term.setId(Long.valueOf(uri.getPathSegments().get(1)));
            return true;
        }
        return false;
    }

    /**
     * Rewrites the row at CONTENT_URI/id with every field termToValues emits, so the term's id
     * must already be set, as saveTerm or a find method does. The count of updated rows is not
     * returned.
     */
    public static void updateTerm(Context context, Term term) {
        context.getContentResolver().update(
                ContentUris.withAppendedId(CourseContract.UserTermContract.UserTermColumns.CONTENT_URI, term.getId()),
                termToValues(term), null, null);
    }

    /**
     * Same id handling as saveTerm, but courseToValues also writes the course's current id into
     * the id column.
     */
    public static boolean saveCourse(Context context, Course course) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, courseToValues(course));
        if (uri != null) {
            course.setId(Long.valueOf(uri.getPathSegments().get(1)));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when at least one course row with this term id was deleted; zero matches
     * and any Exception both give false.
     */
    public static boolean deleteCoursesByTerm(Context context, long termId) {
        boolean result;
        try {
            ContentResolver resolver = context.getContentResolver();
            String selection = "term_Id=?";
            String[] selectionArgs = new String[] {
                    String.valueOf(termId)
            };
            result = resolver.delete(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, selection, selectionArgs) > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Returns the first matching term row, or null when the resolver is null, nothing matches or
     * the query throws.
     */
    public static Term findTermByUserId(Context context, long userId) {
        String selection = "user_id=?";
        String[] selectionArgs = new String[] {
                String.valueOf(userId)
        };
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }
        Cursor cursor = null;
        Term term = null;
        try {
            cursor = resolver.query(CourseContract.UserTermContract.UserTermColumns.CONTENT_URI,
                    null,
                    selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                term = cursorToTerm(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return term;
    }

    /**
     * Passing a null week drops the weekday filter, so courses on every day of the selected week
     * are returned.
     */
    public static List<Course> getCoursesByTerm(Context context, Term term) {
        return getCoursesByTermAndWeek(context, term, null);
    }

    public static List<Course> getCoursesByTermAndWeek(Context context, Term term, Integer week) {

        String selection;

        String[] selectionArgs;

        // A week outside 1 to 7, or none, filters on term and weeks only; for week 3 the selection
        // also binds week=3.
        if (week == null || week < 1 || week > 7) {
            selection = "term_Id=? and weeks like '%s'";
            selectionArgs = new String[] {
                    String.valueOf(term.getId())
            };
        } else {
            selection = "term_Id=? and week=? and weeks like '%s'";
            selectionArgs = new String[] {
                    String.valueOf(term.getId()),
                    String.valueOf(week)
            };
        }
        // matches courses whose weeks flags have '1' at the selected week's position
        StringBuilder sb =new StringBuilder();
        // Builds the LIKE pattern from the term's select week: each "_" matches one character, so
        // select week 3 gives "__1%", matching weeks strings whose third character is 1; a select
        // week of 1 or less gives "1%".
        for (int i = 0; i < term.getSelectWeek() - 1; i++) {
            sb.append("_");
        }
        sb.append("1%");

        String sweek = sb.toString();

        Cursor cursor = null;
        List<Course> courses = new ArrayList<>();
        try {
            ContentResolver resolver = context.getContentResolver();
            // String.format puts the pattern into the quoted '%s' placeholder, while the term id
            // and week still go through selectionArgs.
            cursor = resolver.query(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, null, String.format(selection, sweek), selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Each row becomes a Course through its column names; the stored week number is
                // mapped back to a TWeek with findByValue.
                do {
                    Course course = new Course();
                    course.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    course.setCourseName(cursor.getString(cursor.getColumnIndex("course_name")));
                    course.setCourseEName(cursor.getString(cursor.getColumnIndex("course_ename")));
                    course.setTeacher(cursor.getString(cursor.getColumnIndex("teacher")));
                    course.setWeeks(cursor.getString(cursor.getColumnIndex("weeks")));
                    course.setWeek(TWeek.findByValue(cursor.getInt(cursor.getColumnIndex("week"))));
                    course.setClassroom(cursor.getString(cursor.getColumnIndex("classroom")));
                    course.setBuildingName(cursor.getString(cursor.getColumnIndex("building_name")));
                    course.setCampusName(cursor.getString(cursor.getColumnIndex("campus_name")));
                    course.setCourseTime(cursor.getString(cursor.getColumnIndex("course_time")));
                    course.setBt(cursor.getInt(cursor.getColumnIndex("bt")));
                    course.setEt(cursor.getInt(cursor.getColumnIndex("et")));
                    course.setEduNo(cursor.getString(cursor.getColumnIndex("edu_no")));
                    course.setYear(cursor.getInt(cursor.getColumnIndex("year")));
                    course.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
                    course.setKbid(cursor.getString(cursor.getColumnIndex("kbid")));
                    course.setSysFlag(cursor.getInt(cursor.getColumnIndex("sys_flag")));
                    course.setClassNo(cursor.getString(cursor.getColumnIndex("class_no")));
                    course.setCourseNo(cursor.getString(cursor.getColumnIndex("course_no")));
                    course.setUpdateAt(cursor.getLong(cursor.getColumnIndex("update_at")));
                    // term_Id ties the course to its Term row and is the column
                    // deleteCoursesByTerm and this query filter on.
                    course.setTermId(cursor.getLong(cursor.getColumnIndex("term_Id")));
                    course.setWeeksName(cursor.getString(cursor.getColumnIndex("week_name")));
                    courses.add(course);
                } while (cursor.moveToNext());
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return courses;
    }

    /**
     * True when any row has this kbid; no rows, a null cursor or an Exception give false.
     */
    public static boolean hasCourse(Context context, String kbid) {
        Cursor cursor = null;
        boolean found = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, null,
                    "kbid=?",
                    new String[] {
                            kbid
                    }, null);
            if (cursor != null && cursor.getCount() > 0) {
                found = true;
            } else {
                found = false;
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    /**
     * Looks only at the first row with this kbid: true when its sys_flag is 1, false for any other
     * flag, for no row or on an Exception. The finally block still closes the cursor after the
     * early returns.
     */
    public static boolean isSystemCourse(Context context, String kbid) {
        String selection = "kbid=?";

        String[] selectionArgs = new String[] {
                kbid
        };
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int flag = cursor.getInt(cursor.getColumnIndex("sys_flag"));
                if (flag == 1) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * True only if at least one row with this kbid was deleted; false for no match or an
     * Exception.
     */
    public static boolean deleteCourseByKbid(Context context, String kbid) {
        String selection = "kbid=?";

        String[] selectionArgs = new String[] {
                kbid
        };
        boolean result;
        try {
            ContentResolver resolver = context.getContentResolver();
            result = resolver.delete(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, selection, selectionArgs) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static Term findTermByYearAndTerm(Context context, int year,
                                             int term) {
        // Scoped to the signed-in user, so LoginController must have a user or this throws before
        // the query.
        String selection = "user_id=? and year=? and term=?";
        String[] selectionArgs = new String[] {
                String.valueOf(LoginController.getInstance(context).getUser().getId()),
                String.valueOf(year),
                String.valueOf(term)
        };
        Cursor cursor = null;
        Term t = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(CourseContract.UserTermContract.UserTermColumns.CONTENT_URI, null,
                    selection, selectionArgs, null);
            // Only the first matching row is read; the result stays null when none matches or the
            // query throws.
            if (cursor != null && cursor.moveToFirst()) {
                t = cursorToTerm(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return t;
    }

    /**
     * Reads the row the cursor is on, so the caller must have moved it there first. Term ids come
     * from the _id column, unlike course rows which use id, and the lesson count from max_lession.
     */
    private static Term cursorToTerm(Cursor cursor) {
        Term t = new Term();
        t.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        t.setYear(cursor.getInt(cursor.getColumnIndex("year")));
        t.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
        t.setStartDate(cursor.getLong(cursor
                .getColumnIndex("start_date")));
        t.setEndDate(cursor.getLong(cursor.getColumnIndex("end_date")));
        t.setWeekDayType(cursor.getLong(cursor.getColumnIndex("week_day_type")));
        t.setMaxLesson(cursor.getInt(cursor.getColumnIndex("max_lession")));
        t.setNumOfWeek(cursor.getInt(cursor.getColumnIndex("num_of_week")));
        t.setUserId(cursor.getLong(cursor.getColumnIndex("user_id")));
        t.setUpdateAt(cursor.getLong(cursor.getColumnIndex("update_at")));
        t.setCurrentWeek(cursor.getInt(cursor
                .getColumnIndex("current_week")));
        t.setNewFlag(cursor.getInt(cursor.getColumnIndex("new_flag")));
        t.setEnableAt(cursor.getLong(cursor.getColumnIndex("enable_at")));
        t.setSyncAt(cursor.getLong(cursor.getColumnIndex("sync_at")));
        // Starting the select week at the stored current week makes getCoursesByTermAndWeek list
        // the current week's courses until the caller changes it.
        t.setSelectWeek(t.getCurrentWeek());
        return t;
    }


    /**
     * Maps every stored course field to the same column names getCoursesByTermAndWeek reads back;
     * getWeek() must be non-null because its value is read.
     */
    public static ContentValues courseToValues(Course course) {
        ContentValues values = new ContentValues();
        values.put("id", course.getId());
        values.put("course_name", course.getCourseName());
        values.put("course_ename", course.getCourseEName());
        values.put("teacher", course.getTeacher());
        values.put("weeks", course.getWeeks());
        values.put("week", course.getWeek().getValue());
        values.put("classroom", course.getClassroom());
        values.put("building_name", course.getBuildingName());
        values.put("campus_name", course.getCampusName());
        values.put("year", course.getYear());
        values.put("term", course.getTerm());
        values.put("bt", course.getBt());
        values.put("et", course.getEt());
        values.put("course_time", course.getCourseTime());
        values.put("edu_no", course.getEduNo());
        values.put("kbid", course.getKbid());
        values.put("sys_flag", course.getSysFlag());
        values.put("class_no", course.getClassNo());
        values.put("course_no", course.getCourseNo());
        values.put("update_at", course.getUpdateAt());
        values.put("term_Id", course.getTermId());
        values.put("week_name", course.getWeeksName());
        return values;
    }

    /**
     * update_at, sync_at and user_id are left out of the values when null rather than written as
     * null; the term id and select week are not part of the values.
     */
    public static ContentValues termToValues(Term term) {
        ContentValues values = new ContentValues();
        values.put("year", term.getYear());
        values.put("term", term.getTerm());
        values.put("start_date", term.getStartDate());
        values.put("end_date", term.getEndDate());
        values.put("week_day_type", term.getWeekDayType());
        if (term.getUpdateAt() != null) {
            values.put("update_at", term.getUpdateAt());
        }
        if (term.getSyncAt() != null) {
            values.put("sync_at", term.getSyncAt());
        }
        values.put("num_of_week", term.getNumOfWeek());
        values.put("enable_at", term.getEnableAt());
        if (term.getUserId() != null) {
            values.put("user_id", term.getUserId());
        }
        values.put("max_lession", term.getMaxLesson());
        values.put("current_week", term.getCurrentWeek());
        values.put("new_flag", term.getNewFlag());
        return values;
    }
}

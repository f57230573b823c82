/*
 * Static helpers for a course timetable: they bound week counts, work out the current teaching
 * week from a term's first day, turn week codes and term numbers into resource text, render a
 * per-week '1'/'0' string as compact ranges, convert dp to pixels and check the logged-in user's
 * roles. The methods keep no shared state; computeCurrentWeek is the only one that changes its
 * argument, by setting the Term's activate flag.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.internal.identity.TRole;
import com.belnevia.scc.api.open.identity.OUser;

import java.util.Set;

public class CourseUtils {

    public static int getMinWeekCount(Integer numOfWeek) {
        // Null or anything below 8 becomes 8, so 5 gives 8 and 20 stays 20.
        return (numOfWeek == null || numOfWeek < 8) ? 8 : numOfWeek;
    }

    public static int getMaxWeekNum(Integer numOfWeek) {
        // Only null or exactly 0 falls back to 25; any other value, negatives included, is
        // returned unchanged, so 18 gives 18.
        return (numOfWeek == null || numOfWeek == 0) ? 25 : numOfWeek;
    }

    public static int computeCurrentWeek(long smallestDate, Term term) {
        long now = System.currentTimeMillis();
        // The flag is reset before any return, so a term ends up active only when the week lands
        // inside its range.
        term.setActivate(0);

        if (now < smallestDate) {
            return 1;
        }

        // Whole weeks elapsed plus one: 10 days after smallestDate gives 10 / 7 = 1, so week 2;
        // the first 6 days are week 1.
        int currentWeek = (int) ((now - smallestDate) / (DateUtils.DAY_IN_MILLIS * 7)) + 1;

        int num = getMaxWeekNum(term.getNumOfWeek());

        if (currentWeek <= num) {
            term.setActivate(1);
            return currentWeek;
        }

        // Past the last week, the result is held at the maximum and the term stays inactive.
        return num;
    }

    public static String getWeekName(Context context, int num) {
        String[] itemNames = context.getResources().getStringArray(
                R.array.course_weeks_arr);
        int[] itemCode = context.getResources().getIntArray(
                R.array.course_weeks_code);

        // The names and codes arrays are matched by index, so the names array must be at least as
        // long as the codes array.
        for (int i = 0; i < itemCode.length; i++) {
            if (num == itemCode[i]) {
                return itemNames[i];
            }
        }
        // A code that is not in course_weeks_code throws rather than returning a default.
        throw new RuntimeException(num + " week is error!");
    }

    public static String getYearTermText(Context context, int year, int term) {
        return formatYearTerm(context, year, term,
                R.string.course_settings_year_term_text);
    }

    public static String formatYearTerm(Context context, int startYear, int term, int strResId) {
        String formatShemester = null;

        // A bad term number makes getTermText throw; that is caught here, so the method returns
        // null instead of failing.
        try {
            formatShemester = context.getString(strResId, startYear, startYear + 1,
                    getTermText(context, term));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatShemester;
    }

    public static String formatSchoolYear(int schoolYear) {
        return schoolYear + "-" + (schoolYear + 1);
    }

    public static String getTermText(Context context, int term) {
        String[] termArray = context.getResources().getStringArray(
                R.array.course_term_text);

        // Terms are 1-based: term 1 reads index 0, and 0 or a value past the array's end throws
        // ArrayIndexOutOfBoundsException.
        return termArray[term - 1];
    }

    public static String getWeekOrderText(Context context, int order) {
        return context.getString(R.string.course_settings_week_order, order);
    }

    /**
     * Each character is one week, with '1' meaning the week is set. A run of set weeks becomes
     * "a-b" and runs are joined with ',': "1101" builds "1-2,", then "4", and returns "1-2,4周".
     * The input needs at least one '1'. Otherwise the builder stays empty and the charAt check
     * after the loop throws StringIndexOutOfBoundsException.
     */
    public static String compressWeekBits(String weekTimes) {
        StringBuilder weeks = new StringBuilder();
        int last;
        for (int i = 0; i < weekTimes.length(); i++) {
            if ('1' == weekTimes.charAt(i)) {
                weeks.append(i + 1);
                last = i;
                for (int j = i + 1; j < weekTimes.length(); j++) {
                    if ('1' == weekTimes.charAt(j)) {
                        if ('-' == weeks.charAt(weeks.length() - 1)) {
                            if (j == weekTimes.length() - 1) {
                                weeks.append(j + 1);
                                last = j;
                            }
                        } else {
                            weeks.append('-');
                            last = j;
                        }
                    } else {
                        if ('-' == weeks.charAt(weeks.length() - 1)) {
                            weeks.append(j);
                            weeks.append(',');
                        } else {
                            weeks.append(',');
                        }
                        // continue scanning after the '0' that closed this range
                        last = j;
                        break;
                    }
                }
                // The outer loop resumes after the last character the inner scan consumed, so a
                // run is never read twice.
                i = last;
            }
        }
        if ('-' == weeks.charAt(weeks.length() - 1)) {
            weeks.deleteCharAt(weeks.length() - 1);
            weeks.append(weekTimes.length());
        } else if (',' == weeks.charAt(weeks.length() - 1)) {
            // A run closed by a '0' leaves a trailing ','. It is dropped here, so "10" builds "1,"
            // and returns "1周".
            weeks.deleteCharAt(weeks.length() - 1);
        }
        weeks.append("周");
        return weeks.toString();
    }

    public static String[] getWeekNames(Context context, Term term) {
        String[] weekNames;
        // Week-day type 0 picks the Sunday-based arrays and any other value picks the default
        // ones; getWeekCodes uses the same test so that names and codes stay parallel.
        if (term.getWeekDayType() == 0) {
            weekNames = context.getResources().getStringArray(
                    R.array.course_weeks_arr_sunday);
        } else {
            weekNames = context.getResources().getStringArray(
                    R.array.course_weeks_arr);
        }
        return weekNames;
    }

    public static int[] getWeekCodes(Context context, Term term) {
        int[] weekCodes;
        if (term.getWeekDayType() == 0) {
            weekCodes = context.getResources().getIntArray(
                    R.array.course_weeks_code_sunday);
        } else {
            weekCodes = context.getResources().getIntArray(
                    R.array.course_weeks_code);
        }
        return weekCodes;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative sizes: 3dp at
        // density 1.5 gives 4.5 + 0.5, which is 5.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean hasCampusRole(Context context) {
        boolean hasCampusRole = false;
        LoginController controller = LoginController.getInstance(context);
        OUser user = controller.getUser();
        if (user != null) {
            Set<TRole> roles = user.getRoles();
            if (roles != null) {
                for (TRole role : roles) {
                    if (role != null && role.getId() != null) {
                        // Role ids 4 to 7 inclusive count. A missing user, role set, role or id
                        // counts as no match, and the result is false.
                        if (4 <= role.getId() && role.getId() <= 7) {
                            hasCampusRole = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasCampusRole;
    }

}

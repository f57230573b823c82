package unnamed;

import android.util.Log;

import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarIndex;
import com.belnevia.wisedu.activity.calendar.app.entity.TEventColumn;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class MonthViewService {

    private Map<Long, TCalendarIndex> calendarIndexCache = new HashMap<Long, TCalendarIndex>();

    private Map<Long, TEventColumn> eventColumnCache = new HashMap<Long, TEventColumn>();

    public void saveCalendarIndex(long key, TCalendarIndex calendarIndex) {
        Log.d("MonthViewService", "saveTCalendarIndex:" + new DateTime(key).toString("yyyy-MM-dd HH:mm"));
        calendarIndexCache.put(key, calendarIndex);
    }

    /**
     * Returns null when nothing was saved under exactly this millisecond key.
     */
    public TCalendarIndex getCalendarIndex(long key) {
        Log.d("MonthViewService", "getTCalendarIndex:" + new DateTime(key).toString("yyyy-MM-dd HH:mm"));
        return calendarIndexCache.get(key);
    }

    public void saveEventColumn(long key, TEventColumn eventColumn) {
        Log.d("MonthViewService", "saveTEventColumn:" + new DateTime(key).toString("yyyy-MM-dd HH:mm"));
        eventColumnCache.put(key, eventColumn);
    }

    public TEventColumn getEventColumn(long key) {
        Log.d("MonthViewService", "getTEventColum:" + new DateTime(key).toString("yyyy-MM-dd HH:mm"));
        return eventColumnCache.get(key);
    }

    public void clearAll() {
        calendarIndexCache.clear();
        eventColumnCache.clear();
    }

    public int getWeekCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 keeps the resolved date inside the target month. Otherwise, with today
        // being the 31st, month 2 would roll over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        // The month argument is 1-based, while Calendar.MONTH is 0-based.
        calendar.set(Calendar.MONTH, month - 1);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        // The week number of the month's last day equals its row count, and it depends on the
        // default locale's first day of week and minimal days. With Sunday first and one minimal
        // day, February 2015 (starting on a Sunday, 28 days) gives 4.
        int week = calendar.get(Calendar.WEEK_OF_MONTH);

        Log.d("MonthViewService", "week count: " + week);
        return week;
    }

    private MonthViewService() {
    }

    private static volatile MonthViewService instance = null;

    public static MonthViewService getInstance() {
        if (instance == null) {
            synchronized (MonthViewService.class) {
                if (instance == null) {
                    instance = new MonthViewService();
                }
            }
        }
        return instance;
    }
}

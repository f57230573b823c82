package com.belnevia.wisedu.activity.calendar.app.monthview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarIndex;
import com.belnevia.wisedu.activity.calendar.app.entity.TEventType;
import com.belnevia.wisedu.activity.calendar.app.weekview.WeekViewActivity;
import com.belnevia.wisedu.activity.calendar.common.base.BaseActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

import hirondelle.date4j.DateTime;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TimeZone;

import net.simonvt.menudrawer.DraggableDrawer;
import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.joda.time.MutableDateTime;

import unnamed.JsonParser;
import unnamed.OnTopStateListener;
import unnamed.MonthViewService;
import unnamed.ServiceClient2;
import unnamed.TodoPagerAdapter;
import com.belnevia.szjsxy.R;
import com.google.gson.Gson;
import com.roomorama.caldroid.CaldroidListener;
import unnamed.DensityUtils;

public class MonthViewActivity extends BaseActivity {

    private MenuDrawer menuDrawer;
    private ViewPager viewPager;
    private TodoPagerAdapter pagerAdapter;
    private CalendarView calendarView;
    private CustomActionBarView actionBarView;

    /**
     * Latest parsed index, replaced by both the index and the by-time responses; it is null until
     * the first response, so fillCalendarEvents and setupPager are called only from onSuccess.
     */
    private TCalendarIndex calendarIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initDrawer needs calendarView from initCalendar as its menu, initView's
        // findViewById works only after initDrawer sets the content layout, and loadCalendarIndex
        // uses both calendarView and menuDrawer.
        super.onCreate(savedInstanceState);
        initActionBar();
        initCalendar();
        initDrawer();
        initData();
        initView();
        registerReceiver();
        loadCalendarIndex();
    }

    private void initActionBar() {
        // Both branches build the same bar; only the title differs, taking the NATIVE_APP_NAME
        // extra when it is non-empty and the app name otherwise.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            actionBarView = new CustomActionBarView.Builder(this)
                    .setLeftImage(R.drawable.com_tit_bt_back)
                    .setRightImage(R.drawable.actionbar_btn_week)
                    .setRightExtraImage(R.drawable.actionbar_btn_today)
                    .setTitle(getResources().getString(R.string.app_name))
                    .build();
        } else {
            actionBarView = new CustomActionBarView.Builder(this)
                    .setLeftImage(R.drawable.com_tit_bt_back)
                    .setRightImage(R.drawable.actionbar_btn_week)
                    .setRightExtraImage(R.drawable.actionbar_btn_today)
                    .setTitle(getIntent().getStringExtra("NATIVE_APP_NAME"))
                    .build();
        }

        getSupportActionBar().setCustomView(actionBarView);
        // show the custom view only
        getSupportActionBar().setDisplayOptions(16);

        actionBarView.getLeftImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The today button starts hidden because the screen opens on today; it becomes visible
        // whenever a different day is selected.
        actionBarView.getRightExtraImageView().setVisibility(View.INVISIBLE);
        actionBarView.getRightExtraImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zeroes the hour and minute of the current time before selecting it and
                // re-centring the pager on it.
                MutableDateTime now = new MutableDateTime();
                now.setMinuteOfDay(0);
                calendarView.updateSelectDate(now.toDate(), true);
                actionBarView.getRightExtraImageView().setVisibility(View.INVISIBLE);
                resetPager(now.toDate());
            }
        });

        actionBarView.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the week view at the calendar's last date, passed as epoch milliseconds in
                // the "time" extra.
                Intent intent = new Intent();
                intent.setClass(MonthViewActivity.this, WeekViewActivity.class);
                intent.putExtra("time", calendarView.getLastDate().getTime());
                MonthViewActivity.this.startActivity(intent);
            }
        });
    }

    private void initCalendar() {
        calendarView = new CalendarView(this, getSupportFragmentManager());
        calendarView.setCaldroidListener(new CaldroidListener() {
            // the first month change does not resize the drawer
            private boolean isFirstChange = true;

            @Override
            public void onSelectDate(Date date, View view) {
                Log.d("MonthViewActivity", "onSelectDate:" + date);
                // The second argument to updateSelectDate is true only when the picked day is
                // today in the default time zone; the pager is then re-centred on the picked date
                // either way.
                if (!DateTime.today(TimeZone.getDefault()).isSameDayAs(DateTime.forInstant(date.getTime(), TimeZone.getDefault()))) {
                    actionBarView.getRightExtraImageView().setVisibility(View.VISIBLE);
                    calendarView.updateSelectDate(date, false);
                } else {
                    actionBarView.getRightExtraImageView().setVisibility(View.INVISIBLE);
                    calendarView.updateSelectDate(date, true);
                }
                resetPager(date);
            }

            // called when the shown month changes
            @Override
            public void onChangeMonth(int month, int year) {
                super.onChangeMonth(month, year);
                Log.d("MonthViewActivity", "change:" + month);
                // Month is zero-padded, so month 3 shows as "03" after the year and 年.
                actionBarView.setTitleText(year + "年" + (new DecimalFormat("00")).format(month) + "月");
                // Keeps the day and time of the last selected date but moves it into the new year
                // and month; Joda clamps the day, so day 31 moved into a 30-day month becomes day
                // 30.
                org.joda.time.DateTime loadDate = new org.joda.time.DateTime(calendarView.getLastDate().getTime());
                loadDate = loadDate.withYear(year);
                loadDate = loadDate.withMonthOfYear(month);
                Log.d("MonthViewActivity", loadDate.toString("yyyy-MM-dd"));

                DateTime dateTime = DateTime.today(TimeZone.getDefault());
                // Compares the whole day with today, so it is true only when loadDate falls on
                // today itself, not just in today's month.
                boolean isCurrentMonth = dateTime.isSameDayAs(DateTime.forInstant(loadDate.getMillis(), TimeZone.getDefault()));

                // update current day show color and pager
                if (dateTime.getYear() == year && dateTime.getMonth() == month) {
                    // Inside today's month, landing on today uses changeSelectDate and hides the
                    // today button; any other day there, or any day in another month, shows the
                    // button and selects loadDate with false.
                    if (isCurrentMonth) {
                        actionBarView.getRightExtraImageView().setVisibility(View.INVISIBLE);
                        calendarView.changeSelectDate(loadDate.toDate());
                    } else {
                        actionBarView.getRightExtraImageView().setVisibility(View.VISIBLE);
                        calendarView.updateSelectDate(new Date(loadDate.getMillis()), false);
                    }
                } else {
                    actionBarView.getRightExtraImageView().setVisibility(View.VISIBLE);
                    calendarView.updateSelectDate(loadDate.toDate(), false);
                }

                // update current month
                calendarView.setYear(year);
                // Year and month must be stored before loadCalendarByTime below, because that
                // request reads its parameters from calendarView rather than from loadDate.
                calendarView.setMonth(month);

                // load calendarIndex by month
                if (MonthViewService.getInstance().getCalendarIndex(loadDate.getMillis()) == null) {
                    // Requests the month only when the cache has nothing for loadDate's time;
                    // onSuccess stores the response under the same time.
                    loadCalendarByTime(loadDate.getMillis());
                }

                resetPager(loadDate.toDate());
                // The first change is skipped for resizing; at startup the delayed runnable in
                // loadCalendarIndex sizes the drawer instead.
                if (!isFirstChange) {
                    ((DraggableDrawer) menuDrawer).setMenuSizeWithoutRefresh(getMenuSizeForDays(MonthViewService.getInstance().getWeekCount(year, month)));
                } else {
                    isFirstChange = false;
                }
            }

            @Override
            public void onCaldroidViewCreated() {
                super.onCaldroidViewCreated();
                Log.d("MonthViewActivity", "onCaldroidViewCreated");
                // Sets the title once the Caldroid view exists, from the year and month stored by
                // loadCalendarIndex.
                actionBarView.setTitleText(calendarView.getYear() + "年" + (new DecimalFormat("00")).format(calendarView.getMonth()) + "月");
            }
        });
    }

    private void initDrawer() {
        // The drawer opens from the top with the calendar as its menu and the pager layout as
        // content; its initial height fits six calendar rows.
        menuDrawer = MenuDrawer.attach(this, Position.TOP);
        menuDrawer.setContentView(R.layout.calendar_activity_month_view);
        menuDrawer.setMenuView(calendarView);
        menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
        menuDrawer.setDropShadowEnabled(false);
        menuDrawer.setMenuSize(getMenuSize());
        menuDrawer.setDrawOverlay(false);
        Log.d("MonthViewActivity", "initDrawer");
        menuDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {

            @Override
            public void onDrawerSlide(float openRatio, int offsetPixels) {
            }

            @Override
            public void onDrawerStateChange(int oldState, int newState) {
                // When the drawer reaches state 0 and an adapter exists, the current page's scroll
                // state is refreshed.
                if (newState == 0 && pagerAdapter != null) {
                    pagerAdapter.refreshScrollState(viewPager.getCurrentItem());
                }
            }
        });
    }

    private void initData() {
        // Placeholder adapter so the listeners never see null before the index response; it is
        // never attached, since setupPager and resetPager replace it.
        pagerAdapter = new TodoPagerAdapter(getSupportFragmentManager());
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                Log.d("page", "onPageScrolled" + arg0);
            }

            @Override
            public void onPageSelected(int arg0) {
                Log.d("page", "onPageSelected------" + arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                Log.d("page", "onPageScrollStateChanged" + arg0);
                // Handles only a settled swipe: the page's scroll state is refreshed unless the
                // drawer menu is showing, pages 0 and 1 are ignored, and otherwise the calendar
                // selection follows the page's date.
                if (arg0 == ViewPager.SCROLL_STATE_IDLE ) {
                    int currentItem = viewPager.getCurrentItem();

                    if (!menuDrawer.isMenuVisible()) {
                        pagerAdapter.refreshScrollState(currentItem);
                    }

                    if (currentItem == 0 || currentItem == 1) {
                        return;
                    }

                    Date date = pagerAdapter.getDate(currentItem);
                    if (date == null) {
                        return;
                    }
                    if (!DateTime.today(TimeZone.getDefault()).isSameDayAs(DateTime.forInstant(date.getTime(), TimeZone.getDefault()))) {
                        actionBarView.getRightExtraImageView().setVisibility(View.VISIBLE);
                        calendarView.updateSelectDate(pagerAdapter.getDate(currentItem), false);
                    } else {
                        actionBarView.getRightExtraImageView().setVisibility(View.INVISIBLE);
                        calendarView.updateSelectDate(pagerAdapter.getDate(currentItem), true);
                    }
                }
            }

        });


    }

    /**
     * Width over 7 per row times six rows plus 29dp; on a 1080px-wide screen at density 3 this is
     * 87 + 925.71, truncated to 1012.
     */
    private int getMenuSize() {
        return (int)(DensityUtils.dpToPx(this, 29.0F) + DensityUtils.getScreenWidth(this) * 6.0F / 7.0F);
    }

    /**
     * Callers pass a week count from getWeekCount; for 5 weeks on the same screen it gives 87 +
     * 771.43, truncated to 858.
     */
    private int getMenuSizeForDays(int days) {
        return (int)(DensityUtils.dpToPx(this, 29.0F) + DensityUtils.getScreenWidth(this) * days/7f);
    }

    /**
     * Starts the calendar on today and requests the index; the drawer is resized to the current
     * month's week count 100 ms later on this thread's handler.
     */
    private void loadCalendarIndex() {
        MutableDateTime now = new MutableDateTime();
        now.setMinuteOfDay(0);
        calendarView.setLastDate(now.toDate());

        DateTime dateTime = DateTime.today(TimeZone.getDefault());
        calendarView.setYear(dateTime.getYear());
        calendarView.setMonth(dateTime.getMonth());
        ServiceClient2.getInstance(this).request("/oCalendarService?_m=index", this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((DraggableDrawer) menuDrawer).setMenuSizeWithoutRefresh(getMenuSizeForDays(MonthViewService.getInstance().getWeekCount(calendarView.getYear(), calendarView.getMonth())));
            }
        }, 100);
    }

    /**
     * The time is not sent as a parameter; it travels as an extra argument and returns in
     * onSuccess as otherArgs[0], where it picks the month to mark and serves as the cache key.
     */
    private void loadCalendarByTime(long time) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("year", calendarView.getYear());
        params.put("month", calendarView.getMonth());
        ServiceClient2.getInstance(this).request("/oCalendarService?_m=getCalendarByTime", this, params, time);
    }

    private void fillCalendarEvents() {
        fillCalendarEvents(calendarView.getYear(), calendarView.getMonth());
    }

    /**
     * Calendar months are zero-based, hence month - 1; for month 3 and key 15 the mark goes on day
     * 15 of the third month, keeping the current time of day from Calendar.getInstance. Today's
     * colour is reapplied after marking, then the fragment redraws.
     */
    private void fillCalendarEvents(int year, int month) {
        // Keys are days of the month in the given year and 1-based month.
        Set<Entry<Integer, TEventType>> entrySet = calendarIndex.getCalendar().entrySet();
        for (Entry<Integer, TEventType> entry : entrySet) {
            int key = entry.getKey();
            TEventType value = entry.getValue();
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, key);

            calendarView.markDateByEventType(value, calendar.getTime());
        }

        calendarView.resetTodayColor();
        calendarView.getCaldroidFragment().refreshView();
    }

    /**
     * Centres a fresh adapter on today, with the event column from the index, and shows the middle
     * page at centerIndex.
     */
    private void setupPager() {
        MutableDateTime now = new MutableDateTime();
        now.setMinuteOfDay(0);
        pagerAdapter = new TodoPagerAdapter(getSupportFragmentManager());

        pagerAdapter.setListener(touchModeListener);
        pagerAdapter.setDate(now.toDate());
        pagerAdapter.setEventColumn(calendarIndex.getEventColumn());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(TodoPagerAdapter.centerIndex);
    }

    /**
     * Pages report whether they are scrolled to the top; the drawer can be dragged only while the
     * page is at the top, and the mode is changed only when it differs.
     */
    private OnTopStateListener touchModeListener = new OnTopStateListener() {

        @Override
        public void onLeaveTop() {
            if (menuDrawer.getTouchMode() != MenuDrawer.TOUCH_MODE_NONE)
                menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
        }

        @Override
        public void onAtTop() {
            if (menuDrawer.getTouchMode() != MenuDrawer.TOUCH_MODE_FULLSCREEN)
                menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
        }

    };

    /**
     * Recreates the pager adapter around the given date.
     *
     * @param date
     */
    private void resetPager(Date date) {
        // Each call discards the old adapter; it also sets delayLoad to false before attaching the
        // adapter and showing the centre page.
        pagerAdapter = new TodoPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setListener(touchModeListener);
        pagerAdapter.setDate(date);
        pagerAdapter.setDelayLoad(false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(TodoPagerAdapter.centerIndex);
    }

    private void registerReceiver() {
        // Any broadcast routed here empties the whole month cache and rebuilds the pager on the
        // last selected date.
        addReceiverCallback(new ReceiverCallback() {

            @Override
            public void onReceive(Context context, Intent intent) {
                MonthViewService.getInstance().clearAll();
                resetPager(calendarView.getLastDate());
            }
        });
    }

    @Override
    public void onSuccess(String url, String resultMsg, Object... otherArgs) {
        // The index response fills the current month and attaches the pager; the by-time response
        // fills the month of its request time, which may differ from the month now shown, and
        // caches the index under that time.
        if ("/oCalendarService?_m=index".equals(url)) {
            calendarIndex = JsonParser.getInstance().fromJson(resultMsg, TCalendarIndex.class);
            fillCalendarEvents();
            setupPager();
        } else if ("/oCalendarService?_m=getCalendarByTime".equals(url)) {
            calendarIndex = new Gson().fromJson(resultMsg, TCalendarIndex.class);
            long fetchedTime = ((Long)otherArgs[0]).longValue();
            org.joda.time.DateTime fetchedDate = new org.joda.time.DateTime(fetchedTime);
            fillCalendarEvents(fetchedDate.getYear(), fetchedDate.getMonthOfYear());
            MonthViewService.getInstance().saveCalendarIndex(fetchedTime, calendarIndex);
        }

    }

    @Override
    public void onFailure(String url, int state, String resultMsg, Object... otherArgs) {
    }

}

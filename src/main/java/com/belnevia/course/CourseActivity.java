/*
 * Shows the user's course timetable in one of two modes, a weekly grid or a pager of daily pages,
 * and keeps the locally stored term and its courses in step with a curriculum service. On a fresh
 * start it asks the service for the user's current term. If the stored term matches it, only the
 * week and holiday hints are refreshed; otherwise that term's courses are downloaded, stored in
 * place of the old ones, and redrawn. The term on screen lives in userTerm, which the grid, the
 * daily pager, the header views and the launched search and settings screens all read. The view
 * mode is kept in a preference, and a mode change is animated when that preference differs from
 * mCourseMode.
 */
package com.belnevia.course;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.course.entity.Wallpaper;
import com.belnevia.course.views.CourseCoverView;
import com.belnevia.course.views.CourseCoverView_;
import com.belnevia.course.views.CourseViewDailyHeader;
import com.belnevia.course.views.CourseViewHeader;
import com.belnevia.course.views.CourseViewHeader_;
import com.belnevia.course.views.CourseWeekCellView;
import com.belnevia.course.views.CourseWeekCellView_;
import com.belnevia.scc.api.open.curriculum.TCourse;
import com.belnevia.scc.api.open.curriculum.TCoursePage;
import com.belnevia.scc.api.open.curriculum.TTerm;
import com.belnevia.sdk.ui.view.advance.lancher.CellLayout;
import com.belnevia.sdk.ui.view.advance.lancher.ColumnView;
import com.belnevia.widget.activity.TrackFragmentActivity;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.widget.views.ShortcutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.R;
import unnamed.CourseChangeEvent;
import unnamed.CourseDailyFragment;
import unnamed.DailyCourseEvent;
import unnamed.CourseDataHelper;
import unnamed.CourseUtils;
import unnamed.CourseErrorHandler;
import unnamed.ServiceClient2;
import unnamed.ResponseCallback;
import unnamed.LoginController;
import unnamed.ViewFlipAnimator;
import unnamed.DialogFactory;
import unnamed.ArrayAdapterFactory;
import unnamed.WheelDialog2;
import unnamed.JsonParser;
import unnamed.ProgressDialogUtils;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;
import unnamed.ThemePrefs;
import de.greenrobot.event.EventBus;
import android.support.v4.app.FragmentStatePagerAdapter;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;
import unnamed.WallpaperStore;
import unnamed.DailyHost;

/**
 * Serves as its own callback for every service request, with onSuccess and onFailure branching on
 * the request path. It is also the click listener for the week grid and the DailyHost that the
 * daily fragments call back into.
 */
public class CourseActivity extends TrackFragmentActivity implements DailyHost, ResponseCallback, View.OnClickListener{
    private ViewGroup titleBar;
    private TextView titleView, titleHint;
    private LinearLayout titleLayout;
    private Button leftButton,rightButton;
    private TextView holidayView,holidayWeekView;
    private CourseViewHeader header;
    private ViewPager dailyPager;
    private ViewGroup courseContainer,weekContainer;
    private ViewGroup dailyContainer;
    private CourseViewDailyHeader dailyHeader;
    private ColumnView columnView;
    private CellLayout cellLayout;
    private FancyCoverFlow coverFlow;
    private DynamicEmptyView dynamicEmptyView;
    private View updateNewView;
    /**
     * Coordinates of the last touch-down on the cover flow, kept so that a touch-up close to them
     * counts as a tap.
     */
    private float downX, downY;

    /**
     * Term the service reported for the user, set by the getUserTerm response; updateHolidayHint
     * compares it with userTerm.
     */
    private TTerm currentTerm = null;
    /** 当前用户的课表学期*/
    private Term userTerm = null;
    /** 上一次*/
    private Term lastTerm = null;

    /**
     * Wallpaper last applied to the week container, so that onStart only resets the background
     * when the stored wallpaper has changed.
     */
    private Wallpaper wallpaper;
    private ServiceClient2 courseService = null;
    /**
     * Main-looper handler used to post the delayed mode flips.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mode currently on screen: 0 brings the week container to the front, any other value the
     * daily container.
     */
    private int mCourseMode;
    private ShortcutView shortcutView;
    private List<ShortcutView.ShortcutItem> mShortcutItems;
    /**
     * Placeholder view that non-teachers see in an empty grid cell they tap; tapping it again
     * opens course search for that cell.
     */
    private View addCellView;
    /**
     * Last offset passed to setHeaderOffset and returned by getScrollOffset; it starts at 0.
     */
    private int selectedDay;
    private DailyPagerAdapter mDailyAdapter;
    /**
     * Daily pager page to reopen, restored from saved state and re-applied whenever the pager is
     * rebuilt.
     */
    private int dailyPosition = 0;

    /**
     * True when CourseUtils reports a campus role. It hides the search shortcut, disables the add
     * placeholder and stops daily-offset events.
     */
    private boolean isTeacher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_main);
        // Views must be found before listeners and shortcuts are attached to them. initShortcuts
        // sets isTeacher before initData, which may then overwrite it from saved state.
        findView();
        setListeners();
        initShortcuts();
        initData(savedInstanceState);
        // Registered last and unregistered in onDestroy, so CourseChangeEvent reaches onEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the stored term and mode, then syncs with the service on a fresh start or restores
     * fields from the saved bundle.
     */
    private void initData(Bundle savedInstanceState) {
        courseService = ServiceClient2.getInstance(getApplicationContext());

        // userTerm stays null when nothing is stored for this user; onStart and the shortcut
        // actions then do nothing until a sync supplies a term.
        userTerm = CourseDataHelper.findTermByUserId(this, LoginController.getInstance(this).getUser().getId());

        mCourseMode = PrefsUtils.getInt(this, "course_mode");
        Uri uri = getIntent().getData();
        // A deep link whose second path segment is "week", for example path segments
        // ["course","week"], forces week mode and writes it back to the preference.
        if(uri != null && uri.getPathSegments().size() > 1
                && "week".equals(uri.getPathSegments().get(1)) && mCourseMode != 0){
            PrefsUtils.putInt(this, "course_mode",0);
            mCourseMode = 0;
        }
        initModeView();

        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));

        // The network sync runs only on first creation; after a configuration change, the saved
        // fields are reused instead.
        if(savedInstanceState == null){
            sync();
        }else{
            /** 从保存的状态恢复 */
            userTerm = (Term) savedInstanceState.getSerializable("userTerm");
            // The restored mode replaces the one just read from the preference, but initModeView
            // has already ordered the containers from the preference value.
            mCourseMode = savedInstanceState.getInt("mCourseMode");
            dailyPosition = savedInstanceState.getInt("dailyPosition");
            isTeacher = savedInstanceState.getBoolean("isTeacher");
            currentTerm = (TTerm)savedInstanceState.getSerializable("currentTerm");
        }
    }

    /**
     * Shows the loading state and requests the user's term; the answer arrives in onSuccess or
     * onFailure under the same path.
     */
    private void sync() {
        dynamicEmptyView.showLoadingView();
        courseService.request("/oCurriculumService?_m=getUserTerm", this);
    }

    /**
     * Builds the right-button menu, with mode, search and settings entries, where search is left
     * out for teachers.
     */
    private void initShortcuts() {
        isTeacher = CourseUtils.hasCampusRole(getApplicationContext());

        addCellView = LayoutInflater.from(this).inflate(R.layout.view_course_week_cell_add, null);
        mShortcutItems = new ArrayList<ShortcutView.ShortcutItem>();
        ShortcutView.ShortcutItem shortcutModeItem = new ShortcutView.ShortcutItem(
                R.id.shortcut_mode, R.drawable.ic_bt_model, getString(R.string.course_main_mode));
        ShortcutView.ShortcutItem shortcutSearchItem = new ShortcutView.ShortcutItem(
                R.id.shortcut_search, R.drawable.course_ic_bt_add_btn, getString(R.string.course_main_search));
        ShortcutView.ShortcutItem shortcutSettingsItem = new ShortcutView.ShortcutItem(
                R.id.shortcut_settings, R.drawable.ic_bt_install_btn, getString(R.string.course_main_settings));
        mShortcutItems.add(shortcutModeItem);
        if (!isTeacher) {
            mShortcutItems.add(shortcutSearchItem);
        }
        mShortcutItems.add(shortcutSettingsItem);
        shortcutView.setShortcuts(rightButton, mShortcutItems);
        shortcutView.setOnItemClickListener(new ShortcutView.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // Toggles the stored mode between 0 and 1, and then lets switchModeDelayed see the
                // difference and animate it after 50 ms.
                if(R.id.shortcut_mode == id){
                    PrefsUtils.putInt(CourseActivity.this, "course_mode",
                            mCourseMode == 0 ? 1 : 0);
                    switchModeDelayed(50);
                }else if(R.id.shortcut_search == id){
                    // Search and settings both need a term, so they are ignored until userTerm is
                    // loaded.
                    if(userTerm != null){
                        CourseSearchActivity_
                                .intent(CourseActivity.this)
                                .userTerm(userTerm)
                                .start();
                    }
                }else if(R.id.shortcut_settings == id){
                    if(userTerm != null){
                        CourseSettingsActivity_
                                .intent(CourseActivity.this)
                                .userTerm(userTerm).startForResult(0);
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateWallpaper();
        if(userTerm != null){
            // The current week is recomputed on every start, so the hints follow the calendar even
            // when the term itself has not changed.
            computeCurrentWeek();
            updateWeekHint();
            updateHolidayHint();

            // Courses are redrawn, and the update check re-run, only when the term differs from
            // the one last drawn. lastTerm is null at first, and onActivityResult sets it back to
            // null, which forces a redraw on the next start.
            if (!userTerm.equals(lastTerm)) {
                dynamicEmptyView.hideEmptyView();
                lastTerm = userTerm;
                updateNewFlagView();
                refreshCourses();
                checkNewUpdate();
            }
        }

    }

    /**
     * Event bus callback: any course change reloads the grid and the daily pager from local
     * storage.
     */
    public void onEvent(CourseChangeEvent course){
        refreshCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a mode changed elsewhere, such as in settings, and animates the flip after 400
        // ms.
        switchModeDelayed(400);
    }

    /**
     * Compares the stored mode with the mode on screen. When they differ, it posts a flip of the
     * two containers, passing first the one that belongs to the current mode.
     */
    private void switchModeDelayed(long delay){
        final int mode = PrefsUtils.getInt(this, "course_mode");
        if(mCourseMode != mode){
            Animation animation = courseContainer.getAnimation();
            // No flip is posted while the container is still animating, so two flips cannot
            // overlap.
            if(animation == null || animation.hasEnded()){
                if(mCourseMode == 0){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewFlipAnimator.flip(shortcutView, weekContainer, dailyContainer);
                        }
                    }, delay);
                }else{
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewFlipAnimator.flip(shortcutView, dailyContainer, weekContainer);
                        }
                    }, delay);
                }
            }
            // The new mode is recorded even when the flip was skipped, so the same change is not
            // animated a second time.
            mCourseMode = mode;
        }
    }

    private void initModeView() {
        mCourseMode = PrefsUtils.getInt(this, "course_mode");
        if(mCourseMode == 0){
            weekContainer.bringToFront();
        }else{
            dailyContainer.bringToFront();
        }
        // The shortcut menu and the empty or loading view are raised after the chosen container,
        // so they stay above it.
        shortcutView.bringToFront();
        dynamicEmptyView.bringToFront();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Takes the add placeholder out of the grid and closes the shortcut menu, so neither is
        // still showing when the activity returns.
        cellLayout.removeView(addCellView);
        shortcutView.close();
    }

    private void findView(){
        titleBar = (ViewGroup) findViewById(R.id.course_main_titlebar);
        titleView = (TextView) findViewById(R.id.course_main_title);
        titleHint = (TextView) findViewById(R.id.course_main_title_hint);
        titleLayout = (LinearLayout) findViewById(R.id.course_top_middle_layout);
        leftButton = (Button) findViewById(R.id.course_top_left_btn);
        rightButton = (Button) findViewById(R.id.course_top_right_btn);
        holidayView = (TextView)findViewById(R.id.course_holiday);
        holidayWeekView = (TextView)findViewById(R.id.course_holiday_week);
        header = (CourseViewHeader_)findViewById(R.id.course_header);
        dailyPager = (ViewPager) findViewById(R.id.course_daily_content);
        courseContainer = (ViewGroup) findViewById(R.id.course_container);
        dailyContainer = (ViewGroup) findViewById(R.id.course_daily);
        weekContainer = (ViewGroup) findViewById(R.id.course_week);
        dailyHeader = (CourseViewDailyHeader) findViewById(R.id.course_daily_header);
        columnView = (ColumnView) findViewById(R.id.course_week_column);
        cellLayout = (CellLayout) findViewById(R.id.course_week_content);
        cellLayout.setOnClickListener(this);
        cellLayout.setColumnView(columnView);
        coverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
        dynamicEmptyView = (DynamicEmptyView)findViewById(R.id.dynamicEmptyView);
        updateNewView = findViewById(R.id.course_update_new);
        shortcutView = (ShortcutView)findViewById(R.id.shortcutView);

        rightButton.setBackgroundResource(R.drawable.com_bt_ttb_setting);

        dailyContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        weekContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        // Negative spacing makes neighbouring covers overlap by 20 dp.
        coverFlow.setSpacing(-CourseUtils.dpToPx(this,20));

        // A non-empty NATIVE_APP_NAME extra replaces the default title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            titleView.setText(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    private void setListeners(){
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userTerm != null){
                    // The wheel lists weeks 1 to the maximum week count, and it opens on the
                    // selected week. For example, with 20 weeks and selected week 3, items are
                    // 1..20 and the start index is 2.
                    final int[] select = {userTerm.getSelectWeek()-1};
                    final Integer[] items = new Integer[CourseUtils.getMaxWeekNum(userTerm.getNumOfWeek())];
                    for(int i = 0; i < items.length; i++){
                        items[i] = i+1;
                    }
                    WheelDialog2<Integer> picker = new WheelDialog2<Integer>(CourseActivity.this);
                    picker.setFactoryArrayData(new ArrayAdapterFactory<Integer>() {
                        @Override
                        public AbstractWheelTextAdapter createAdapter(int index, Context context, Integer[] items) {
                            return new AbstractWheelTextAdapter(context) {
                                @Override
                                public int getItemsCount() {
                                    return items.length;
                                }

                                @Override
                                public CharSequence getItemText(int index) {
                                    String s = null;
                                    // An index outside the list yields null text instead of an
                                    // exception.
                                    if(index >= 0 && index < items.length){
                                        Integer week = items[index];
                                        s = CourseUtils.getWeekOrderText(context, week);
                                    }
                                    return s;
                                }
                            };
                        }

                        @Override
                        public AbstractWheelTextAdapter createAdapter(int index, Context context, List<Integer> values) {
                            // Only the array form is used here, because the picker is given an
                            // Integer array.
                            return null;
                        }
                    }, select, items);
                    picker.setOnSelectListener(new WheelDialog2.OnSelectListener() {
                        @Override
                        public void onSelected(int... selectIndexes) {
                            // The chosen index maps back to its week number, so index 4 means week
                            // 5.
                            int week = items[selectIndexes[0]];
                            userTerm.setSelectWeek(week);
                            // For a term that is not activated, the picked week also becomes the
                            // current week and is stored. computeCurrentWeek keeps it on later
                            // starts, because it only recalculates activated terms.
                            if(userTerm.getActivate() == 0){
                                userTerm.setCurrentWeek(week);
                                CourseDataHelper.updateTerm(getApplicationContext(),userTerm);
                            }
                            updateWeekHint();
                            refreshCourses();
                        }
                    });
                    picker.show();

                    // The title is set after show().
                    picker.setTitle(CourseUtils.getYearTermText(CourseActivity.this, userTerm.getYear(), userTerm.getTerm()));
                }
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseSettingsActivity_
                        .intent(CourseActivity.this)
                        .userTerm(userTerm)
                        .startForResult(0);
            }
        });

        dailyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calling setHeaderOffset(0) on every page change resets the selected day and
                // posts an event when it was not already 0.
                setHeaderOffset(0);
                dailyHeader.setSelect(position);
                dailyPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        coverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each cover flow item wraps its CourseCoverView as the first child, and the
                // course comes from the adapter at the clicked position.
                CourseCoverView coverView = (CourseCoverView) ((ViewGroup) view).getChildAt(0);
                coverView.openDetail((Course) coverFlow.getAdapter().getItem(position));
            }
        });
        coverFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 10 pixels of the press counts as a tap, and it calls
                        // onBackPressed, which hides the visible cover flow.
                        double distance = Math.sqrt(Math.abs((event.getX() - downX) * (event.getX() - downX)
                                + (event.getY() - downY) * (event.getY() - downY)));
                        if (distance <= 10) {
                            onBackPressed();
                        }
                        break;
                }
                // Returning false leaves the event to the cover flow, so scrolling and item clicks
                // still work.
                return false;
            }
        });
        dynamicEmptyView.setOnEmptyViewClickListener(new DynamicEmptyView.OnEmptyViewClickListener() {
            @Override
            public void onQuietViewClick() {
                // Tapping the quiet (error) view retries the full sync.
                sync();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When settings return OK, the term they send back replaces userTerm, and clearing
        // lastTerm makes the next onStart redraw it.
        if(resultCode == Activity.RESULT_OK){
            userTerm = (Term) data.getSerializableExtra("user_term");
            lastTerm = null;
        }
    }

    /**
     * An activated term takes its current week from the start date, while any other term keeps its
     * stored current week. In both cases the selected week is reset to the current one.
     */
    private void computeCurrentWeek(){
        int currWeek = CourseUtils.computeCurrentWeek(userTerm.getStartDate(),userTerm);
        if(userTerm.getActivate() == 1){
            userTerm.setCurrentWeek(currWeek);
        }
        userTerm.setSelectWeek(userTerm.getCurrentWeek());
    }

    private void updateWallpaper(){
        Wallpaper walls = WallpaperStore.loadWallpaper(this);
        // Resetting the background only on change avoids reloading the same resource on every
        // start.
        if(!walls.equals(this.wallpaper)){
            weekContainer.setBackgroundResource(walls.getResourceId(this));
            this.wallpaper = walls;
        }
    }

    /**
     * Reloads this term's courses from local storage and rebuilds both the daily pager and the
     * week grid.
     */
    private void refreshCourses(){
        rightButton.setVisibility(View.VISIBLE);
        List<Course> courses = CourseDataHelper.getCoursesByTerm(this, userTerm);
        setupDailyPager();
        fillWeekCourses(courses);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved fields match the keys that initData reads back on restore.
        outState.putSerializable("userTerm", userTerm);
        outState.putInt("mCourseMode",mCourseMode);
        outState.putInt("dailyPosition",dailyPosition);
        outState.putBoolean("isTeacher",isTeacher);
        outState.putSerializable("currentTerm", currentTerm);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void setupDailyPager(){
        // A new adapter is built each time, because it captures the week codes and passes userTerm
        // to new fragments.
        mDailyAdapter = new DailyPagerAdapter();
        dailyPager.setAdapter(mDailyAdapter);
        // The header first takes the pager's item after the adapter reset, then the saved page is
        // restored, and the page-change listener updates the header when the item changes.
        dailyHeader.setSelect(dailyPager.getCurrentItem());
        dailyPager.setCurrentItem(dailyPosition);
        dailyHeader.setUserTerm(userTerm);
    }

    private void fillWeekCourses(List<Course> courses){
        header.setUserTerm(userTerm);
        // The grid gets at least as many rows as the term's maximum lesson count requires.
        cellLayout.setLongAxisCells(CourseUtils.getMinWeekCount(userTerm.getMaxLesson()));
        // Clearing removes every previous cell, including the add placeholder, before the courses
        // are placed again.
        cellLayout.removeAllViewsInLayout();
        for(Course c: courses){
            int xPos = getColumnIndex(c.getWeek().getValue());
            // Lessons are 1-based and rows 0-based, so a course from lesson 3 to lesson 4 starts
            // at row 2 and spans 2 rows.
            int yPos = c.getBt() - 1;
            int xSpan = 1;
            int ySpan = c.getEt() - c.getBt() +1;
            /** 如果位置上已经有课程，则使用 */
            View cellView = cellLayout.findCellView(xPos,yPos,xSpan,ySpan,null);
            // Courses that fall on an occupied area are merged into the existing cell, which then
            // holds more than one course.
            if(cellView == null){
                CourseWeekCellView cellWeekCellView = CourseWeekCellView_.build(this);
                cellWeekCellView.setCourse(c);
                cellLayout.addViewToCell(cellWeekCellView,xPos,yPos,xSpan,ySpan);
            }else{
                CourseWeekCellView cellWeekCellView = (CourseWeekCellView)cellView;
                cellWeekCellView.addCourse(c);
            }
        }
        cellLayout.requestLayout();
    }

    /**
     * Maps a weekday code to its grid column by its position in the term's week-code list.
     */
    private int getColumnIndex(int week){
        int[] weeks = CourseUtils.getWeekCodes(this,userTerm);
        for(int i = 0; i < weeks.length; i++){
            if(week == weeks[i]){
                return i;
            }
        }
        // A code missing from that list is treated as bad data and throws, which stops the grid
        // from filling.
        throw new RuntimeException( week + " week is error!");
    }

    /** 更新主提示帧。*/
    private void updateWeekHint(){
        titleHint.setVisibility(View.VISIBLE);
        // The "current week" wording is used only when the selected week is the current one and
        // the term is activated; any other case shows the plain week number.
        if (userTerm.getCurrentWeek() == userTerm.getSelectWeek()
                && userTerm.getActivate() == 1) {
            String title = getString(R.string.course_main_current_course_hint,
                    String.valueOf(userTerm.getSelectWeek()));
            titleHint.setText(title);
        } else {
            String title = getString(R.string.course_main_course_hint, String.valueOf(userTerm.getSelectWeek()));
            titleHint.setText(title);
        }
    }

    private void updateHolidayHint(){
        // The holiday labels show only for a non-activated term that matches the year and term
        // last reported by the service; before that report arrives, they stay hidden.
        if(currentTerm != null
                    && userTerm.getActivate() != 1
                    && userTerm.getYear().equals(currentTerm.getYear())
                    && userTerm.getTerm().equals(currentTerm.getTerm())){

            holidayView.setVisibility(View.VISIBLE);
            holidayWeekView.setVisibility(View.VISIBLE);
        }else{
            holidayView.setVisibility(View.GONE);
            holidayWeekView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the service whether the term has changed since its stored update time, and passes an
     * empty extra array.
     */
    private void checkNewUpdate(){
        if (userTerm != null) {
            final Map<String,Object> params = new HashMap<String, Object>();
            params.put("maxUpdateAt",userTerm.getUpdateAt());
            params.put("year",userTerm.getYear());
            params.put("term",userTerm.getTerm());
            courseService.request("/oCurriculumService?_m=hasNewUpdate",this,params,new Object[0]);
        }
    }

    /**
     * Shows a blocking progress dialog and downloads the term's courses; the term travels as the
     * extra argument and is read back from others[0].
     */
    private void synchronizeTerm(Term term){
        ProgressDialogUtils.showLoadingRes(this, R.string.course_synchro_loading_hint);
        final Map<String,Object> params = new HashMap<String, Object>();
        params.put("year", term.getYear());
        params.put("term", term.getTerm());
        courseService.request("/oCurriculumService?_m=queryTermCourses",this,params, term);
    }


    @Override
    public void onSuccess(String url, String json, Object... others) {
        if(url.equals("/oCurriculumService?_m=getUserTerm")){
            // The service's term is remembered even when the stored term already matches it, for
            // use by the holiday hint.
            TTerm tTerm = JsonParser.getInstance().fromJson(json, TTerm.class);
            currentTerm = tTerm;

            // When the stored term is the same year and term, there is nothing to download: only
            // the week values and hints are refreshed.
            if(userTerm != null && userTerm.getYear().equals(tTerm.getYear())
                    && userTerm.getTerm().equals(tTerm.getTerm())){
                computeCurrentWeek();
                updateWeekHint();
                updateHolidayHint();
                dynamicEmptyView.hideEmptyView();
            } else {
                Map<String,Object> params = new HashMap<String, Object>();
                params.put("year",tTerm.getYear());
                params.put("term", tTerm.getTerm());
                // A different or missing local term is replaced by a new Term copied from the
                // service's, which is sent along so the response can fill it in.
                courseService.request("/oCurriculumService?_m=queryTermCourses",this,params,Term.copyFrom(tTerm));
            }
        }else if(url.equals("/oCurriculumService?_m=queryTermCourses")){
            TCoursePage coursePage = JsonParser.getInstance().fromJson(json,TCoursePage.class);
            // others[0] is the Term passed with the request, either a fresh copy or userTerm from
            // synchronizeTerm.
            Term term = (Term)others[0];
            term.setUserId(LoginController.getInstance(this).getUser().getId());
            /** 计算出当前周次 */
            int currWeek = CourseUtils.computeCurrentWeek(term.getStartDate(),term);
            term.setCurrentWeek(currWeek);
            term.setSelectWeek(term.getCurrentWeek());
            term.setUpdateAt(coursePage.getUpdateAt());
            term.setSyncAt(System.currentTimeMillis());
            term.setEnableAt(System.currentTimeMillis());
            term.setNewFlag(0);
            // A non-zero id means the term already exists in storage and is updated; otherwise it
            // is saved as new.
            if(term.getId() != 0){
                CourseDataHelper.updateTerm(this,term);
            }else{
                CourseDataHelper.saveTerm(this, term);
            }
            // Stored courses for the term are deleted before the downloaded ones are saved, so the
            // result mirrors the server list; each course is keyed by the term id read after the
            // save.
            CourseDataHelper.deleteCoursesByTerm(this,term.getId());
            for(TCourse c : coursePage.getItems()){
                Course course = Course.copyFrom(c);
                course.setTermId(term.getId());
                CourseDataHelper.saveCourse(this,course);
            }
            // The synced term becomes the displayed term, and the rest of this branch redraws
            // everything and closes the dialog.
            userTerm = term;

            computeCurrentWeek();
            updateWeekHint();
            updateHolidayHint();
            updateNewFlagView();
            refreshCourses();
            dynamicEmptyView.hideEmptyView();
            ProgressDialogUtils.hideLoading();
            ToastUtils.showToast(this,R.string.course_settings_sync_successfully);
        }else if(url.equals("/oCurriculumService?_m=hasNewUpdate")){
            // Boolean.valueOf is true only for the text "true" in any letter case; any other body
            // counts as no update.
            boolean hasNew = Boolean.valueOf(json);
            // The flag is stored so the new-update marker survives restarts until a sync clears
            // it.
            userTerm.setNewFlag(hasNew ? 1: 0);
            CourseDataHelper.updateTerm(this, userTerm);
            updateNewFlagView();
            // 提示用户刷新课表
            if(hasNew){
               showSyncDialog();
            }
        }
    }

    @Override
    public void onFailure(String url, int errorCode, String errorMessage, Object... others) {
        // The two loading requests show the error and switch to the quiet view, which offers a
        // retry.
        if(url.equals("/oCurriculumService?_m=getUserTerm")){
            CourseErrorHandler.showError(this,errorCode, errorMessage);
            dynamicEmptyView.showQuietView();
        }else if(url.equals("/oCurriculumService?_m=queryTermCourses")){
            CourseErrorHandler.showError(this,errorCode, errorMessage);
            dynamicEmptyView.showQuietView();
        }
        // The progress dialog is closed for every failed request, including the update check.
        ProgressDialogUtils.hideLoading();
    }
    /**更新：提示用户同步*/
    public void showSyncDialog() {
        // Asks whether to sync now; confirming re-downloads userTerm's courses through
        // synchronizeTerm.
        DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
        builder.setTitle(getString(R.string.delete_title));
        builder.setMessage(R.string.course_settings_sync_message_new);
        builder.setPositiveButton(getResources().getString(R.string.course_settings_sync_yes),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                synchronizeTerm(userTerm);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.delete_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    private void updateNewFlagView(){
        // The marker shows only while the term's new flag is 1.
        updateNewView.setVisibility(userTerm.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The grid passes its cell info as the view tag; cell is the view occupying the tapped
        // cell, or null for an empty one.
        CellLayout.CellInfo tag = (CellLayout.CellInfo)v.getTag();
        if(tag.cell != null){
            if(tag.cell instanceof CourseWeekCellView){
                CourseWeekCellView weekCellView = (CourseWeekCellView) tag.cell;
                // A cell holding several courses opens the cover flow so one can be picked, while
                // a single course opens directly.
                if(weekCellView.hasMultipleCourses()){
                    coverFlow.setAdapter(new CoverAdapter(getApplicationContext(),weekCellView.getCourses()));
                    coverFlow.setVisibility(View.VISIBLE);
                }else{
                    weekCellView.openFirstCourse();
                }
            }else{
                // The only other view placed in the grid here is the add placeholder. Tapping it
                // searches for courses at that weekday column and 1-based lesson.
                CourseSearchActivity_
                        .intent(this)
                        .userTerm(userTerm)
                        .week(CourseUtils.getWeekCodes(this, userTerm)[tag.cellX])
                        .lesson(tag.cellY +1)
                        .start();
            }
        }else{
            // For non-teachers, an empty cell gets the placeholder, which is moved if it is
            // already in the grid and added otherwise.
            if(!isTeacher){
                if(addCellView.getParent() != null){
                    cellLayout.moveViewTo(addCellView, tag.cellX, tag.cellY);
                }else{
                    cellLayout.removeView(addCellView);
                    cellLayout.addViewAt(addCellView,tag.cellX, tag.cellY);
                }
            }
        }

    }

    @Override
    public int getWeek() {
        // Weekday code of the daily page now shown.
        return CourseUtils.getWeekCodes(this, userTerm)[dailyPager.getCurrentItem()];
    }

    @Override
    public Term getTerm() {
        return userTerm;
    }

    @Override
    public void setHeaderOffset(int position) {
        // Teachers never change selectedDay. Others post a type-1 DailyCourseEvent only when the
        // offset changes, so repeated calls with the same value stay silent.
        if(!isTeacher && selectedDay != position){
            this.selectedDay = position;
            DailyCourseEvent.Builder builder = new DailyCourseEvent.Builder();
            EventBus.getDefault().post(builder.setType(1).build());
        }
    }

    @Override
    public int getScrollOffset() {
        return selectedDay;
    }

    @Override
    public void setSelect(int index) {
        // Lets a daily page move the pager with a smooth scroll.
        dailyPager.setCurrentItem(index, true);
    }

    @Override
    public void onBackPressed() {
        // Back first hides the cover flow, then closes the shortcut menu, and only then leaves the
        // activity.
        if(coverFlow.getVisibility() == View.VISIBLE){
            coverFlow.setVisibility(View.GONE);
        }else if(shortcutView.isOpen()){
            shortcutView.close();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Feeds the courses of one crowded grid cell to the cover flow, one cover per course, with
     * position used as the item id.
     */
    static class CoverAdapter extends FancyCoverFlowAdapter{
        private List<Course> entities;
        private Context context;

        public CoverAdapter(Context context, List<Course> entities){
            this.context = context;
            this.entities = entities;
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        public Course getCourse(int position){
            return entities.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getCourse(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getCoverFlowItem(int position, View convertView, ViewGroup parent) {
            CourseCoverView courseCoverView;
            // Recycled views are reused as built covers; every view gets the fixed cover size from
            // resources before its course is set.
            if(convertView != null){
                courseCoverView = (CourseCoverView_)convertView;
            }else{
                courseCoverView = CourseCoverView_.build(parent.getContext());
            }
            courseCoverView.setLayoutParams(
                    new FancyCoverFlow.LayoutParams(
                            context.getResources().getDimensionPixelSize(R.dimen.course_cover_width),
                            context.getResources().getDimensionPixelSize(R.dimen.course_cover_height)));

            Course course = getCourse(position);
            courseCoverView.setCourse(course);
            return courseCoverView;
        }
    }

    /** 日视图页切换适配器 */
    class DailyPagerAdapter extends FragmentStatePagerAdapter {

        private int[] weeks;

        /**
         * Week codes are read once here, so one page exists per weekday code of the term as it was
         * when the adapter was built.
         */
        public DailyPagerAdapter(){
            super(getSupportFragmentManager());
            weeks = CourseUtils.getWeekCodes(CourseActivity.this, userTerm);
        }

        @Override
        public Fragment getItem(int index) {
            Bundle arguments = new Bundle();
            // Each page fragment receives its weekday code and the displayed term as arguments,
            // which lets the fragment state adapter recreate it.
            arguments.putSerializable("week", weeks[index]);
            arguments.putSerializable("user_term", userTerm);
            return Fragment.instantiate(CourseActivity.this, CourseDailyFragment.class.getName(), arguments);
        }

        @Override
        public int getCount() {
           return weeks.length;
        }
    }


}

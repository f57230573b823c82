/*
 * Prepares CourseSearchActivity at runtime: it supplies the pager and item builder, reads week,
 * lession and userTerm from the launching intent, restores a saved query and search mode, and
 * binds views once a layout is set. onCreate() fills these dependencies before super.onCreate().
 * The later setContentView() then triggers onViewChanged(), which finds the views, attaches the
 * lesson-text and search-button clicks and calls initListView(), starting the first search. Course
 * requests are deferred by 500 ms on the main thread. IntentBuilder writes the same extra keys
 * that loadIntentExtras() reads.
 */
package com.belnevia.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TCourseQuery;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;
import unnamed.CourseSearchItemBuilderBean;
import unnamed.PagingStateBean;

public final class CourseSearchActivity_ extends CourseSearchActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Collects the view listener registered in initDependencies(); it is made the current notifier
     * only around that call and super.onCreate(), after which the previous one is put back.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier previousStateInjector = OnViewChangedNotifier.replaceNotifier(this.injector);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousStateInjector);
        // Setting the layout fires onViewChanged, so every field read there or in initListView,
        // userTerm included, must be filled before this line.
        setContentView(R.layout.activity_course_search);
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.pager = PagingStateBean.getInstance(this);
        this.converter = CourseSearchItemBuilderBean.getInstance(this);
        loadIntentExtras();
        this.restoreState(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView variant runs view binding again, so replacing the layout rebinds the
        // fields and calls initListView() once more.
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews views) {
        // A lookup returns null when the layout lacks that id; click listeners are attached only
        // to views that were found.
        this.lessonText = (TextView) views.internalFindViewById(R.id.search_keyword);
        this.hintText = (TextView) views.internalFindViewById(R.id.search_hint);
        this.dynamicEmptyView = (DynamicEmptyView) views.internalFindViewById(R.id.dynamicEmptyView);
        this.keywordInput = (EditText) views.internalFindViewById(R.id.search_keyword_content);
        this.searchButton = (ImageButton) views.internalFindViewById(R.id.search_action);
        this.resultList = (PullToRefreshListView) views.internalFindViewById(R.id.course_search_result);
        if (this.lessonText != null) {
            this.lessonText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CourseSearchActivity_.this.showClearLessonDialog();
                }
            });
        }
        if (this.searchButton != null) {
            this.searchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CourseSearchActivity_.this.resetSearch();
                }
            });
        }
        // Called last, so the list, the input and the empty view are bound before the list is
        // wired and the first search runs.
        initListView();
    }

    private void loadIntentExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        // Only keys that are present are read, so missing extras leave week and lession at 0 and
        // userTerm null.
        if (extras_ != null) {
            if (extras_.containsKey("week")) {
                this.week = extras_.getInt("week");
            }
            if (extras_.containsKey("lession")) {
                this.lession = extras_.getInt("lession");
            }
            if (extras_.containsKey("userTerm")) {
                this.userTerm = ((Term) extras_.getSerializable("userTerm"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes these fields, but the current query keeps its old values until
        // searchCourses() builds the next one.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving the query and the mode lets restoreState() put both back before the activity is
        // recreated.
        savedInstanceState.putSerializable("query", this.query);
        savedInstanceState.putInt("searchMode", this.searchMode);
    }

    private void restoreState(Bundle savedInstanceState_) {
        if (savedInstanceState_ != null) {
            this.query = ((TCourseQuery) savedInstanceState_.getSerializable("query"));
            this.searchMode = savedInstanceState_.getInt("searchMode");
        }
    }

    @Override
    public void requestCourses(final TCourseQuery query) {
        // Each request runs 500 ms later on the main looper; searchMode is read inside the base
        // method when the runnable runs, not when it is posted.
        mainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                CourseSearchActivity_.super.requestCourses(query);
            }
        }, 500L);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CourseSearchActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A set fragment starts the activity; otherwise an Activity context does. A plain
            // Context cannot return a result, so it uses startActivity and the request code is
            // dropped.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder week(int week) {
            return super.extra("week", week);
        }

        public IntentBuilder lesson(int lesson) {
            // Stored under "lession", the key loadIntentExtras() reads; changing one spelling
            // without the other would leave lession at 0.
            return super.extra("lession", lesson);
        }

        public IntentBuilder userTerm(Term userTerm) {
            return super.extra("userTerm", userTerm);
        }
    }
}

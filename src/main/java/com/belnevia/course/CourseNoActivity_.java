/*
 * Wires CourseNoActivity to its intent, saved state and layout. Before the parent onCreate it gets
 * the converter and pager, reads the "courseName" extra and restores any saved query. Setting the
 * layout then fires onViewChanged, which looks up the list views and calls setupViews.
 * queryCourseTime is overridden to send each request through a main-thread Handler after 500 ms.
 * The nested builder creates intents carrying the course name.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.open.curriculum.TCourseName;
import com.belnevia.scc.api.open.curriculum.TCourseQuery;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.CourseSearchItemBuilderBean;
import unnamed.PagingStateBean;
import unnamed.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CourseNoActivity_ extends CourseNoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper in the constructor, so it exists before any query is scheduled.
     */
    private Handler handler;

    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier scopestate = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // converter, pager and courseName are set here, before setContentView leads to setupViews,
        // which needs all three.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(scopestate);
        // Goes through the int override, so the base class sets titleBar before onViewChanged
        // reaches setupViews.
        setContentView(R.layout.activity_course_no);
    }

    private void restoreQuery(Bundle savedInstanceState)
    {
        // Restores the query saved by onSaveInstanceState under "query".
        if(savedInstanceState != null)
            courseQuery = (TCourseQuery)savedInstanceState.getSerializable("query");
    }

    private void initInjection(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both helpers come from getInstance calls tied to this activity.
        converter = CourseSearchItemBuilderBean.getInstance(this);
        pager = PagingStateBean.getInstance(this);
        loadCourseNameExtra();
        restoreQuery(savedInstanceState);
    }

    public CourseNoActivity_()
    {
        handler = new Handler(Looper.getMainLooper());
    }

    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    public static CourseNoActivityBuilder intent(Context context)
    {
        return new CourseNoActivityBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder)
    {
        // Both fields must be assigned before setupViews, which uses them at once.
        listView = (PullToRefreshListView)viewFinder.internalFindViewById(R.id.course_search_result);
        dynamicEmptyView = (DynamicEmptyView)viewFinder.internalFindViewById(R.id.dynamicEmptyView);
        // Calling setupViews here starts the first reload as soon as the layout is in place.
        setupViews();
    }

    private void loadCourseNameExtra()
    {
        android.os.Bundle extras_ = getIntent().getExtras();
        if(extras_ != null)
        {
            // With no "courseName" extra, courseName stays null and setupViews fails when it reads
            // the title.
            if(extras_.containsKey("courseName"))
                courseName = (TCourseName)extras_.getSerializable("courseName");
        }
    }

    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // Reloads courseName only; the list keeps showing the previous query until the next
        // pull-down.
        loadCourseNameExtra();
    }

    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current query under the same key restoreQuery reads back.
        savedInstanceState.putSerializable("query", courseQuery);
    }

    @Override
    public void queryCourseTime(final TCourseQuery query)
    {
        // Each call schedules its own delayed task, so two quick calls send two requests about 500
        // ms later.
        handler.postDelayed(new Runnable() {

            public void run()
            {
                // Calls the parent implementation directly, because calling this override again
                // would only schedule another delay.
                CourseNoActivity_.super.queryCourseTime(query);
            }

        }, 500L);
    }

    public static class CourseNoActivityBuilder extends ActivityIntentBuilder<CourseNoActivityBuilder>
    {

        private Fragment fragment;

        public CourseNoActivityBuilder courseName(TCourseName courseName)
        {
            // Stores the course name under "courseName", the key loadCourseNameExtra reads back.
            return super.extra("courseName", courseName);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Starts from the fragment if one is set, otherwise from the context if it is an
            // activity, otherwise with a plain startActivity that returns no result.
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                if (context instanceof Activity)
                {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            return new PostActivityStarter(context);
        }

        public CourseNoActivityBuilder(Context context)
        {
            // Targets CourseNoActivity_, so the wiring above runs when the screen opens.
            super(context, CourseNoActivity_.class);
        }
    }

}

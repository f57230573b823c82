/*
 * Adds layout inflation, view binding and click wiring to CourseDailyEmptyView. The constructors
 * register this view with its own notifier. onFinishInflate inflates view_course_daily_empty once
 * and fires that notifier, and the resulting onViewChanged call binds lessonView and addView and
 * installs the click handlers. build() runs onFinishInflate itself for views created in code.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseDailyEmptyView_ extends CourseDailyEmptyView implements HasViews, OnViewChangedListener {
    /**
     * Keeps inflation and listener setup to a single run, even though build() and the framework
     * can both call onFinishInflate.
     */
    private boolean viewInflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CourseDailyEmptyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseDailyEmptyView_(Context context) {
        super(context);
        init_();
    }

    public static CourseDailyEmptyView build(Context context) {
        CourseDailyEmptyView_ instance = new CourseDailyEmptyView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInflated) {
            this.viewInflated = true;
            inflate(getContext(), R.layout.view_course_daily_empty, this);
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the current one only long enough to register, then restores
        // the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.lessonView = ((TextView)view.internalFindViewById(R.id.lession));
        this.addView = ((TextView)view.internalFindViewById(R.id.add));
        // Each listener is set only if its view exists in the layout. A tap on the add button
        // opens course search, while a tap on the container only reports the lesson to the host.
        if (this.addView != null) {
            this.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyEmptyView_.this.openCourseSearch();
                }
            });
        }
        View view_container = view.internalFindViewById(R.id.container);
        if (view_container != null) {
            view_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyEmptyView_.this.notifyEmptyClick();
                }
            });
        }
    }
}

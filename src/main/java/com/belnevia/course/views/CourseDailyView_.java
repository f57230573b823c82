/*
 * Adds layout inflation, view binding and click wiring to CourseDailyView. The constructors
 * register this view with its own notifier. onFinishInflate inflates view_course_daily once and
 * fires that notifier, and onViewChanged then fills the seven view fields and attaches the click
 * handlers. Views created in code should come from build(), which calls onFinishInflate itself,
 * because the constructors do not inflate.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseDailyView_ extends CourseDailyView implements HasViews, OnViewChangedListener {
    /**
     * Keeps inflation and listener setup to a single run when both build() and the framework call
     * onFinishInflate.
     */
    private boolean viewInflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CourseDailyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseDailyView_(Context context) {
        super(context);
        init_();
    }

    public static CourseDailyView build(Context context) {
        CourseDailyView_ instance = new CourseDailyView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInflated) {
            this.viewInflated = true;
            inflate(getContext(), R.layout.view_course_daily, this);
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
        // The fields map to the ids title, classroom, lession, weeks, add_course_flag, comment and
        // more in the inflated layout.
        this.titleView = ((TextView)view.internalFindViewById(R.id.title));
        this.classroomView = ((TextView)view.internalFindViewById(R.id.classroom));
        this.lessonView = ((TextView)view.internalFindViewById(R.id.lession));
        this.weeksView = ((TextView)view.internalFindViewById(R.id.weeks));
        this.addCourseFlagView = ((TextView)view.internalFindViewById(R.id.add_course_flag));
        this.commentView = ((TextView)view.internalFindViewById(R.id.comment));
        this.moreView = ((ImageView)view.internalFindViewById(R.id.more));
        // The more icon opens the course list dialog, and a tap on the container opens the first
        // course's detail; each listener is attached only if its view exists.
        if (this.moreView != null) {
            this.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyView_.this.showMoreDialog();
                }
            });
        }
        View view_container = view.internalFindViewById(R.id.container);
        if (view_container != null) {
            view_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyView_.this.openDetail();
                }
            });
        }
    }
}

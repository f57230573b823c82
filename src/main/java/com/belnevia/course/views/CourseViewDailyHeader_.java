/*
 * Inflates view_course_daily_header into a CourseViewDailyHeader and assigns dateContainer and
 * monthText. It then calls bindDayClicks, whose tag lookups depend on those fields. build
 * constructs the view in code and calls onFinishInflate itself. The inflated flag keeps that call
 * and any later framework call from inflating twice. init_ registers this view with its own
 * notifier, so the notifyViewChanged call after inflation delivers the lookups to onViewChanged.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class CourseViewDailyHeader_
    extends CourseViewDailyHeader
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public CourseViewDailyHeader_(Context context) {
        super(context);
        init_();
    }

    public CourseViewDailyHeader_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseViewDailyHeader_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Like each constructor here, registers the view with its notifier so inflation can bind
        // its fields later.
        init_();
    }

    public CourseViewDailyHeader_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static CourseViewDailyHeader build(Context context) {
        CourseViewDailyHeader_ instance = new CourseViewDailyHeader_(context);
        instance.onFinishInflate();
        // Without this call a view built in code would have no layout and a null dateContainer.
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflated into this view as the parent, so the header's children become children of
            // the view itself.
            inflate(getContext(), R.layout.view_course_daily_header, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier contextScope = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Registration goes to viewHelper because it is made the current notifier for this call;
        // the previous notifier is restored afterwards.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.dateContainer = ((LinearLayout) finder.internalFindViewById(R.id.head_date_container));
        this.monthText = ((TextView) finder.internalFindViewById(R.id.header_month));
        // Must follow the assignment of dateContainer, because bindDayClicks looks up the day
        // cells through it.
        bindDayClicks();
    }

}

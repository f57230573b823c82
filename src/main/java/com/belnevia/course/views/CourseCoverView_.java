/*
 * Supplies CourseCoverView's layout and view binding through the AndroidAnnotations view API. The
 * constructors only register this view as a listener on its own notifier. Inflation happens in
 * onFinishInflate, which then fires the notifier so that onViewChanged can fill the parent's
 * fields by id. Code that creates the view directly should use build(), which triggers that
 * inflation itself.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class CourseCoverView_ extends CourseCoverView implements HasViews, OnViewChangedListener {
    /**
     * Keeps inflation to a single run, even though both build() and the framework may call
     * onFinishInflate.
     */
    private boolean viewInflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CourseCoverView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public CourseCoverView_(Context context) {
        super(context);
        init_();
    }

    public CourseCoverView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CourseCoverView build(Context context) {
        CourseCoverView_ instance = new CourseCoverView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInflated) {
            this.viewInflated = true;
            inflate(getContext(), R.layout.view_course_cover, this);
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the current one so that the registration lands on it, then
        // restores whichever notifier was current before.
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
        // The title comes from the view with id text, and the lesson range comes from lession.
        this.titleView = ((TextView)view.internalFindViewById(R.id.text));
        this.weeksView = ((TextView)view.internalFindViewById(R.id.weeks));
        this.classroomView = ((TextView)view.internalFindViewById(R.id.classroom));
        this.lessonView = ((TextView)view.internalFindViewById(R.id.lession));
        this.teacherView = ((TextView)view.internalFindViewById(R.id.teacher));
    }
}

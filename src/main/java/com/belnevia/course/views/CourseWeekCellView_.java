/*
 * Inflates view_course_week_cell into a CourseWeekCellView and assigns its titleText and manyIcon
 * fields. build constructs the view in code and calls onFinishInflate itself, because no XML
 * inflation will trigger it. The inflated flag limits inflation to once per instance. init_
 * registers the view with its own notifier, and onFinishInflate fires that notifier after
 * inflating, which runs onViewChanged. setCourse and addCourse write to these fields, so they can
 * be called only after build or after the framework has inflated the view.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class CourseWeekCellView_
    extends CourseWeekCellView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that a second call, from build and then from the
     * framework, does not inflate again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public CourseWeekCellView_(Context context) {
        super(context);
        init_();
    }

    public CourseWeekCellView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseWeekCellView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static CourseWeekCellView build(Context context) {
        CourseWeekCellView_ instance = new CourseWeekCellView_(context);
        instance.onFinishInflate();
        // Returning the view after this call means its fields are already bound when the caller
        // first uses it.
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_week_cell, this);
            // Sent after inflate so that the lookups in onViewChanged find the cell's children.
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this view on viewHelper by making it the current notifier just for this call,
        // then restores the previous notifier.
        OnViewChangedNotifier contextScope = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.manyIcon = ((ImageView) finder.internalFindViewById(R.id.many));
        // If the layout has no such id, the field stays null and setCourse fails on its first
        // write.
        this.titleText = ((TextView) finder.internalFindViewById(R.id.text));
    }

}

package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.ViewFinder;
import unnamed.R;

/**
 * Subclass that inflates the week header layout and binds its month and date views.
 */
public final class CourseViewHeader_
    extends CourseViewHeader
    implements ViewFinder, ContentViewHook
{

    /**
     * Prevents inflating twice when both build and the framework call onFinishInflate.
     */
    private boolean inflated = false;
    private final ContextScope viewHelper = new ContextScope();

    public CourseViewHeader_(Context context) {
        super(context);
        init_();
    }

    public CourseViewHeader_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseViewHeader_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public CourseViewHeader_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static CourseViewHeader build(Context context) {
        CourseViewHeader_ instance = new CourseViewHeader_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_header, this);
            // Fields are filled here, before super.onFinishInflate, so later callers see them set.
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The helper is the active notifier only while this view registers; the previous one is then
     * restored.
     */
    private void init_() {
        ContextScope contextScope = ContextScope.replaceNotifier(viewHelper);
        ContextScope.registerListener(this);
        ContextScope.replaceNotifier(contextScope);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        this.dateContainer = ((LinearLayout) finder.findViewById(R.id.head_date_container));
        this.monthText = ((TextView) finder.findViewById(R.id.header_month));
    }

}

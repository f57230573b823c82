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
 * Subclass that inflates the daily header layout and binds its date columns.
 */
public final class CourseViewDailyHeader_
    extends CourseViewDailyHeader
    implements ViewFinder, ContentViewHook
{

    /**
     * Stops a second inflation if onFinishInflate is called after build already did it.
     */
    private boolean inflated = false;
    private final ContextScope viewHelper = new ContextScope();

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
        init_();
    }

    public CourseViewDailyHeader_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static CourseViewDailyHeader build(Context context) {
        CourseViewDailyHeader_ instance = new CourseViewDailyHeader_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_daily_header, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's helper just long enough to register, then restores the notifier that
     * was active.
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
        // Clicks are bound after the container is found, since bindDayClicks reads dateContainer.
        bindDayClicks();
    }

}

/*
 * Inflates view_course_header into a CourseViewHeader and assigns dateContainer and monthText,
 * which setUserTerm needs. build constructs the view in code and calls onFinishInflate itself,
 * because no XML inflation will trigger it. The inflated flag limits inflation to once per
 * instance. init_ registers this view as a listener on its own notifier, and onFinishInflate fires
 * that notifier right after inflating, so the field lookups run against the new children.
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

public final class CourseViewHeader_
    extends CourseViewHeader
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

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
        // Passes defStyle through as the style attribute, as the other constructors pass their
        // arguments.
        init_();
    }

    public CourseViewHeader_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static CourseViewHeader build(Context context) {
        CourseViewHeader_ instance = new CourseViewHeader_(context);
        // Views made in code never get onFinishInflate from the framework, so the layout is
        // inflated and bound here before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_header, this);
            // Fires only on the first inflation, which is the one point where onViewChanged
            // assigns the fields.
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier contextScope = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Made while viewHelper is the current notifier, so this view listens only to its own
        // inflation.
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
        // setUserTerm writes to this field, so calling it before inflation would fail on a null
        // field.
        this.monthText = ((TextView) finder.internalFindViewById(R.id.header_month));
    }

}

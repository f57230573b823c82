/*
 * Inflates view_course_search_simple into a CourseSearchSimpleView, assigns titleText and makes a
 * click on the container call openDetail. build constructs the view in code and calls
 * onFinishInflate itself, because no XML inflation will trigger it. The inflated flag limits
 * inflation to once per instance. init_ registers the view with its own notifier, and
 * onFinishInflate fires that notifier right after inflating, which is how onViewChanged gets its
 * lookups.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseSearchSimpleView_
    extends CourseSearchSimpleView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public CourseSearchSimpleView_(Context context) {
        super(context);
        init_();
    }

    public CourseSearchSimpleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CourseSearchSimpleView build(Context context) {
        CourseSearchSimpleView_ instance = new CourseSearchSimpleView_(context);
        // Needed for views made in code, which never receive onFinishInflate from the framework.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating twice when both build and the framework call onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_search_simple, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps viewHelper in as the current notifier just for this registration, then puts the
        // previous notifier back.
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
        this.titleText = ((TextView) finder.internalFindViewById(R.id.title));
        // The container is looked up only to attach the listener and is not kept in a field.
        View view_container = finder.internalFindViewById(R.id.container);
        if (view_container!= null) {
            view_container.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    CourseSearchSimpleView_.this.openDetail();
                }

            });
        }
    }

}

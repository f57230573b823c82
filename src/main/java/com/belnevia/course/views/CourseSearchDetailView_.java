/*
 * Inflates view_course_search_detail into a CourseSearchDetailView, assigns its widget fields and
 * wires its clicks. The add button calls joinCourse and the container calls openDetail. build
 * creates the view in code and calls onFinishInflate itself, because no XML inflation will call
 * it. The inflated flag keeps a later framework call from inflating the layout a second time.
 * init_ registers this view with its own notifier, so the notifyViewChanged call after inflation
 * reaches onViewChanged.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseSearchDetailView_
    extends CourseSearchDetailView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so each instance inflates its layout only once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public CourseSearchDetailView_(Context context) {
        super(context);
        init_();
    }

    public CourseSearchDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CourseSearchDetailView build(Context context) {
        CourseSearchDetailView_ instance = new CourseSearchDetailView_(context);
        // A view built in code gets no onFinishInflate from the framework, so it is called here to
        // inflate and bind before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_search_detail, this);
            // Runs after inflate so that the id lookups in onViewChanged can find the new
            // children.
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes viewHelper the current notifier just long enough to register this view, then
        // restores whatever notifier was current before.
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
        this.classroomText = ((TextView) finder.internalFindViewById(R.id.classroom));
        this.weeksText = ((TextView) finder.internalFindViewById(R.id.weeks));
        this.addButton = ((Button) finder.internalFindViewById(R.id.add));
        this.titleText = ((TextView) finder.internalFindViewById(R.id.title));
        this.lessonText = ((TextView) finder.internalFindViewById(R.id.lession));
        this.teacherText = ((TextView) finder.internalFindViewById(R.id.teacher));
        this.containerView = ((RelativeLayout) finder.internalFindViewById(R.id.container));
        // Each listener is attached only when the layout supplied that view; a missing id leaves
        // its field null and its click unwired.
        if (addButton!= null) {
            addButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    CourseSearchDetailView_.this.joinCourse();
                }

            });
        }
        if (containerView!= null) {
            containerView.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    CourseSearchDetailView_.this.openDetail();
                }

            });
        }
    }

}

package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.ViewFinder;
import unnamed.R;

/**
 * Subclass that inflates the week cell layout and binds its title and icon.
 */
public final class CourseWeekCellView_
    extends CourseWeekCellView
    implements ViewFinder, ContentViewHook
{

    /**
     * Set on the first inflation so a repeated onFinishInflate call is a no-op.
     */
    private boolean inflated = false;
    private final ContextScope viewHelper = new ContextScope();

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
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_course_week_cell, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registration swaps the notifier to this view's helper and then restores the earlier one.
     */
    private void init_() {
        ContextScope contextScope = ContextScope.replaceNotifier(viewHelper);
        ContextScope.registerListener(this);
        ContextScope.replaceNotifier(contextScope);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Both fields stay null until this runs, so setCourse and addCourse need an inflated cell.
        this.manyIcon = ((ImageView) finder.findViewById(R.id.many));
        this.titleText = ((TextView) finder.findViewById(R.id.text));
    }

}

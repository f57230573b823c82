package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AppResources;
import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.ViewFinder;

public final class CourseCoverView_ extends CourseCoverView implements ViewFinder, ContentViewHook {
    private boolean viewInflated = false;
    private final ContextScope viewChangedNotifier = new ContextScope();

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

    /**
     * Views built in code are not inflated from XML, so onFinishInflate is called by hand. The
     * viewInflated flag keeps a later call from inflating twice.
     */
    public static CourseCoverView build(Context context) {
        CourseCoverView_ instance = new CourseCoverView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInflated) {
            this.viewInflated = true;
            // The layout is inflated into this view only once; listeners then bind the child
            // views.
            inflate(getContext(), AppResources.layout.view_course_cover, this);
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this view with its own notifier and restores the previous one, so registrations
     * made elsewhere are not redirected.
     */
    private void init_() {
        ContextScope previousNotifier = ContextScope.replaceNotifier(this.viewChangedNotifier);
        ContextScope.registerOnViewChangedListener(this);
        ContextScope.replaceNotifier(previousNotifier);
    }

    /**
     * Runs after inflation. Each field stays null if the layout lacks that id.
     */
    @Override
    public void onViewChanged(ViewFinder view) {
        this.titleView = ((TextView)view.findViewById(AppResources.id.text));
        this.weeksView = ((TextView)view.findViewById(AppResources.id.weeks));
        this.classroomView = ((TextView)view.findViewById(AppResources.id.classroom));
        this.lessonView = ((TextView)view.findViewById(AppResources.id.lession));
        this.teacherView = ((TextView)view.findViewById(AppResources.id.teacher));
    }
}

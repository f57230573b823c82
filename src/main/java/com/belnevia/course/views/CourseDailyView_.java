package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppResources;
import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.ViewFinder;

public final class CourseDailyView_ extends CourseDailyView implements ViewFinder, ContentViewHook {
    private boolean viewInflated = false;
    private final ContextScope viewChangedNotifier = new ContextScope();

    public CourseDailyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CourseDailyView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Code-built instances get no inflater callback, so onFinishInflate is called here.
     * viewInflated prevents a second inflation.
     */
    public static CourseDailyView build(Context context) {
        CourseDailyView_ instance = new CourseDailyView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInflated) {
            this.viewInflated = true;
            inflate(getContext(), AppResources.layout.view_course_daily, this);
            this.viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers with this view's own notifier only for the duration of this call, then
        // restores the previous one.
        ContextScope previousNotifier = ContextScope.replaceNotifier(this.viewChangedNotifier);
        ContextScope.registerOnViewChangedListener(this);
        ContextScope.replaceNotifier(previousNotifier);
    }

    /**
     * Runs once the layout is inflated. Missing ids leave fields null and skip their listeners.
     */
    @Override
    public void onViewChanged(ViewFinder view) {
        this.titleView = ((TextView)view.findViewById(AppResources.id.title));
        this.classroomView = ((TextView)view.findViewById(AppResources.id.classroom));
        this.lessonView = ((TextView)view.findViewById(AppResources.id.lession));
        this.weeksView = ((TextView)view.findViewById(AppResources.id.weeks));
        this.addCourseFlagView = ((TextView)view.findViewById(AppResources.id.add_course_flag));
        this.commentView = ((TextView)view.findViewById(AppResources.id.comment));
        this.moreView = ((ImageView)view.findViewById(AppResources.id.more));
        // Tapping the more icon opens the dialog of every course in this slot.
        if (this.moreView != null) {
            this.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyView_.this.showMoreDialog();
                }
            });
        }
        // Tapping the rest of the row opens the detail for the first course in the list.
        View view_container = view.findViewById(AppResources.id.container);
        if (view_container != null) {
            view_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseDailyView_.this.openDetail();
                }
            });
        }
    }
}

/*
 * Fills a daily schedule slot that has no course. It shows the lesson number and, when its context
 * is a DailyHost, can show an add button and report clicks to that host. With any other context
 * the button stays hidden and clicks do nothing.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belnevia.course.CourseSearchActivity_;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.DailyHost;

/**
 * model.getContent() holds the lesson number for this empty slot.
 */
public class CourseDailyEmptyView extends BaseItemModel<Integer> {

    TextView lessonView;

    TextView addView;

    public CourseDailyEmptyView(Context context) {
        super(context);
    }

    public CourseDailyEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindView() {
        int lesson = model.getContent();
        // Uses a two-digit format, so lesson 3 shows as 03.
        lessonView.setText(String.format("%02d", lesson));

        // 宿主返回的节次与本节相同时显示添加按钮
        if (getContext() instanceof DailyHost) {
            // The add button appears only in the slot whose lesson equals the host's current
            // scroll offset.
            if (((DailyHost) getContext()).getScrollOffset() == lesson) {
                addView.setVisibility(View.VISIBLE);
            } else {
                addView.setVisibility(View.GONE);
            }
        } else {
            addView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens course search for the host's term and week, preset to this slot's lesson.
     */
    void openCourseSearch() {
        if (getContext() instanceof DailyHost) {
            DailyHost host = ((DailyHost)getContext());
            CourseSearchActivity_.intent(getContext()).userTerm(host.getTerm()).week(host.getWeek())
                    .lesson(model.getContent()).start();
        }
    }

    /**
     * Hands this slot's lesson number to the host as its header offset.
     */
    void notifyEmptyClick() {
        if (getContext() instanceof DailyHost) {
            ((DailyHost) getContext()).setHeaderOffset(model.getContent());
        }
    }
}

/*
 * Shows one course as a card with its name, classroom, teacher, lesson range and weeks, and can
 * open that course's detail screen. The TextView fields are filled by the CourseCoverView_
 * subclass after its layout is inflated, so setCourse must run only after that.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnevia.course.CourseDetailActivity_;
import com.belnevia.course.entity.Course;

import unnamed.CourseUtils;
import com.belnevia.szjsxy.R;

public class CourseCoverView extends FrameLayout {
    TextView titleView;

    TextView weeksView;

    TextView classroomView;

    TextView lessonView;

    TextView teacherView;

    public CourseCoverView(Context context) {
        super(context);
    }

    public CourseCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The title is enabled only when sysFlag is 0. An empty classroom or teacher is passed to its
     * hint format as an empty string.
     */
    public void setCourse(Course course) {
        titleView.setText(course.getCourseName());
        if (course.getSysFlag() == 0) {
            titleView.setEnabled(true);
        } else {
            titleView.setEnabled(false);
        }
        classroomView.setText(getContext().getString(
                R.string.course_classroom_hint, TextUtils.isEmpty(course.getClassroom()) ? "" : course.getClassroom()));
        teacherView.setText(getContext().getString(
                R.string.course_teacher_hint, TextUtils.isEmpty(course.getTeacher()) ? "" : course.getTeacher()));
        lessonView.setText(getContext().getString(R.string.course_lesson_simple_hint, course.getBt(), course.getEt()));
        // The weeks text prefers the stored week name. When that is empty, it falls back to
        // CourseUtils.compressWeekBits of the raw weeks value.
        weeksView.setText(getContext().getString(R.string.course_weeks_hint, TextUtils.isEmpty(course.getWeeksName()) ? CourseUtils.compressWeekBits(course.getWeeks()) : course.getWeeksName()));
    }

    public void openDetail(Course course) {
        CourseDetailActivity_.intent(getContext()).course(course).start();
    }
}

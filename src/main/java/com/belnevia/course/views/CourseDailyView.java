/*
 * Fills a daily schedule slot that holds one or more courses, taking every displayed field from
 * the first course. Its wrapper subclass routes taps: a tap on the container opens the first
 * course's detail, and a tap on the more icon opens CourseMoreDialog. That dialog calls back
 * onCourseClick with whichever course the user picks.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.course.CourseDetailActivity_;
import com.belnevia.course.entity.Course;

import github.chenupt.multiplemodel.BaseItemModel;

import java.util.List;

import unnamed.CourseMoreAdapter;
import unnamed.CourseMoreDialog;
import unnamed.CourseUtils;
import com.belnevia.szjsxy.R;

/**
 * model.getContent() is the list of courses in one slot. The first is shown, and the more icon lists
 * the whole set in a dialog.
 */
public class CourseDailyView extends BaseItemModel<List<Course>> implements CourseMoreAdapter.OnCourseClickListener {

    TextView titleView;

    TextView classroomView;

    TextView weeksView;

    TextView lessonView;

    TextView addCourseFlagView;

    TextView commentView;

    ImageView moreView;

    public CourseDailyView(Context context) {
        super(context);
    }

    public CourseDailyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void bindView() {
        // Precondition: the list holds at least one course, because every field below reads
        // element 0.
        List<Course> courseList = model.getContent();
        if (courseList.size() > 1) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }
        titleView.setText(courseList.get(0).getCourseName());
        classroomView.setText(courseList.get(0).getClassroom());
        weeksView.setText(getContext().getString(R.string.course_daily_weeks,
                    TextUtils.isEmpty(courseList.get(0).getWeeksName()) ? CourseUtils.compressWeekBits(courseList.get(0).getWeeks()) : courseList.get(0).getWeeksName()));
        // A course that spans one lesson shows a single number, such as 03. Otherwise both ends go
        // through course_daily_lession, so bt 3 and et 5 pass 03 and 05.
        if (courseList.get(0).getBt() == courseList.get(0).getEt()) {
            lessonView.setText(String.format("%02d", courseList.get(0).getBt()));
        } else {
            lessonView.setText(getContext().getString(
                    R.string.course_daily_lession, String.format("%02d", courseList.get(0).getBt()),
                    String.format("%02d", courseList.get(0).getEt())));
        }

        // A sysFlag of 0 enables the title and hides the added-course flag; any other value
        // disables the title and shows the flag.
        if (courseList.get(0).getSysFlag() == 0) {
            titleView.setEnabled(true);
            addCourseFlagView.setVisibility(View.GONE);
        } else {
            titleView.setEnabled(false);
            addCourseFlagView.setVisibility(View.VISIBLE);
        }

        // The note text is the first course's courseTime, and the note is hidden when that is
        // empty.
        String comment = "";
        if (!TextUtils.isEmpty(courseList.get(0).getCourseTime())) {
            comment = courseList.get(0).getCourseTime();
        }
        if (!TextUtils.isEmpty(comment)) {
            commentView.setVisibility(View.VISIBLE);
            commentView.setText(comment);
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    void openDetail() {
        CourseDetailActivity_.intent(getContext()).course(model.getContent().get(0)).start();
    }

    void showMoreDialog() {
        CourseMoreDialog dialog = new CourseMoreDialog(getContext(), R.style.moreDialog);
        dialog.show();
        // location[1] is the more icon's vertical position on screen. It is passed to the dialog
        // together with the full list and this view as the click listener.
        int[] location = new int[2];
        moreView.getLocationOnScreen(location);
        dialog.show(location[1], model.getContent(), 0, this);
    }

    /**
     * Called by the more dialog; it opens the detail for the course the user picked, which may not
     * be the first one.
     */
    @Override
    public void onCourseClick(Course course) {
        CourseDetailActivity_.intent(getContext()).course(course).start();
    }
}

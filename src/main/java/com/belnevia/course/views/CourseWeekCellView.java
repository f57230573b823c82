/*
 * One cell of the week grid that can hold several courses in the same slot. setCourse resets the
 * cell's list to a single course, writes its title and sizes the text to the course length.
 * addCourse appends another course and shows manyIcon without changing the title, so setCourse
 * must come first for each slot. openCourse opens CourseDetailActivity_ for the course at the
 * given index in the cell's list. titleText and manyIcon are assigned by CourseWeekCellView_ after
 * inflation.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.course.CourseDetailActivity_;
import com.belnevia.course.entity.Course;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

public class CourseWeekCellView extends FrameLayout {
    TextView titleText;

    ImageView manyIcon;

    private List<Course> courseList = new ArrayList<>();

    public CourseWeekCellView(Context context) {
        super(context);
    }

    public CourseWeekCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseWeekCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCourse(Course course) {
        // Clearing first means that calling setCourse again on the same cell starts a new list
        // instead of adding to the old one.
        courseList.clear();
        courseList.add(course);

        // With sysFlag 0 the title is the name, plus "@classroom" only when a classroom is set;
        // any other sysFlag formats "name@classroom" through course_lession_add.
        if (course.getSysFlag() == 0) {
            if(TextUtils.isEmpty(course.getClassroom())){
                titleText.setText(course.getCourseName());
            }else{
                titleText.setText(course.getCourseName() + "@" + course.getClassroom());
            }
        }else{
            titleText.setText(getResources().getString(R.string.course_lession_add,course.getCourseName() + "@" + course.getClassroom()) );
        }


        int duration = course.getEt() - course.getBt();

        // The course covers duration + 1 lessons and gets three lines per lesson; for example, bt
        // 3 and et 4 give 2 lessons and 6 lines.
        titleText.setMaxLines((duration + 1) * 3);
    }

    public void addCourse(Course course) {
        courseList.add(course);

        // The title still shows the first course; the icon is the only sign that the cell holds
        // more courses.
        manyIcon.setVisibility(VISIBLE);
    }

    public void openFirstCourse() {
        openCourse(0);
    }

    public void openCourse(int index) {
        // An index outside the list size throws IndexOutOfBoundsException, and an empty list fails
        // even for index 0.
        CourseDetailActivity_.intent(getContext()).course(courseList.get(index)).start();
    }

    public List<Course> getCourses() {
        // Returns the cell's own list, so any change the caller makes to it also changes the cell.
        return courseList;
    }

    public boolean hasMultipleCourses() {
        return courseList.size() > 1;
    }
}

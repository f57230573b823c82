/*
 * List item for a search result that carries only a course name: bindView shows the name in
 * titleText, and openDetail, which the subclass binds to the container click, opens
 * CourseNoActivity_ with that TCourseName.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belnevia.course.CourseNoActivity_;
import com.belnevia.scc.api.open.curriculum.TCourseName;

import github.chenupt.multiplemodel.BaseItemModel;

public class CourseSearchSimpleView extends BaseItemModel<TCourseName> {
    /**
     * Assigned by CourseSearchSimpleView_.onViewChanged after inflation and null before it.
     */
    TextView titleText;

    public CourseSearchSimpleView(Context context) {
        super(context);
    }

    public CourseSearchSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindView() {
        titleText.setText(model.getContent().getCourseName());
    }

    void openDetail() {
        CourseNoActivity_.intent(getContext()).courseName(model.getContent()).start();
    }

}

/*
 * Shows one course from search results as a list item and lets the user add it to their own
 * schedule. bindView fills the text views from the TCourse content and sets the add button from
 * the local store. joinCourse shows a loading dialog and sends the course's kbid, classNo, year
 * and term to the join endpoint, with this view as the callback. onSuccess stores the returned
 * course and locks the button, and onFailure shows the error. The widget fields are assigned by
 * CourseSearchDetailView_.onViewChanged, so the layout must be inflated before bindView or either
 * callback runs.
 */
package com.belnevia.course.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.course.CourseDetailActivity_;
import com.belnevia.course.entity.Course;
import com.belnevia.scc.api.open.curriculum.TCourse;

import github.chenupt.multiplemodel.BaseItemModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.CourseDataHelper;
import unnamed.CourseUtils;
import unnamed.JsonParser;
import unnamed.ProgressDialogUtils;
import unnamed.ToastUtils;
import unnamed.R;
import unnamed.CourseChangeEvent;
import unnamed.CourseErrorHandler;
import unnamed.ServiceClient2;
import unnamed.ResponseCallback;
import de.greenrobot.event.EventBus;

public class CourseSearchDetailView extends BaseItemModel<TCourse> implements ResponseCallback {
    RelativeLayout containerView;

    TextView titleText;

    TextView teacherText;

    TextView lessonText;

    TextView classroomText;

    TextView weeksText;

    Button addButton;

    /**
     * Shared client from ServiceClient2.getInstance, looked up with the application context rather
     * than the view's own context.
     */
    private ServiceClient2 apiClient;

    public CourseSearchDetailView(Context context) {
        super(context);
        init(context);
    }

    public CourseSearchDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        apiClient = ServiceClient2.getInstance(context.getApplicationContext());
    }

    @Override
    public void bindView() {
        // model is the item inherited from BaseItemModel, and its content is the course this row
        // displays.
        TCourse course = model.getContent();
        titleText.setText(course.getCourseName());
        teacherText.setText(getContext().getString(R.string.course_teacher_hint, course.getTeacher()));
        classroomText.setText(getContext().getString(R.string.course_classroom_hint, course.getClassroom()));
        // Combines the weekday name for the course's week value with its begin and end lesson
        // numbers bt and et.
        lessonText.setText(getContext().getString(R.string.course_lesson_hint, CourseUtils.getWeekName(getContext(), course.getWeek().getValue()), course.getBt(), course.getEt()));
        // Prefers the weeksName text; when it is null or empty, the raw weeks value is formatted
        // by CourseUtils.compressWeekBits instead.
        weeksText.setText(getContext().getString(R.string.course_weeks_hint, TextUtils.isEmpty(course.getWeeksName()) ? CourseUtils.compressWeekBits(course.getWeeks()) : course.getWeeksName()));
        // Both branches set the label and the enabled state, so a rebind with another course never
        // keeps the previous button state; the lookup is keyed by kbid.
        if (CourseDataHelper.hasCourse(getContext(), model.getContent().getKbid())) {
            addButton.setText(R.string.course_add_has);
            addButton.setEnabled(false);
        } else {
            addButton.setText(R.string.course_add);
            addButton.setEnabled(true);
        }
    }

    void openDetail() {
        CourseDetailActivity_.intent(getContext()).course(model.getContent()).start();
    }

    /**
     * The progress dialog shown here is dismissed only in onSuccess or onFailure, so both callbacks
     * must keep calling dismiss.
     */
    void joinCourse() {
        ProgressDialogUtils.showLoading(getContext());
        TCourse course = model.getContent();
        Map<String, Object> params = new HashMap<>();
        params.put("kbid", course.getKbid());
        params.put("classNo", course.getClassNo());
        params.put("year", course.getYear());
        params.put("term", course.getTerm());

        // The request returns at once; the result arrives later through onSuccess or onFailure on
        // this view.
        apiClient.request("/oCurriculumService?_m=joinCourse", this, params);
    }

    @Override
    public void onSuccess(String method, String response, Object... params) {
        TCourse course = JsonParser.getInstance().fromJson(response, TCourse.class);
        Course c = Course.copyFrom(course);
        // Links the stored course to the local term whose year and term match the response, so it
        // shows up under that term.
        c.setTermId(CourseDataHelper.findTermByYearAndTerm(getContext(), course.getYear().intValue(), course.getTerm().intValue()).getId());
        CourseDataHelper.saveCourse(getContext(), c);
        // Locks the button as bindView would for a course that is already stored, which blocks a
        // second join from this row.
        addButton.setText(R.string.course_add_has);
        addButton.setEnabled(false);
        ToastUtils.showToast(getContext(), R.string.course_add_successfully);
        ProgressDialogUtils.hideLoading();
        // Posted only after the course is saved, so subscribers that reload courses already see
        // the new one.
        EventBus.getDefault().post(CourseChangeEvent.create());
    }

    @Override
    public void onFailure(String s, int code, String error, Object... objects) {
        CourseErrorHandler.showError(getContext(), code, error);
        // The button is left enabled, so the user can try again after an error.
        ProgressDialogUtils.hideLoading();
    }
}

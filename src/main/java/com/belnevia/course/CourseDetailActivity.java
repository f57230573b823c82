/*
 * Shows one course and lets the user add it to or remove it from their timetable through server
 * calls. refreshViews fills the text views from course and sets the action button from local data.
 * joinOrDeleteCourse sends joinCourse directly, or deleteCourse after a confirmation dialog.
 * onSuccess then updates the local store, flips the button, and marks the change for other screens
 * through a preference flag and a CourseChangeEvent. course, the views and titleBar must all be
 * assigned before refreshViews runs.
 */
package com.belnevia.course;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belnevia.course.entity.Course;
import com.belnevia.scc.api.open.curriculum.TCourse;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.CourseChangeEvent;
import unnamed.CourseDataHelper;
import unnamed.CourseUtils;
import unnamed.PrefsUtils;
import unnamed.R;
import de.greenrobot.event.EventBus;
import unnamed.JsonParser;
import unnamed.ToastUtils;
import unnamed.ProgressDialogUtils;
import unnamed.DialogFactory;

public class CourseDetailActivity extends CourseBaseActivity {

    TCourse course;
    ViewGroup timeContainer;
    TextView timeView;
    TextView courseNameView;
    TextView commentView;
    TextView teacherView;
    TextView classroomView;
    TextView hintView;
    Button moveButton;

    /**
     * Reads titleBar, moveButton and course without null checks, so it must run after
     * setContentView and after course is loaded.
     */
    void refreshViews() {
        String kbid = course.getKbid();
        String title = course.getCourseName();
		String teacher = course.getTeacher();
		// The weeks text uses weeksName when it is present, otherwise the weeks value compressed
		// by CourseUtils.
		String hint = getString(R.string.course_detail_hint, CourseUtils.getWeekName(this, course.getWeek().getValue()), course.getBt(), course.getEt(), TextUtils.isEmpty(course.getWeeksName()) ? CourseUtils.compressWeekBits(course.getWeeks()) : course.getWeeksName());
        String classroom = course.getClassroom();

        titleBar.setTitleName(title);
        courseNameView.setText(title);
        teacherView.setText(teacher);
        hintView.setText(hint);
		classroomView.setText(classroom);
		
		// Button states: a course not stored locally shows a green add button; a stored course
		// that isSystemCourse reports as true shows a red delete button; any other stored course
		// hides the button.
		if (CourseDataHelper.hasCourse(this, kbid)) {
			if (CourseDataHelper.isSystemCourse(this, kbid)) {
				moveButton.setText(R.string.course_delete_course);
				moveButton.setBackgroundResource(R.drawable.course_com_bt_red_btn);
			} else {
				moveButton.setVisibility(View.GONE);
			}
		} else {
			moveButton.setText(R.string.course_add);
			moveButton.setBackgroundResource(R.drawable.course_com_bt_green_btn);
		}
		
		// The comment line appears only when courseTime is non-empty, and is hidden otherwise.
		if (!TextUtils.isEmpty(course.getCourseTime())) {
			commentView.setText(getString(R.string.course_detail_comment, course.getCourseTime()));
		} else {
			commentView.setVisibility(View.GONE);
		}

	}

	void joinOrDeleteCourse() {
		// The button label is the state. Choosing add or delete depends on this text, so
		// refreshViews and onSuccess() must keep it in sync.
		if (getString(R.string.course_add).equals(moveButton.getText().toString())) {
			// A join sends kbid, classNo, year and term. The loading dialog opened here is closed
			// in onSuccess or onFailure.
			Map<String, Object> params = new HashMap<String, Object>();
			ProgressDialogUtils.showLoading(this);
			params.put("kbid", course.getKbid());
			params.put("classNo", course.getClassNo());
			params.put("year", course.getYear());
			params.put("term", course.getTerm());
            postRequest("/oCurriculumService?_m=joinCourse", this, params);
        } else {
            // Deletion is sent only after the user confirms it in this dialog.
            DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.delete_title));
            builder.setMessage(R.string.course_delete_message);
            builder.setPositiveButton(
                            getResources().getString(R.string.delete_ok),
                            new DialogInterface.OnClickListener() {

                                // A delete sends only kbid and classNo, without year or term.
                                private void deleteCourse() {
                                    Map<String, Object> params = new HashMap<String, Object>();
                                    ProgressDialogUtils.showLoading(CourseDetailActivity.this);
                                    params.put("kbid", course.getKbid());
                                    params.put("classNo", course.getClassNo());
                                    postRequest("/oCurriculumService?_m=deleteCourse", CourseDetailActivity.this, params);
                                }

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request is posted before the dialog closes, and the
                                    // result still arrives through this activity's onSuccess.
                                    deleteCourse();
                                    dialog.dismiss();

                                }
                            })
                    .setNegativeButton(
                            getResources().getString(R.string.delete_cancel),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Runs after the base setup, so the listener and themed background stay in place when the
        // mode changes.
        titleBar.setMode(3);
    }

    @Override
    public void onSuccess(String service, String response, Object... args) {
        // The saved course is built from the server response, not from the displayed course. Its
        // term id is looked up from the returned year and term.
        if ("/oCurriculumService?_m=joinCourse".equals(service)) {
			/* 添加课程成功 */
			TCourse joinCourse = JsonParser.getInstance().fromJson(
					response, TCourse.class);
			Course ccourse = Course.copyFrom(joinCourse);
			ccourse.setTermId(CourseDataHelper.findTermByYearAndTerm(this,
					joinCourse.getYear(), joinCourse.getTerm()).getId());
			CourseDataHelper.saveCourse(this, ccourse);
			// Flipping the label here matters because joinOrDeleteCourse uses the label to choose
			// the next action.
			moveButton.setText(R.string.course_delete_course);
			moveButton.setBackgroundResource(R.drawable.course_com_bt_red_btn);
			
			ToastUtils.showToast(this, R.string.course_add_successfully);

            // CourseNoActivity.onStart reads and clears this flag. The event goes to any EventBus
            // subscribers.
            PrefsUtils.putBoolean(this, "course_changed", true);
            EventBus.getDefault().post(CourseChangeEvent.create());
        } else if ("/oCurriculumService?_m=deleteCourse".equals(service)) {
			// Local removal uses the displayed course's kbid, because the delete response is not
			// parsed.
			CourseDataHelper.deleteCourseByKbid(this, course.getKbid());
			moveButton.setText(R.string.course_add);
			moveButton.setBackgroundResource(R.drawable.course_com_bt_green_btn);
			
			ToastUtils.showToast(this, R.string.course_remove_successfully);
			
			PrefsUtils.putBoolean(this, "course_changed", true);
			EventBus.getDefault().post(CourseChangeEvent.create());
		}
		
		// Runs for any service, so the loading dialog closes even for calls not matched above.
		ProgressDialogUtils.hideLoading();
	}

	@Override
	public void onFailure(String service, int errorCode, String desc, Object... args) {
		// Shows the error through the base class, then closes the loading dialog opened by the
		// join or delete request.
		super.onFailure(service, errorCode, desc, args);
		ProgressDialogUtils.hideLoading();
	}
}

/*
 * Fills a list with course rows for a dialog, reusing rows through a holder stored as the view's
 * tag. Each row shows the course name, teacher, section range, classroom and weeks through string
 * resources. Courses whose sys flag is nonzero get a disabled name and a visible flag view.
 * Tapping a row passes the course to the listener and then dismisses the dialog given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.course.entity.Course;

import java.util.List;

public class CourseMoreAdapter extends BaseAdapter {
    private List<Course> courses;
    private Context mContext;
    private CourseMoreDialog dialog;
    private OnCourseClickListener listener;
    private int selectedPosition=0;

    public CourseMoreAdapter(List<Course> courses, Context mContext, int position, OnCourseClickListener listener, CourseMoreDialog dialog) {
        this.mContext = mContext;
        this.courses = courses;
        this.selectedPosition = position;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflate and find the six views only when no recycled row is offered.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_main_more_dialog_item,
                    null);
            holder.courseName = (TextView) convertView.findViewById(R.id.course_more_course_name);
            holder.flag=(TextView)convertView.findViewById(R.id.add_course_flag);
            holder.teacher=(TextView)convertView.findViewById(R.id.course_more_course_teacher);
            holder.lesson=(TextView)convertView.findViewById(R.id.course_more_course_lesson);
            holder.classroom=(TextView)convertView.findViewById(R.id.course_more_course_classroom);
            holder.weeks=(TextView)convertView.findViewById(R.id.course_more_course_weeks);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A sys flag of 0 enables the name; any other value disables it.
        if(courses.get(position).getSysFlag()==0){
            holder.courseName.setEnabled(true);
        }
        else{
            holder.courseName.setEnabled(false);
        }


        holder.courseName.setText(courses.get(position).getCourseName());
        holder.teacher.setText(mContext.getResources().getString(R.string.course_teacher_hint,courses.get(position).getTeacher()));
        // getBt and getEt fill the two format arguments of the lesson hint string.
        holder.lesson.setText(mContext.getString(R.string.course_lesson_simple_hint,courses.get(position).getBt(),courses.get(position).getEt()));
        holder.classroom.setText(mContext.getResources().getString(R.string.course_classroom_hint,courses.get(position).getClassroom()));
        // Uses the course's weeks name when it is non-empty, otherwise the text that
        // CourseUtils.compressWeekBits builds from the raw weeks value.
        holder.weeks.setText(mContext.getString(R.string.course_weeks_hint,TextUtils.isEmpty(courses.get(position).getWeeksName())?CourseUtils.compressWeekBits(courses.get(position).getWeeks()):courses.get(position).getWeeksName()));



        // The flag view shows only for courses whose sys flag is nonzero, matching the disabled
        // name above.
        if(courses.get(position).getSysFlag()==0){
            holder.flag.setVisibility(View.GONE);
        }
        else{
            holder.flag.setVisibility(View.VISIBLE);
        }


        // Rebound on each call so the click uses this position's course; the listener must be
        // non-null and runs before the dialog closes.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourseClick(courses.get(position));
                dialog.dismiss();
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView courseName;
        TextView flag;
        TextView teacher;
        TextView lesson;
        TextView classroom;
        TextView weeks;
    }


    public interface OnCourseClickListener {
        /**
         * Receives the tapped course object itself.
         */
        void onCourseClick(Course course);
    }

}

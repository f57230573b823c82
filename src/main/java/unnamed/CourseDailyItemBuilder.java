/*
 * Turns a term's courses into one list entry per free lesson slot or per group of clashing
 * courses. buildDailyItems first writes each course's list index into the slots it spans, stacking
 * a clashing course into the group of the course it meets. It then walks the slots to emit
 * empty-view or course-view entries, and createViewFactory registers both view classes.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.course.views.CourseDailyEmptyView_;
import com.belnevia.course.views.CourseDailyView_;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class CourseDailyItemBuilder {

    public ModelFactory createViewFactory() {
        return new ModelFactory.Builder()
                .addModel(CourseDailyView_.class)
                .addModel(CourseDailyEmptyView_.class)
                .build();
    }

    public List<SimpleItemEntity> buildDailyItems(Term term, List<Course> courses) {
        // each lesson slot holds course indexes joined by "_"
        String[] lessons = new String[term.getMaxLesson()];
        Arrays.fill(lessons, "");
        List<SimpleItemEntity> entities = new ArrayList<SimpleItemEntity>();

        for (Course c : courses) {
            boolean overlapped = false;
            // bt is 1-based and et inclusive, so bt 2, et 3 covers indexes 1 and 2; a bt below 1
            // or an et above maxLesson runs off the array.
            for (int i=c.getBt() - 1; i < c.getEt(); i++) {
                if(!TextUtils.isEmpty(lessons[i])) {

                    String[] indexs = lessons[i].split("_");
                    //直接拿第一门课程.
                    Course foundCourse = courses.get(Integer.valueOf(indexs[0]));

                    int findex = foundCourse.getBt() - 1;
                    // The clashing index goes only into the first slot of the found course, where
                    // the second loop reads the whole group: course 0 at 1 to 2 and course 1 at 2
                    // to 3 give "0_1", "0", "", "".
                    lessons[findex] = lessons[findex] + "_" +
                            courses.indexOf(c);
                    overlapped = true;
                    break;
                }
            }

            if (!overlapped) {
                for (int i = c.getBt() - 1; i < c.getEt(); i++) {
                    lessons[i] = lessons[i] + courses.indexOf(c);
                }
            }

        }


        for(int i=0; i< lessons.length; i++) {
           if (TextUtils.isEmpty(lessons[i])) {
               ItemEntityCreator.create(i + 1).setModelView(CourseDailyEmptyView_.class).attach(entities);
           } else {
             String[] indexs = lessons[i].split("_");
             List<Course> daycourses = new ArrayList<Course>();
             for (int j = 0; j < indexs.length; j++) {
                 daycourses.add(courses.get(Integer.valueOf(indexs[j])));
             }
              // In that example slot 0 yields [course 0, course 1], i becomes 1, and slot 2 then
              // gets an empty entry numbered 3.
              ItemEntityCreator.create(daycourses)
                   .setModelView(CourseDailyView_.class)
                    .attach(entities);

              // skip the slots covered by this group
              i = daycourses.get(0).getEt() - 1;
           }
        }

        return entities;
    }

}

/*
 * Turns one page of course search results into list entries, in page order: each TCourse becomes a
 * detail-view entry and each TCourseName a simple-view entry. createViewFactory registers both
 * view classes these entries name.
 */
package unnamed;

import com.belnevia.course.views.CourseSearchDetailView_;
import com.belnevia.course.views.CourseSearchSimpleView_;
import com.belnevia.scc.api.open.curriculum.TCourse;
import com.belnevia.scc.api.open.curriculum.TCourseName;
import com.belnevia.scc.api.open.curriculum.TCourseNamePage;
import com.belnevia.scc.api.open.curriculum.TCoursePage;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class CourseSearchItemBuilder {

    public ModelFactory createViewFactory() {
        return new ModelFactory.Builder()
                .addModel(CourseSearchDetailView_.class)
                .addModel(CourseSearchSimpleView_.class)
                .build();
    }

    public List<SimpleItemEntity> buildCourseItems(TCoursePage page) {
        List<SimpleItemEntity> entities = new ArrayList<SimpleItemEntity>();
        // Only the page's items are used; an empty page gives an empty list.
        for (TCourse tCourse : page.getItems()) {
            ItemEntityCreator.create(tCourse)
                    .setModelView(CourseSearchDetailView_.class)
                    .attach(entities);
        }
        return entities;
    }

    public List<SimpleItemEntity> buildCourseNameItems(TCourseNamePage page) {
        List<SimpleItemEntity> entities = new ArrayList<SimpleItemEntity>();
        // Same shape as buildCourseItems, one simple-view entry per course name.
        for (TCourseName name : page.getItems()) {
            ItemEntityCreator.create(name).setModelView(CourseSearchSimpleView_.class)
                    .attach(entities);
        }
        return entities;
    }
}

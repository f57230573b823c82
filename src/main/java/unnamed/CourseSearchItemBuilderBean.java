/*
 * Supplies CourseSearchItemBuilder instances: getInstance constructs a new one on every call,
 * holding the given Context, and init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class CourseSearchItemBuilderBean extends CourseSearchItemBuilder {
    private Context context_;

    private CourseSearchItemBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

    public static CourseSearchItemBuilderBean getInstance(Context context) {
        return new CourseSearchItemBuilderBean(context);
    }

}

/*
 * Supplies CourseDailyItemBuilder instances: getInstance constructs a new one on every call,
 * holding the given Context, and init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class CourseDailyItemBuilderBean extends CourseDailyItemBuilder {
    private Context context_;

    private CourseDailyItemBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

    public static CourseDailyItemBuilderBean getInstance(Context context) {
        return new CourseDailyItemBuilderBean(context);
    }

}

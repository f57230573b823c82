/*
 * Factory for LfItemComparator: each create(Context) call makes a new instance and keeps the
 * context in context_, and the init_ step does nothing.
 */
package unnamed;

import android.content.Context;

public final class LfItemComparatorBean extends LfItemComparator {
    private Context context_;

    private LfItemComparatorBean(Context context) {
        context_ = context;
        init_();
    }

    public static LfItemComparatorBean create(Context context) {
        return new LfItemComparatorBean(context);
    }

    private void init_() {
    }

}

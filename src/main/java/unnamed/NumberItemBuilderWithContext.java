/*
 * Each getInstance call creates a new NumberItemBuilder subclass that holds the given Context. The
 * private constructor forces callers to use the factory, and init_ has an empty body.
 */
package unnamed;

import android.content.Context;

public final class NumberItemBuilderWithContext extends NumberItemBuilder {


    private Context context;

    private NumberItemBuilderWithContext(Context context) {
        this.context = context;
        init_();
    }

    public static NumberItemBuilderWithContext getInstance(Context context) {
        return new NumberItemBuilderWithContext(context);
    }

    private void init_() {

    }

}

/*
 * Each getInstance call creates a new ItemBuilderBase subclass that holds the given Context. The
 * private constructor forces callers to use the factory, and init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class ItemBuilderWithContext extends ItemBuilderBase {


    private Context context;

    private ItemBuilderWithContext(Context context) {
        this.context = context;
        init_();
    }

    public static ItemBuilderWithContext getInstance(Context context) {
        return new ItemBuilderWithContext(context);
    }

    private void init_() {

    }

}

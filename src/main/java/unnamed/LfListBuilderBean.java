/*
 * Factory for LfListBuilder: create(Context) makes a new instance on each call and stores the
 * context in context_, and init_ is empty.
 */
package unnamed;

import android.content.Context;

public final class LfListBuilderBean extends LfListBuilder {
    private Context context_;

    private LfListBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    public static LfListBuilderBean create(Context context) {
        return new LfListBuilderBean(context);
    }

    private void init_() {
    }

}

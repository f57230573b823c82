/*
 * Supplies PagingState instances: getInstance constructs a new one on every call, holding the
 * given Context; init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class PagingStateBean extends PagingState {
    private Context context_;

    private PagingStateBean(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

    public static PagingStateBean getInstance(Context context) {
        return new PagingStateBean(context);
    }

}

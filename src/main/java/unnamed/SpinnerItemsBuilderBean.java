/*
 * Factory for SpinnerItemsBuilder: each create(Context) call makes a new instance that keeps the
 * context in context_, with nothing done in init_.
 */
package unnamed;

import android.content.Context;

public final class SpinnerItemsBuilderBean extends SpinnerItemsBuilder {
    private Context context_;

    private SpinnerItemsBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    public static SpinnerItemsBuilderBean create(Context context) {
        return new SpinnerItemsBuilderBean(context);
    }

    private void init_() {
    }

}

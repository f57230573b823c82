/*
 * Factory for PicItemsBuilder: create(Context) returns a new instance each call, keeping the
 * context in context_; init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class PicItemsBuilderBean extends PicItemsBuilder {
    private Context context_;

    private PicItemsBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    public static PicItemsBuilderBean create(Context context) {
        return new PicItemsBuilderBean(context);
    }

    private void init_() {
    }

}

/*
 * Factory for TagItemsBuilder: create(Context) makes a new instance each call and stores the
 * context in context_, while init_ is empty.
 */
package unnamed;

import android.content.Context;

public final class TagItemsBuilderBean extends TagItemsBuilder {
    private Context context_;

    private TagItemsBuilderBean(Context context) {
        context_ = context;
        init_();
    }

    public static TagItemsBuilderBean create(Context context) {
        return new TagItemsBuilderBean(context);
    }

    private void init_() {
    }

}

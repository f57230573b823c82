/*
 * Factory for PageCursor: create(Context) makes a new instance each time and keeps the context in
 * context_, with an empty init_.
 */
package unnamed;

import android.content.Context;

public final class PageCursorBean extends PageCursor {
    private Context context_;

    private PageCursorBean(Context context) {
        context_ = context;
        init_();
    }

    public static PageCursorBean create(Context context) {
        return new PageCursorBean(context);
    }

    private void init_() {
    }

}

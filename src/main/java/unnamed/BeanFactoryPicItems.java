/*
 * Builds UploadClient instances through create(Context), storing the context and then copying it
 * into the inherited context field before the inherited init() runs.
 */
package unnamed;

import android.content.Context;

public final class BeanFactoryPicItems extends UploadClient {

    private Context context_;

    private BeanFactoryPicItems(Context context) {
        context_ = context;
        init_();
    }

    public static BeanFactoryPicItems create(Context context) {
        return new BeanFactoryPicItems(context);
    }

    private void init_() {
        context = context_;
        init();
    }

}

/*
 * Static footer row of the place-search list: it inflates its layout once in the constructor and
 * binds nothing, so its entity may carry null content.
 */
package unnamed;

import android.content.Context;

import github.chenupt.multiplemodel.BaseItemModel;

/**
 * The row under the last page of the campus-map search list.
 */
public class PoiFooterView extends BaseItemModel<Object> {

    public PoiFooterView(Context context) {
        super(context);
        inflate(context, R.layout.cm_search_footer, this);
    }

    /**
     * Empty because the row has no per-item data to show.
     */
    @Override
    public void bindView() {
    }
}

/*
 * List row for one place. The constructor inflates the layout, finds the name and address views
 * once and installs a click handler. bindView fills those views from the entity's content each
 * time the row is bound. The click opens the detail screen for whatever place is bound at that
 * moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnevia.campusmap.activities.CMDetailActivity_;
import com.belnevia.msc.openapi.map.TPoi;

import github.chenupt.multiplemodel.BaseItemModel;

/**
 * A place in the campus-map search list: name and address; a tap opens its detail.
 */
public class PoiItemView extends BaseItemModel<TPoi> {

    private TextView nameView;
    private TextView addressView;

    public PoiItemView(Context context) {
        super(context);
        inflate(context, R.layout.cm_search_item, this);
        nameView = (TextView) findViewById(R.id.cm_search_item_name);
        addressView = (TextView) findViewById(R.id.cm_search_item_address);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // model is read when the click happens, not captured at construction, so a reused
                // row opens the place it currently shows.
                CMDetailActivity_.createIntentBuilder(getContext()).setPoi(model.getContent()).start();
            }
        });
    }

    @Override
    public void bindView() {
        TPoi poi = model.getContent();
        nameView.setText(poi.getName());
        // A place without a location shows an empty address instead of failing.
        addressView.setText(poi.getLocation() == null ? "" : poi.getLocation().getAddress());
    }
}

/*
 * Builds the rows of a place-search list for a multi-model list adapter. createList registers the
 * two row views, convert wraps each place of a result page in an entity bound to PoiItemView, and
 * createFooter gives one entity bound to PoiFooterView for the caller to add after the rows. Each
 * entity carries its place as content, which the view reads back in bindView.
 */
package unnamed;

import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.map.TPoiPage;

import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;
import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * Rows of the campus-map search list: one per place, and the footer under the last page.
 */
@EBean
public class PoiDataFactory {

    /**
     * Both views must be registered here, or the factory cannot build rows whose entities name
     * them.
     */
    public ModelFactory createList() {
        return new ModelFactory.Builder()
                .addModel(PoiItemView.class)
                .addModel(PoiFooterView.class)
                .build();
    }

    /** A page without items gives no rows. */
    public List<SimpleItemEntity> convert(TPoiPage page) {
        List<SimpleItemEntity> items = new ArrayList<>();
        if (page.getItems() != null) {
            for (TPoi poi : page.getItems()) {
                // attach appends to items, so the rows keep the page's order of places.
                ItemEntityCreator.create(poi).setModelView(PoiItemView.class).attach(items);
            }
        }
        return items;
    }

    public SimpleItemEntity createFooter() {
        // The footer entity holds null content; PoiFooterView never reads it.
        return ItemEntityCreator.create(null).setModelView(PoiFooterView.class);
    }
}

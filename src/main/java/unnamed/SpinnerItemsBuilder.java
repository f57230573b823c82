/*
 * Builds rows for a spinner-style list from store list data: one LFSpinnerItemView_ row per
 * string, in list order, plus a ModelFactory that registers that single view.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LFSpinnerItemView_;
import com.belnevia.lostfound.customviews.LFStoreListView;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class SpinnerItemsBuilder {

    public ModelFactory createConfig() {
        return new ModelFactory.Builder().addModel(LFSpinnerItemView_.class).build();
    }


    /**
     * Each row's content is the plain string, and an empty list gives no rows.
     */
    public List<SimpleItemEntity> buildFromList(LFStoreListView.StoreListData listData) {

        List<SimpleItemEntity> itemEntities = new ArrayList<>();
        for (String str : listData.getList()) {
            ItemEntityCreator.create(str).setModelView(LFSpinnerItemView_.class).attach(itemEntities);
        }

        return itemEntities;
    }

}

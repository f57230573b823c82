package unnamed;

import com.belnevia.lostfound.customviews.LFSpinnerItemView_;
import com.belnevia.lostfound.customviews.LFStoreListView;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class SpinnerItemsBuilder {

    public ViewModelRegistry createConfig() {
        return new ViewModelRegistry.ItemBuilder().addModel(LFSpinnerItemView_.class).build();
    }


    /**
     * One spinner row per string, in list order; a null list throws.
     */
    public List<SimpleItemEntity> buildFromList(LFStoreListView.StoreListData listData) {

        List<SimpleItemEntity> itemEntities = new ArrayList<>();
        for (String str : listData.getList()) {
            ModelItemWrapper.create(str).t(LFSpinnerItemView_.class).O(itemEntities);
        }

        return itemEntities;
    }

}

/*
 * Turns lost-and-found items into SimpleItemEntity rows for a multi-model list that shows item
 * rows and a "more" tip row, and keeps an existing row list in step with a single changed item.
 * createConfig registers both row views. The build methods return fresh lists, while insertItem
 * and updateItem edit the caller's list in place.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LostFoundListItemView_;
import com.belnevia.lostfound.customviews.LostFoundMoreTipView_;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.scc.api.type.TStatus;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class LfListBuilder {

    public ModelFactory createConfig() {
        return new ModelFactory.Builder()
                .addModel(LostFoundListItemView_.class)
                .addModel(LostFoundMoreTipView_.class)
                .build();
    }

    /**
     * With limit set, at most the first five items are looked at, claimed ones are dropped, and
     * the row at index size - 1 is marked checked. For example, 8 items with limit give indices 0
     * to 4, and index 4 is checked if it is unclaimed. Without limit every item is kept and none
     * is checked.
     */
    public List<SimpleItemEntity> buildItems(List<TLfItem> items, boolean limit) {
        int i;
        List<SimpleItemEntity> entries = new ArrayList<>();
        if (items != null) {
            int size = items.size();
            if (limit && size > 5) {
                size = 5;
            }

            for (i = 0; i < size; ++i) {
                if(!limit||!items.get(i).isClaimed()){
                    if (i == size - 1 && limit) {
                        ItemEntityCreator.create(items.get(i))
                                .setCheck(true)
                                .setModelView(LostFoundListItemView_.class)
                                .attach(entries);
                    } else {
                        ItemEntityCreator.create(items.get(i))
                                .setCheck(false)
                                .setModelView(LostFoundListItemView_.class)
                                .attach(entries);
                    }
                }
            }
        }
        return entries;
    }

    public List<SimpleItemEntity> buildUnclaimedItems(List<TLfItem> items) {
        int i;
        List<SimpleItemEntity> entries = new ArrayList<>();
        if (items != null) {
            int size = items.size();
            for (i = 0; i < size; ++i) {
                if(!items.get(i).isClaimed()){
                    ItemEntityCreator.create(items.get(i))
                            .setCheck(false)
                            .setModelView(LostFoundListItemView_.class)
                            .attach(entries);
                }
            }
        }
        return entries;
    }


    /**
     * The tip row has no content; its check flag carries hasMore.
     */
    public SimpleItemEntity buildMoreTip(boolean hasMore) {
        return ItemEntityCreator.create(null)
                .setModelView(LostFoundMoreTipView_.class)
                .setCheck(hasMore);
    }


    /**
     * With isAll the item goes to the top only if it suits the list type: type 0 takes found
     * items, type 1 takes items not found, and other types take nothing. Without isAll the
     * existing row is updated or removed instead.
     */
    public void insertItem(List<SimpleItemEntity> items, TLfItem lostFoundEntity, boolean isAll, int type) {
        if(isAll){
            if(lostFoundEntity.isIsFound()==false&&type==1||lostFoundEntity.isIsFound()==true&&type==0)
                items.add(0, ItemEntityCreator.create(lostFoundEntity)
                        .setContent(lostFoundEntity)
                        .setModelView(LostFoundListItemView_.class));
        }else{
            updateItem(items, lostFoundEntity);
        }
    }

    /**
     * Only the first row whose TLfItem has the same id is touched; an item with no matching row
     * changes nothing, and every id compared must be non-null.
     */
    public void updateItem(List<SimpleItemEntity> items, TLfItem lostFoundEntity) {

        for (SimpleItemEntity item : items) {
            if (item.getContent() instanceof TLfItem
                    && ((TLfItem) item.getContent()).getId().equals(lostFoundEntity.getId())) {
                if (lostFoundEntity.getStatus() == TStatus.DELETED)
                    items.remove(item);
                else
                    item.setContent(lostFoundEntity);
                // Stopping right after a removal keeps the for-each iterator from moving on over
                // the changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
    }
}

/*
 * Builds checkable tag rows for a tag grid, counts and names the checked ones, and keeps a bounded
 * queue of recently toggled tag rows. The queue is created on the first toggleRecent call and
 * lasts as long as the builder.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.lostfound.customviews.LFTagItemView;
import com.belnevia.lostfound.customviews.LFTagItemView_;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class TagItemsBuilder {

    private ArrayBlockingQueue<SimpleItemEntity> recentTags;

    public ModelFactory createConfig() {
        return new ModelFactory.Builder().addModel(LFTagItemView_.class).build();
    }

    /**
     * Every row takes the grid's enabled flag, and a tag is checked only when its name is in the
     * select list.
     */
    public List<SimpleItemEntity> buildTagItems(LFTagGridView.TagGridData data) {
        List<SimpleItemEntity> items = new ArrayList<>();
        for (String tag : data.getTags()) {
            LFTagItemView.TagItemData tagItemData = new LFTagItemView.TagItemData();
            tagItemData.setName(tag);
            tagItemData.setEnabled(data.isEnabled());
            if (data.getSelectList().contains(tag)) {
                tagItemData.setChecked(true);
            }
            ItemEntityCreator.create(tagItemData).setModelView(LFTagItemView_.class).attach(items);
        }
        return items;
    }


    /**
     * True only when the checked rows exceed maxSize: with maxSize 3, four checked rows give true
     * and three give false.
     */
    public boolean isOverLimit(List<SimpleItemEntity> items, int maxSize) {

        int count = 0;
        for (SimpleItemEntity item : items) {
            if (((LFTagItemView.TagItemData) item.getContent()).isChecked())
                count++;
        }

        return count > maxSize;

    }


    /**
     * The first call fixes the capacity; later calls with another maxSize keep the old queue. A
     * maxSize below 1 makes the ArrayBlockingQueue constructor throw.
     */
    private void ensureRecentTags(int maxSize) {
        if (recentTags == null) {
            recentTags = new ArrayBlockingQueue<>(maxSize);
        }
    }

    /**
     * @return the item evicted to make room, or null
     */
    public SimpleItemEntity toggleRecent(SimpleItemEntity item, int maxSize) {
        SimpleItemEntity removed = null;

        ensureRecentTags(maxSize);

        // A row not yet queued is added, and the oldest rows are evicted while the queue is full:
        // with capacity 2 holding A and B, toggling C evicts and returns A. A row already queued
        // is removed, and null is returned.
        if (!recentTags.contains(item)) {
            boolean added = false;
            while (!added) {
                if (recentTags.offer(item)) {
                    added = true;
                } else {
                    removed = recentTags.poll();
                }
            }
        } else {
            recentTags.remove(item);
        }
        return removed;
    }

    public List<String> selectedTagNames(List<SimpleItemEntity> items) {
        List<String> tagList = new ArrayList<>();
        for (SimpleItemEntity item : items) {
            if (((LFTagItemView.TagItemData) item.getContent()).isChecked())
                tagList.add(((LFTagItemView.TagItemData) item.getContent()).getName());
        }
        return tagList;

    }
}

/*
 * Builds and edits the tile list of a picture picker: NORMAL tiles for pictures and one trailing
 * ADD tile while there is room. buildFromFiles, addPicture and filterByGalleryEntities all end
 * with appendAddButton, so the ADD tile stays last whenever fewer than three tiles exist and
 * onlyShow is false. Each picture tile copies the action field when it is made, so setAction
 * affects only tiles built afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.lostfound.customviews.LFPicItemView;
import com.belnevia.lostfound.customviews.LFPicItemView_;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.activity.gallery.GalleryEntity;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class PicItemsBuilder {

    private GalleryActivity.Action action;

    private boolean onlyShow;

    public PicItemsBuilder() {
        action = GalleryActivity.Action.DELETE;
    }

    public ModelFactory createConfig() {
        return new ModelFactory.Builder().addModel(LFPicItemView_.class).build();
    }

    public List<SimpleItemEntity> buildFromFiles(List<TFile> files) {
        List<SimpleItemEntity> items = new ArrayList<>();
        for (TFile file : files) {
            LFPicItemView.PicItemData data = new LFPicItemView.PicItemData();
            data.setUri(Uri.parse(file.getUrl()));
            data.setTFile(file);
            data.setAction(action);
            data.setPicType(LFPicItemView.PicType.NORMAL);
            ItemEntityCreator.create(data).setModelView(LFPicItemView_.class).attach(items);
        }
        appendAddButton(items);
        return items;
    }

    /**
     * The limit counts every tile already in the list: with two pictures an ADD tile becomes the
     * third, and with three none is added. Callers pass a list without an ADD tile, or a second
     * one could be appended.
     */
    public List<SimpleItemEntity> appendAddButton(List<SimpleItemEntity> items) {
        if (!onlyShow) {
            if (items.size() < 3) {
                LFPicItemView.PicItemData data = new LFPicItemView.PicItemData();
                data.setPicType(LFPicItemView.PicType.ADD);
                ItemEntityCreator.create(data).setModelView(LFPicItemView_.class).attach(items);
            }
        }

        return items;
    }


    /**
     * The old list is first cut down to its NORMAL tiles, dropping the ADD tile. The new local
     * picture is then appended and the ADD tile re-added if there are fewer than three tiles. The
     * result is a new list, and the given list is left as it was.
     */
    public List<SimpleItemEntity> addPicture(List<SimpleItemEntity> items, File imageFile, Bitmap bitmap) {
        final List<SimpleItemEntity> simpleItemEntities = filterNormal(items);
        LFPicItemView.PicItemData data = new LFPicItemView.PicItemData();
        data.setPicType(LFPicItemView.PicType.NORMAL);
        data.setUri(Uri.fromFile(imageFile));
        data.setFile(imageFile);
        data.setAction(action);
        ItemEntityCreator.create(data).setModelView(LFPicItemView_.class).attach(simpleItemEntities);
        appendAddButton(simpleItemEntities);
        return simpleItemEntities;
    }

    /**
     * Each item's content must be a PicItemData, or the cast throws.
     */
    public List<SimpleItemEntity> filterNormal(List<SimpleItemEntity> items) {
        List<SimpleItemEntity> filtered = new ArrayList<>();
        for (SimpleItemEntity item : items) {
            LFPicItemView.PicItemData data = (LFPicItemView.PicItemData) item.getContent();
            if (data.getPicType() == LFPicItemView.PicType.NORMAL) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Keeps tiles whose URI string equals the URL of some gallery entity, in the order of items; a
     * tile matching several entities is added once per match.
     */
    public List<SimpleItemEntity> filterByGalleryEntities(List<SimpleItemEntity> items, List<GalleryEntity> entities) {
        List<SimpleItemEntity> filtered = new ArrayList<>();
        for (SimpleItemEntity item : items) {
            for (GalleryEntity entity : entities) {
                if (TextUtils.equals(entity.getUrl(), ((LFPicItemView.PicItemData) item.getContent()).getUri().toString())) {
                    filtered.add(item);
                }
            }
        }

        appendAddButton(filtered);
        return filtered;
    }

    public boolean isOnlyShow() {
        return onlyShow;
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public void setAction(GalleryActivity.Action action) {
        this.action = action;
    }
}

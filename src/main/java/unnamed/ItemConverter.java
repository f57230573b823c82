/*
 * Builds a new TLfItem field by field. The image and tag lists are copied into new lists, while
 * their elements and all other values are shared with the original.
 */
package unnamed;

import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.type.TFile;

import java.util.ArrayList;

/**
 * Copies a lost & found item, so later edits of the original do not change the copy (the post
 * screen's snapshot for its leave prompt).
 */
public class ItemConverter {

    public TLfItem convert(TLfItem item) {
        TLfItem copy = new TLfItem();
        copy.setId(item.getId());
        copy.setBody(item.getBody());
        // A null list stays null instead of becoming an empty list.
        copy.setImgs(item.getImgs() == null ? null : new ArrayList<TFile>(item.getImgs()));
        copy.setTime(item.getTime());
        copy.setContact(item.getContact());
        copy.setLocation(item.getLocation());
        copy.setTags(item.getTags() == null ? null : new ArrayList<String>(item.getTags()));
        copy.setDepository(item.getDepository());
        copy.setIsFound(item.isIsFound());
        copy.setClaimed(item.isClaimed());
        copy.setStatus(item.getStatus());
        return copy;
    }
}

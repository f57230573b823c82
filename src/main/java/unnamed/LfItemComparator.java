/*
 * Compares two lost-and-found items field by field, and turns lists of file ids into TFile objects
 * that carry only an id.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.type.TFile;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class LfItemComparator {

    /**
     * Items count as the same only when body, tags, contact, depository, location and time all
     * match; time uses equals, and two null times are equal.
     */
    public boolean isSameItem(TLfItem itemA, TLfItem itemB) {
        return equalNullable(itemA.getBody(), itemB.getBody())
                && itemA.getTags().equals(itemB.getTags())
                && equalNullable(itemA.getContact(), itemB.getContact())
                && equalNullable(itemA.getDepository(), itemB.getDepository())
                && equalNullable(itemA.getLocation(), itemB.getLocation())
                && (itemA.getTime() == null ? itemB.getTime() == null : itemA.getTime().equals(itemB.getTime()));
    }

    /**
     * Two null strings count as equal; otherwise TextUtils.equals decides.
     */
    private boolean equalNullable(String a, String b) {
        if (a == null && b == null)
            return true;

        return TextUtils.equals(a, b);
    }

    /**
     * A null id list gives an empty list; otherwise there is one TFile per id, in order, with only
     * the id set.
     */
    public List<TFile> toTFiles(List<Long> ids) {
        List<TFile> files = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                TFile file = new TFile();
                file.setId(id);
                files.add(file);
            }
        }
        return files;
    }
}

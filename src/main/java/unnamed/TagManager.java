/*
 * A process-wide singleton that hands out tag colours by position and copies or counts lists of
 * TagBean.
 */
package unnamed;

import android.content.Context;

import com.belnevia.qac.beans.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours of the tag picker (taken round-robin by tag position) and helpers over tag lists.
 */
public class TagManager {

    private static final int[] BACKGROUNDS = {android.R.color.holo_blue_light, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_purple, android.R.color.holo_red_light};

    private static TagManager instance;

    public static synchronized TagManager getInstance(Context context) {
        // Created on the first call under the class lock; later calls get the same instance.
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    /** Background of the tag at position i. */
    public int getTagId(int i) {
        // Position 7 gives 7 % 5 = 2, holo_orange_light; i must not be negative, as -1 % 5 is -1
        // and indexes outside the array.
        return BACKGROUNDS[i % BACKGROUNDS.length];
    }

    /** Text colour of an unselected tag at position i. */
    public int getTagTextColor(int i) {
        // Every position gets white.
        return android.R.color.white;
    }

    public int getSelectedTextColor() {
        return android.R.color.black;
    }

    public List<TagBean> deepCopy(List<TagBean> tags) {
        // Builds new beans field by field, so toggling selection on the copy leaves the given
        // list's beans unchanged; an empty list gives an empty copy.
        List<TagBean> copy = new ArrayList<TagBean>();
        for (TagBean tag : tags) {
            TagBean bean = new TagBean();
            bean.setId(tag.getId());
            bean.setName(tag.getName());
            bean.setBgRes(tag.getBgRes());
            bean.setColorRes(tag.getColorRes());
            bean.setSelectedColorRes(tag.getSelectedColorRes());
            bean.setSelected(tag.isSelected());
            copy.add(bean);
        }
        return copy;
    }

    public int countSelected(List<TagBean> tags) {
        // Zero for an empty list.
        int count = 0;
        for (TagBean tag : tags) {
            if (tag.isSelected()) {
                count++;
            }
        }
        return count;
    }
}

package unnamed;

import android.text.TextUtils;

import com.belnevia.readingroom.views.ReadingroomNumView_;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class NumberItemBuilder {

    public ItemConfig createItemConfig() {
        return new ItemConfig.ItemBuilder().view(ReadingroomNumView_.class).build();
    }

    /**
     * Always produces four single-character items, padded on the left with "0": "42" gives
     * 0,0,4,2, and null or "" gives four zeros. Input of five or more characters gives an empty
     * list.
     */
    public List<SimpleItemEntity> buildNumberItems(String s2){
        List<SimpleItemEntity> simpleItemEntities = new ArrayList<SimpleItemEntity>();

        if (TextUtils.isEmpty(s2)) {
            for (int index = 0; index < 4 ; index++){
                TextItem numItem = new TextItem();
                numItem.setText("0");
                ItemBinder.of(numItem).view(ReadingroomNumView_.class).addTo(simpleItemEntities);
            }
        } else {
            if (s2.length() < 5) {
                char[] chars = s2.toCharArray();
                int length = s2.length();

                // i counts down from 4, so positions beyond the length become the leading pads,
                // while j walks the characters from the left.
                for (int i = 4,j = 0; i > 0; i--) {
                    if(i > length){
                        TextItem numItem = new TextItem();
                        numItem.setText("0");
                        ItemBinder.of(numItem).view(ReadingroomNumView_.class).addTo(simpleItemEntities);
                    } else{
                        TextItem numItem = new TextItem();
                        numItem.setText(String.valueOf(chars[j]));
                        ItemBinder.of(numItem).view(ReadingroomNumView_.class).addTo(simpleItemEntities);
                        j++;
                    }
                }
            }
        }
        return simpleItemEntities;
    }

}

/*
 * Turns a string of up to four characters into exactly four list entries. Each entry is a TextItem
 * shown by ReadingroomNumView_, and shorter strings are padded on the left with "0".
 * createItemConfig registers that same view class with a ModelFactory so the list can render the
 * entries.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.readingroom.views.ReadingroomNumView_;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import github.chenupt.multiplemodel.ItemEntityCreator;
import github.chenupt.multiplemodel.ModelFactory;

@EBean
public class NumberItemBuilder {

    public ModelFactory createItemConfig() {
        return new ModelFactory.Builder().addModel(ReadingroomNumView_.class).build();
    }

    public List<SimpleItemEntity> buildNumberItems(String s2){
        List<SimpleItemEntity> simpleItemEntities = new ArrayList<SimpleItemEntity>();

        // A null or empty string gives four "0" entries.
        if (TextUtils.isEmpty(s2)) {
            for (int index = 0; index < 4 ; index++){
                TextItem numItem = new TextItem();
                numItem.setText("0");
                ItemEntityCreator.create(numItem).setModelView(ReadingroomNumView_.class).attach(simpleItemEntities);
            }
        } else {
            // A string of five or more characters skips both branches, so the returned list is
            // empty.
            if (s2.length() < 5) {
                char[] chars = s2.toCharArray();
                int length = s2.length();

                // i counts the four positions down from 4 to 1. While i is greater than the
                // length, the position is padded with "0". After that, j walks the characters from
                // the start. For example, "37" gives "0", "0", "3", "7".
                for (int i = 4,j = 0; i > 0; i--) {
                    if(i > length){
                        TextItem numItem = new TextItem();
                        numItem.setText("0");
                        ItemEntityCreator.create(numItem).setModelView(ReadingroomNumView_.class).attach(simpleItemEntities);
                    } else{
                        TextItem numItem = new TextItem();
                        numItem.setText(String.valueOf(chars[j]));
                        ItemEntityCreator.create(numItem).setModelView(ReadingroomNumView_.class).attach(simpleItemEntities);
                        j++;
                    }
                }
            }
        }
        return simpleItemEntities;
    }

}

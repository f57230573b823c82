/*
 * Feeds a spinner wheel from a list: the wheel asks for the count and then for each index's text,
 * which is the item itself when it is already a CharSequence and its toString() otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

/**
 * Wheel adapter over a list; each item is shown by its text.
 */
public class ListWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final List<T> items;

    public ListWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            return item instanceof CharSequence ? (CharSequence) item : item.toString();
        }
        // An index outside 0..size-1, e.g. -1 or size, gives null instead of throwing.
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}

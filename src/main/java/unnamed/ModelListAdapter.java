/*
 * Base for list adapters whose rows are models kept in an internal list; the count and items come
 * from that list, and subclasses supply getView.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a growing list of models; subclasses make the row views.
 */
public abstract class ModelListAdapter<T> extends BaseAdapter {

    private final Context context;

    private final List<T> items = new ArrayList<T>();

    public ModelListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids are not stable once the items are cleared and added
        // again.
        return i;
    }

    /**
     * Neither adding nor clearing notifies the list; callers call notifyDataSetChanged themselves
     * afterwards.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }
}

/*
 * Keeps its own ArrayList of items and serves getCount, getItem and getItemId from it. The
 * mutators change the list but never call notifyDataSetChanged, so callers must call it after
 * changing the data. Item ids are the positions themselves.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a list of items; subclasses write getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<T>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Replaces the items (a null list leaves none). */
    public void setList(List<T> list) {
        // The given list's elements are copied in, so later changes to the caller's list do not
        // reach the adapter.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public List<T> getList() {
        // The live backing list; changes made through it act on the adapter directly.
        return items;
    }

    public void clearItems() {
        items.clear();
    }

    public void appendAll(List<T> list) {
        // Unlike setList, a null list is not checked here.
        items.addAll(list);
    }

    /** Puts the item in the place of the equal one, or appends it when there is none. */
    public void addOrUpdate(T item) {
        // Matching uses equals, so the item type's equals decides what counts as an update; only
        // the first equal item is replaced.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
        } else {
            items.add(item);
        }
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}

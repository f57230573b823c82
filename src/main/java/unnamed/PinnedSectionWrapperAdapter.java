/*
 * Passes every adapter call straight to the wrapped BaseAdapter and relays its change events as
 * its own. The observer registered in the constructor calls notifyDataSetChanged on this wrapper,
 * so the list showing it sees the wrapped adapter's changes, and then requests a new layout once
 * setListView has been called.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Wraps a row adapter for a list with pinned section headers: rows, types and changes come from
 * the wrapped adapter (subclasses say which view types pin), and a change of the wrapped rows lays
 * the list given to setListView out again.
 */
public class PinnedSectionWrapperAdapter extends BaseAdapter {

    private final BaseAdapter baseAdapter;

    /**
     * Null until setListView is called; used only to request a layout after a change.
     */
    private AbsListView listView;

    public PinnedSectionWrapperAdapter(BaseAdapter baseAdapter) {
        this.baseAdapter = baseAdapter;
        baseAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                if (listView != null) {
                    listView.requestLayout();
                }
            }

            @Override
            public void onInvalidated() {
                // Invalidation is relayed without a layout request.
                notifyDataSetInvalidated();
            }
        });
    }

    public void setListView(AbsListView listView) {
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return baseAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return baseAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return baseAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return baseAdapter.getView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // The types and their count must match the wrapped adapter's, since its getView gets the
        // recycled views the list picks by these types.
        return baseAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return baseAdapter.getViewTypeCount();
    }
}

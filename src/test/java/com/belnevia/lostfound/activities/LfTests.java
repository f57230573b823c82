/*
 * Finds the pull-to-refresh list inside an activity or a fragment's view and returns its adapter
 * without the header wrapper. It also reads the row count and the item behind a row. A missing
 * list yields a null adapter and a count of 0, so polling waits can call these helpers before the
 * list exists.
 */
package com.belnevia.lostfound.activities;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.msc.openapi.lostfound.TLfItem;

import github.chenupt.multiplemodel.SimpleItemEntity;

import com.belnevia.szjsxy.R;

/** Shared look-ups of the lost & found tests. */
final class LfTests {

    private LfTests() {
    }

    /** The adapter of a lost & found list (board tab, my posts tab, search results), without the list's header row. */
    static ListAdapter list(Activity activity, android.view.View root, int id) {
        // A non-null root restricts the search to that view, such as one tab's fragment; with null
        // the whole activity is searched.
        PullToRefreshListView list = (PullToRefreshListView) (root != null ? root.findViewById(id) : activity.findViewById(id));
        ListAdapter adapter = list == null ? null : ((ListView) list.getRefreshableView()).getAdapter();
        // A ListView with a header wraps its adapter in HeaderViewListAdapter, so unwrapping it
        // makes position 0 the first item row, not the header.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int count(ListAdapter adapter) {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The item of an item row, null for the "more" row. */
    static TLfItem item(ListAdapter adapter, int position) {
        // Every row is expected to be a SimpleItemEntity; the "more" row's content is not a
        // TLfItem, which gives null.
        Object content = ((SimpleItemEntity) adapter.getItem(position)).getContent();
        return content instanceof TLfItem ? (TLfItem) content : null;
    }

    /**
     * The board tab and the my-posts tabs use the same list id.
     */
    static final int BOARD_LIST = R.id.lf_listview;
}

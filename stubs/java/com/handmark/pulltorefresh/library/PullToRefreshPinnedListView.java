// Replacement for the pull-to-refresh library fork the app was built with: only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import de.halfbit.pinnedsection.PinnedSectionListView;

/** Fork: pull-to-refresh over a list with pinned section headers. */
public class PullToRefreshPinnedListView extends PullToRefreshAdapterViewBase<PinnedSectionListView> {

    public PullToRefreshPinnedListView(Context context) {
        this(context, null);
    }

    public PullToRefreshPinnedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PinnedSectionListView createRefreshableView(Context context, AttributeSet attrs) {
        PinnedSectionListView listView = new PinnedSectionListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }
}

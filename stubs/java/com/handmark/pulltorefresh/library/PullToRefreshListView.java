// Replacement for the pull-to-refresh library fork the app was built with: only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView. As in the library, the list holds one header row (position 0) before
 * the adapter's rows. Fork: setMore(false) turns pull-up paging off; with setAutoLoadMore(true) a
 * scroll that comes to rest on the last row pulls up by itself.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    private boolean more = true;
    private boolean autoLoadMore;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return more && super.isReadyForPullEnd();
    }

    @Override
    protected void onLastItemVisible() {
        if (autoLoadMore && more && !isRefreshing() && isPullAllowed(Mode.PULL_FROM_END)) {
            refresh(Mode.PULL_FROM_END);
        }
    }
}

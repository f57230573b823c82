/*
 * Searches map points by keyword and lists them page by page. loadContent sets up the adapter, the
 * empty view and pull-to-refresh, then runs a first search. Each search sends the trimmed input
 * text, with cursor 0 for a fresh list or the saved cursor to append. The result handler then
 * updates the cursor, the "more" flag and a footer. Pull-down, the search button and each text
 * change all restart from the first page.
 */
package com.belnevia.campusmap.activities;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.msc.openapi.map.TMapQuery;
import com.belnevia.msc.openapi.map.TMapService;
import com.belnevia.msc.openapi.map.TPoiPage;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import org.androidannotations.annotations.UiThread;

import unnamed.CourseSearchAdapter;
import unnamed.KeyboardUtils;
import unnamed.PageCursor;
import unnamed.PoiDataFactory;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

public class CMSearchActivity extends BaseActivity
{

    PullToRefreshListView      listView;
    DynamicEmptyView          dynamicEmptyView;

    EditText searchInput;

    /**
     * Holds the page size and the next cursor between requests. It is created before the views are
     * bound.
     */
    PageCursor               pager;
    PoiDataFactory             dataFactory;
    private CourseSearchAdapter adapter;

    /**
     * Keyword from the Intent. It is copied into the input once; every search reads the input
     * field, not this value.
     */
    String keyword;

    @Inject
    TMapService.AsyncIface               asyncService;

    void loadContent()
    {
        searchInput.requestFocus();

        // 15 results per page. onSearchResult compares the returned count with this number to
        // decide whether paging goes on.
        pager.setPageSize(15);
        adapter = new CourseSearchAdapter(CMSearchActivity.this, dataFactory.createList());
        dynamicEmptyView.setEmptyQuietView(R.string.cm_search_empty_try);
        listView.setEmptyView(dynamicEmptyView);
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            // Pull down restarts from the first page after showing the loading view; pull up
            // appends the next page from the saved cursor.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> view)
            {
                showLoading();
                reload();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> view)
            {
                search(false);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                // Any scroll that is not idle hides the soft keyboard.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                {
                    KeyboardUtils.hideSoftInput(CMSearchActivity.this, searchInput);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount)
            {
            }
        });

        if (!TextUtils.isEmpty(keyword))
        {
            searchInput.setText(keyword);
            // Puts the caret after the copied keyword.
            searchInput.setSelection(searchInput.length());
        }

        // The first search runs even when the input is empty.
        search(true);
    }

    /**
     * The subclass overrides this to run the search 500 ms later on the main thread.
     */
    @UiThread
    void reload()
    {
        search(true);
    }

    void showLoading()
    {
        dynamicEmptyView.showLoadingView();
    }

    /**
     * When _clear is true, the query starts at cursor 0 and its result replaces the list;
     * otherwise it starts at the saved cursor and the result is appended. Both callbacks end in
     * finishRefresh, so the pull indicator stops after success and after an error.
     */
    private void search(final boolean _clear)
    {
        TMapQuery query = new TMapQuery();
        query.setKeyword(searchInput.getText().toString().trim());

         asyncService.query(query, _clear ? 0 : pager.getCursor(), pager.getPageSize(),
                new com.belnevia.msc.core.client.Callback<TPoiPage>()
                {
                    @Override
                    public void onComplete(TPoiPage response)
                    {
                        super.onComplete(response);
                        // From the first response on, the empty view shows the general empty text
                        // instead of the initial prompt.
                        dynamicEmptyView.setEmptyQuietView(R.string.cm_empty_text);
                        onSearchResult(response, _clear);
                        finishRefresh();
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        super.onError(e);
                        dynamicEmptyView.showQuietView();
                        finishRefresh();
                    }
                });
    }

    private void onSearchResult(TPoiPage response, boolean _clear)
    {
        if (_clear)
        {
            adapter.clear();
        }

        adapter.addAll(dataFactory.convert(response));
        // The next appending request starts at the cursor returned here.
        pager.setCursor(response.getCursor());

        listView.setMore(true);
        // A cursor of 0 or a short page ends paging. With a page size of 15, a response of 9 items
        // turns "more" off and adds the footer if the list is not empty. A full page of 15 with a
        // non-zero cursor leaves "more" on.
        if (pager.getCursor() == 0 || response.getItems().size() < pager.getPageSize())
        {
            listView.setMore(false);
            if (adapter.getList().size() != 0)
                adapter.setFooter(dataFactory.createFooter());
        }
    }

    private void finishRefresh()
    {
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    /**
     * A blank input, after trimming, only shows a toast and sends no query.
     */
    void onSearchClick()
    {
        if (TextUtils.isEmpty(searchInput.getText().toString().trim()))
        {
            ToastUtils.showToast(this, getString(R.string.cm_search_key_toast));
        }
        else
        {
            showLoading();
            search(true);
        }
    }

    @Override
    protected void initTitleBar(TitleBar titleBar)
    {
        super.initTitleBar(titleBar);
        titleBar.setMode(7);
        titleBar.setTitleName(getString(R.string.cm_search_result));
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    /**
     * Called after every text change, so each edit starts a fresh search from the first page.
     */
    void onInputChanged()
    {
        showLoading();
        search(true);
    }
}

/*
 * Runs a paged lost & found search. initContent sets up the pull-to-refresh list and starts both
 * the tag dictionary load and the first search. Later searches come from a pull, a tag change or
 * the search button, and each builds a fresh TLfQuery from the keyword, the selected tags and the
 * found flag. Result pages reach the adapter through listBuilder. The searching flag lets
 * setLoading show the loading view only while a query is out.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import unnamed.CourseSearchAdapter;
import unnamed.KeyboardUtils;
import unnamed.LfListBuilder;
import unnamed.PageCursor;
import unnamed.ThemePrefs;
import com.belnevia.szjsxy.R;

/**
 * Search of found (or lost) items by keyword and tags; "all" stands for no tag. Results are paged
 * and unclaimed only; a row opens the item's detail.
 */
public class LFSearchActivity extends BaseActivity {
    EditText searchInput;
    DynamicEmptyView dynamicEmptyView;
    ImageButton searchButton;
    PullToRefreshListView resultList;
    LFTagGridView tagGrid;
    /**
     * Label of the catch-all tag; it is kept in the tag grid but never sent in a query.
     */
    String allTagLabel;
    PageCursor pageCursor;
    LfListBuilder listBuilder;
    /**
     * Passed as isFound in every query and used to pick the title, so one screen serves both
     * kinds.
     */
    boolean found;

    @Inject
    TLostFoundService.AsyncIface lostFoundService;
    @Inject
    TDictService.AsyncIface dictService;

    private CourseSearchAdapter adapter;
    /**
     * Stays false until the tag dictionary has loaded; searches before that send no tag filter at
     * all.
     */
    private boolean tagsShown;
    private boolean searching;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(found ? R.string.lf_search_found : R.string.lf_search_lost);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    void initContent() {
        adapter = new CourseSearchAdapter(this, listBuilder.createConfig());
        resultList.setEmptyView(dynamicEmptyView);
        ((ListView) resultList.getRefreshableView()).setAdapter(adapter);
        // BOTH means a pull down reloads from the first page and a pull up fetches the next page.
        resultList.setMode(PullToRefreshBase.Mode.BOTH);
        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                search(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                search(false);
            }
        });
        loadTags();
        search(true);
        // setLoading comes after search because search sets searching first; in the other order a
        // first search would find searching still false and show no loading view.
        setLoading(true);
    }

    private void loadTags() {
        dictService.getDict("lf.tag", 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict result) {
                List<String> tags = new ArrayList<String>();
                // The all label always comes first, and a null dictionary leaves it as the only
                // tag.
                tags.add(allTagLabel);
                if (result != null) {
                    for (TItem tItem : result.getItems()) {
                        tags.add(tItem.getName());
                    }
                }
                LFTagGridView.TagGridData tagData = new LFTagGridView.TagGridData();
                tagData.setTags(tags);
                List<String> selected = new ArrayList<String>();
                selected.add(allTagLabel);
                tagData.setSelectList(selected);
                tagData.setMaxCount(3);
                tagData.setLimited(false);
                SimpleItemEntity<LFTagGridView.TagGridData> entity = new SimpleItemEntity<LFTagGridView.TagGridData>();
                entity.setContent(tagData);
                tagGrid.setModel(entity);
                tagsShown = true;
                tagGrid.setOnCheckChangedListener(new LFTagGridView.OnCheckChangedListener() {
                    @Override
                    public void onCheckChanged(boolean checked, String name) {
                        onTagChanged(checked, name);
                    }
                });
            }
        });
    }

    /** "All" clears the other tags; any other tag clears "all"; no tag left means "all". */
    private void onTagChanged(boolean checked, String name) {
        // If the selection after checking "keys" is [all, keys], the all label is removed, leaving
        // [keys]. A selection left empty becomes [all].
        List<String> selected = tagGrid.getSelectData();
        if ((checked && name.equals(allTagLabel)) || selected.isEmpty()) {
            selected = new ArrayList<String>();
            selected.add(allTagLabel);
        } else {
            selected.remove(allTagLabel);
        }
        tagGrid.setSelectList(selected);
        search(true);
        setLoading(true);
    }

    void onSearchClicked() {
        KeyboardUtils.hideSoftInput(this, searchInput);
        search(true);
        setLoading(true);
    }

    private void search(final boolean reset) {
        TLfQuery query = new TLfQuery();
        query.setIsFound(found);
        query.setIsMy(false);
        query.setKeyword(searchInput.getText().toString().trim());
        if (tagsShown) {
            List<String> tags = tagGrid.getSelectData();
            // Removing the all label means a selection of only all sends an empty tag list.
            tags.remove(allTagLabel);
            query.setTags(tags);
        }
        if (reset) {
            // A reset rewinds the cursor before it is read, so the query asks for the first page.
            pageCursor.reset();
        }
        searching = true;
        lostFoundService.query(query, pageCursor.getCursor(), pageCursor.getPageSize(), new Callback<TLfItemPage>() {
            @Override
            public void onComplete(TLfItemPage page) {
                searching = false;
                if (reset) {
                    // The list is cleared only on a reset and only when the reply arrives, so the
                    // old rows stay visible while a reload runs.
                    adapter.clear();
                }
                pageCursor.advance(page.getCursor());
                adapter.setItems(listBuilder.buildUnclaimedItems(page.getItems()));
                // A full page means there may be more. With a page size of 20, a page of 20 items
                // keeps pull-up on and a page of 12 turns it off; a null item list also turns it
                // off.
                resultList.setMore(page.getItems() != null && page.getItems().size() >= pageCursor.getPageSize());
                adapter.notifyDataSetChanged();
                if (adapter.getCount() == 0) {
                    dynamicEmptyView.setEmptyQuietView(R.string.lf_search_empty);
                } else {
                    dynamicEmptyView.hideEmptyView();
                }
                setLoading(false);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                searching = false;
                dynamicEmptyView.showQuietView();
                // Ends the pull refresh on failure as well, so a failed search does not leave the
                // list refreshing.
                setLoading(false);
            }
        });
    }

    /** true shows the loading view while a search is still out; false ends the list's refresh. */
    void setLoading(boolean loading) {
        if (loading) {
            if (searching) {
                dynamicEmptyView.showLoadingView();
            }
        } else {
            resultList.onRefreshComplete();
        }
    }

    void onDataChanged(Context context, Intent intent) {
        // adapter is null until initContent has run, so a change that arrives earlier is ignored.
        if (adapter != null) {
            listBuilder.updateItem(adapter.getList(), (TLfItem) intent.getSerializableExtra("data"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while in the foreground; the matching unregister in onPause keeps
        // registrations from piling up across resumes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /** A tapped result row. */
    public void onEvent(TLfItem item) {
        // Passes the whole item, so the detail screen binds it without fetching. The screen is
        // started without a result, so edits made there are not returned here.
        LFDetailActivity_.createIntentBuilder(this).item(item).start();
    }
}

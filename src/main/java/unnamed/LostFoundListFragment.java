/*
 * Shows one of four lost-and-found lists in a pull-to-refresh list and pages results from the
 * injected lost-found service. After a subclass binds listView and dynamicEmptyView, loadArguments
 * reads the list type, configures the list and loads the first page. Each page flows from loadPage
 * through the service callback to onPageLoaded, which moves the shared PageCursor and fills the
 * adapter. Event-bus events open detail or search screens while the fragment is resumed, and
 * onDataChanged patches the adapter in place.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.lostfound.activities.LFDetailActivity_;
import com.belnevia.lostfound.activities.LFSearchActivity_;
import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.views.DynamicEmptyView;

import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import de.greenrobot.event.EventBus;

public class LostFoundListFragment extends Fragment {

    PullToRefreshListView listView;
    DynamicEmptyView dynamicEmptyView;

    LfListBuilder itemMapper;
    CourseSearchAdapter adapter;
    /**
     * Ranges from 0 to 3 and comes from the data argument; it stays 0 when there are no arguments.
     * See loadPage for the query each value builds.
     */
    private int listType;
    PageCursor cursor;

    @Inject
    TLostFoundService.AsyncIface lostFoundService;

    @Inject
    Session session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills lostFoundService and session; both are null before this runs.
        MscGuice.getInjector().injectMembers(this);

        Log.d("devlog","session token present: "+(session.getToken() != null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    void loadArguments() {
        if (getArguments() != null) {
            listType = getArguments().getInt("data");
        }
        setupList();
        refreshList(true);
    }

    private void setupList() {
        listView.setEmptyView(dynamicEmptyView);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPage(cursor.getCursor());
            }
        });
        adapter = new CourseSearchAdapter(getActivity(),
                        itemMapper.createConfig());
        ((ListView) listView.getRefreshableView()).setAdapter(adapter);

        // Types 0 and 1 only pull down to reload and never auto-load more; types 2 and 3 page in
        // both directions.
        if (isFoundList()) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setAutoLoadMore(false);

        } else {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            listView.setAutoLoadMore(true);
        }
    }

    private boolean isFoundList() {
        return listType == 0 || listType == 1;
    }

    private void refreshList(boolean reset) {
        // The loading view stays until the callback hides it or switches to the quiet view.
        dynamicEmptyView.showLoadingView();

        if (reset) {
            cursor.reset();
        }

        loadPage(cursor.getCursor());
    }

    @UiThread
    void loadPage(final long cursor) {
        TLfQuery query = new TLfQuery();
        // Maps the type to flags: 0 is found and 1 is not found, both public; 2 is found and 3 is
        // not found, both limited to mine. Any other value sends a query with neither flag set.
        if (listType == 0) {
            query.setIsFound(true);
            query.setIsMy(false);
        } else if (listType == 1) {
            query.setIsFound(false);
            query.setIsMy(false);
        } else if (listType == 2) {
            query.setIsFound(true);
            query.setIsMy(true);
        } else if (listType == 3) {
            query.setIsFound(false);
            query.setIsMy(true);
        }
        // Asks for one page of the PageCursor's size starting at cursor. Both callback paths end
        // the refresh indicator.
        lostFoundService.query(query, cursor, this.cursor.getPageSize(),
                new Callback<TLfItemPage>() {
                    @Override
                    public void onComplete(TLfItemPage result) {
                        super.onComplete(result);
                        // A zero cursor means the first page, so old rows are dropped before the
                        // new page goes in.
                        if (cursor == 0) {
                            adapter.clear();
                        }

                        onPageLoaded(result, cursor);
                        dynamicEmptyView.hideEmptyView();
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Exception ex) {
                        super.onError(ex);
                        // On error the quiet view replaces the loading view, and rows already
                        // loaded remain in the adapter.
                        dynamicEmptyView.showQuietView();
                        listView.onRefreshComplete();
                        Log.d("devlog","获取招领失败："+ex.getLocalizedMessage());
                    }
                });
    }

    private void onPageLoaded(TLfItemPage page, long cursor) {
        // Only types 2 and 3 page. The cursor moves to the page's cursor, and more stays allowed
        // until a short page arrives. With a page size of 20, a page of 7 items at cursor 40 shows
        // the no-more toast and turns more off; the same short page at cursor 0 turns more off
        // without a toast.
        if (!isFoundList()) {
            this.cursor.advance(page.getCursor());
            this.listView.setMore(true);
            if (page.getItems().size() < this.cursor.getPageSize()) {
                if (cursor != 0) {
                    ToastUtils.showToast(getActivity(), getActivity().getString(R.string.lf_no_more_tips));
                }
                this.listView.setMore(false);
            }
        }

        adapter.setItems(itemMapper.buildItems(page.getItems(), isFoundList()));
        // Types 0 and 1 get a more tip only when the page holds more items than the preload count;
        // the tip's argument is true for type 0.
        if (page != null && page.getItems().size() > 0 && page.getItems().size() > this.cursor.getPreloadCount() && (listType == 0 || listType == 1)) {
            adapter.setMoreTip(itemMapper.buildMoreTip(listType == 0));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so item and search events reach this list only when it is
        // showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(TLfItem item) {
        // Only the found lists, types 0 and 2, open a detail screen for an item event.
        if (listType == 0 || listType == 2) {
            LFDetailActivity_.createIntentBuilder(getActivity()).item(item).start();
        }
    }

    public void onEvent(Object ob) {
        // Non-Boolean events are ignored. A Boolean true opens a found search from list 0, and
        // false opens a not-found search from list 1.
        if (ob instanceof Boolean) {
            boolean b = (Boolean) ob;
            if (b && listType == 0) {
                LFSearchActivity_.createBuilder(this).withFound(true).start();
            } else if (!b && listType == 1) {
                LFSearchActivity_.createBuilder(this).withFound(false).start();
            }
        }
    }

    public void scrollToTopAndRefresh() {
        // Ends any running refresh, jumps to the first row, and reloads from a reset cursor.
        listView.onRefreshComplete();
        ((ListView) listView.getRefreshableView()).setSelection(0);
        refreshList(true);
    }

    @Receiver(actions = "action_data_changed")
    protected void onDataChanged(Context context, Intent intent) {
        // The broadcast can arrive while the fragment is detached, when there is no activity to
        // work with.
        if (getActivity() != null) {
            TLfItem item = (TLfItem) intent.getSerializableExtra("data");
            // A missing flag counts as not new; the mapper places the item into the adapter's list
            // according to this list type.
            boolean isNew = intent.getBooleanExtra("is_new", false);
            itemMapper.insertItem(adapter.getList(), item, isNew, listType);
            adapter.notifyDataSetChanged();
        }
    }
}

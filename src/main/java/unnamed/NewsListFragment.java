/*
 * Shows one news channel as a pull-to-refresh list, filled either from news handed to a
 * constructor or by fetching pages from ONewsService. loadNews runs the service call and a
 * read-state lookup through AsyncExecutor, then hands the page and read ids to updateList.
 * updateList creates the NewsListAdapter once and afterwards replaces or appends items. Pulling
 * down reloads from timestamp 0 and replaces the list; pulling up requests MORE from the adapter's
 * getLatestTimeCreate value and appends. Each successful load stores the page timestamp with
 * UnreadCountManager under the news biz URI.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TNewsDataOptions;
import com.belnevia.scc.api.internal.news.TNewsPage;
import com.belnevia.scc.api.open.news.OActionType;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsListFragment extends BaseFragment2 {
    private NewsListAdapter adapter;
    private PullToRefreshListView listView;
    @Inject
    private ONewsService.Iface newsService;
    @Inject
    ImageLoader imageLoader;
    private ImageLoader picLoader;
    /**
     * Preloaded items; when non-null, onActivityCreated shows them instead of loading from the
     * service.
     */
    private List<TNews> news;
    private long channelId;
    /**
     * Ids of preloaded items already read; stays null with the four-argument constructor.
     */
    private List<Long> readIds;
    DynamicEmptyView dynamicEmptyView;

    public NewsListFragment() {
    }

    public NewsListFragment(Context context, ImageLoader picLoader, List<TNews> news, long channelId, List<Long> readIds) {
        this.picLoader = picLoader;
        this.news = news;
        this.channelId = channelId;
        this.readIds = readIds;
    }


    public NewsListFragment(Context context, ImageLoader picLoader, List<TNews> news, long channelId) {
        this.picLoader = picLoader;
        this.news = news;
        this.channelId = channelId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so listView and dynamicEmptyView exist. Preloaded news are
        // shown without a service call; otherwise an initial REFRESH from timestamp 0 starts.
        if (news != null)
            updateList(news, false, readIds);
        else
            loadNews(OActionType.REFRESH, 0, true);
        setupRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_fragment_main, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.news_subscribe_fragment_listview);

        dynamicEmptyView = (DynamicEmptyView) view.findViewById(R.id.dynamicEmptyView);
        listView.setEmptyView(dynamicEmptyView);

        return view;
    }

    private void updateList(List<TNews> items, boolean isInit, List<Long> readIds) {

        // The first call always builds the adapter, even from an empty or null page. Later calls
        // change it only for a non-empty page: isInit replaces the items, otherwise they are
        // appended, and the read ids are added either way. An empty later page with isInit builds
        // a fresh adapter from it, clearing the list; an empty page without isInit, such as a
        // pull-up that returns nothing, leaves the list as it was.
        if (adapter == null) {
            adapter = new NewsListAdapter(getActivity(), imageLoader, items, readIds);
            listView.setAdapter(adapter);
        } else if (items != null && items.size() > 0) {
            if (isInit) {
                adapter.replaceNews(items);
            } else {
                adapter.appendNews(items);
            }
            adapter.addReadIds(readIds);
            adapter.notifyDataSetChanged();
        }
        else if (isInit) {
            adapter = new NewsListAdapter(getActivity(), imageLoader, items, readIds);
            listView.setAdapter(adapter);
        }
        // Takes the empty view out of its loading state; as the ListView's empty view it is only
        // visible while the list has no rows.
        dynamicEmptyView.showEmptyView();

    }

    private void setupRefresh() {

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNews(OActionType.REFRESH, 0, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Before any page has loaded there is no adapter to read a time from, so MORE is
                // requested from 0.
                if (adapter == null) {
                    loadNews(OActionType.MORE, 0, false);
                } else {
                    loadNews(OActionType.MORE, adapter.getLatestTimeCreate(), false);
                }

            }

        });

    }

    /**
     * Requests pages of 15 items. isInit is passed through to updateList and decides between
     * replacing and appending.
     */
    private void loadNews(final OActionType actionType, final long timestamp, final boolean isInit) {
        final TNewsDataOptions opt = new TNewsDataOptions();
        opt.setBasicInfo(true);
        opt.setStat(true);
        opt.setAdminInfo(true);

        // The loading state stays until showResult or onError replaces it.
        dynamicEmptyView.showLoadingView();

        AsyncExecutor.execute(new AsyncCallback() {
            @Override
            public Object call() throws Exception {
                return fetchNewsPage();
            }

            @Override
            public void onComplete(Object result) {
                showResult((Map<String, Object>) result);

            }

            // Besides fetching, checks each item against NewsReadStore so the adapter can mark
            // read items. Both results travel in one map under "TNewsPage" and "HasReadList", the
            // keys showResult reads back.
            public Map<String, Object> fetchNewsPage() throws Exception {
                Map<String, Object> map = new HashMap<String, Object>();
                TNewsPage tNewsRsp = newsService.getNewss(actionType, channelId, timestamp, 15, opt);
                List<Long> readIds = new ArrayList<Long>();
                for(TNews n : tNewsRsp.getItems()) {
                    if(NewsReadStore.getInstance().isRead(n.getId())) {
                        Log.d("NewsFragment", "has read : " + n.getId());
                        readIds.add(n.getId());
                    }
                }
                map.put("TNewsPage", tNewsRsp);
                map.put("HasReadList", readIds);
                return map;
            }

            public void showResult(Map<String, Object> result) {
                TNewsPage rsp = (TNewsPage) result.get("TNewsPage");
                List<Long> readIds = (List<Long>) result.get("HasReadList");
                long stamp = rsp.getTimestamp();
                AppLogger.getInstance().logDebug(
                        "NewsFragment initNews timestamp:" + stamp);
                updateList(rsp.getItems(), isInit, readIds);
                // Saved on every successful load, pull-ups included, so the stored value is the
                // timestamp of the most recent page.
                UnreadCountManager.getInstance().saveTimestamp(getActivity(),
                        UriMatch.getBizUri("news"), stamp);
                dynamicEmptyView.showEmptyView();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(Exception e) {
                Log.d("NewsFragment", "getNewsById error = " + e.getMessage());
                e.printStackTrace();
                ErrorReporter.processException(getActivity(), e);

                // On failure the loading state is replaced and the pull indicator stopped, so the
                // user can pull again.
                dynamicEmptyView.showQuietView();
                listView.onRefreshComplete();
            }
        });
    }
}

/*
 * Shows one announcement category as a pull-to-refresh list, backed by an AnnouncementAdapter that
 * is created on the first result. If the fragment was built with a ready list, it shows that list
 * and its read ids. Otherwise, and on every pull, loadAnnouncements queries the service for up to
 * 15 online items of catId. It marks those NotificationReadStore reports as read and hands them to
 * showAnnouncements. Pulling down replaces the rows; pulling up appends older ones, using the last
 * row's time as the cursor. Each load also saves the page timestamp through UnreadCountManager.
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
import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TAnnouncementDataOptions;
import com.belnevia.scc.api.internal.announcement.TAnnouncementOrder;
import com.belnevia.scc.api.internal.announcement.TAnnouncementPage;
import com.belnevia.scc.api.internal.announcement.TAnnouncementQuery;
import com.belnevia.scc.api.internal.announcement.TAnnouncementStatus;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.scc.api.type.TCompareType;
import com.belnevia.scc.api.type.TQueryNum;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NoticeFragment extends BaseFragment2 {
    private PullToRefreshListView listView;
    private DynamicEmptyView dynamicEmptyView;
    private ImageLoader imageLoader;
    private long catId;
    private String noticeTitle;
    private List<TAnnouncement> announcements;
    private List<Long> readIds;

    private AnnouncementAdapter adapter;

    /**
     * Injected, and used only inside the async task of loadAnnouncements.
     */
    @Inject
    private OAnnouncementService.Iface announcementService;

    /**
     * The no-argument form leaves catId at 0 and announcements null, so onActivityCreated loads
     * category 0.
     */
    public NoticeFragment() {

    }

    /**
     * The context argument is not stored; getActivity is used wherever a context is needed.
     */
    public NoticeFragment(Context mContext, ImageLoader imageLoader, long catId_, String noticeTitle_,
                          List<TAnnouncement> announcements) {
        this.imageLoader = imageLoader;
        this.catId = catId_;
        this.noticeTitle = noticeTitle_;
        this.announcements = announcements;
    }

    public NoticeFragment(Context mContext, ImageLoader imageLoader, long catId_, String noticeTitle_,
                          List<TAnnouncement> announcements, List<Long> readIds) {
        this.imageLoader = imageLoader;
        this.catId = catId_;
        this.noticeTitle = noticeTitle_;
        this.announcements = announcements;
        this.readIds = readIds;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A list given to a constructor is shown without any query, even when it is empty. Only a
        // null list triggers the first load.
        if (announcements != null) {
            showAnnouncements(announcements, false,readIds);
        } else {
            loadAnnouncements(0, 0, false);
        }

        setupRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates with the activity's inflater and no parent, so the inflater and container
        // passed in are not used.
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.notice_subscribe_item_main, null);

        listView = (PullToRefreshListView) mView.findViewById(R.id.notice_subscribe_item_listview);
        dynamicEmptyView = (DynamicEmptyView) mView.findViewById(R.id.dynamicEmptyView);
        listView.setEmptyView(dynamicEmptyView);
        return mView;
    }

    private void showAnnouncements(List<TAnnouncement> announcementList, boolean isClear, List<Long> readIds) {

        AppLogger.getInstance().logDebug("----noticeId------" + catId);
        AppLogger.getInstance().logDebug("-----noticeTitle-----" + noticeTitle);

        if (announcementList == null) {
            AppLogger.getInstance().logDebug("-----announcementList==null-----");
        } else {
            AppLogger.getInstance().logDebug("-----announcementList.size()-----" + announcementList.size());
            int size = announcementList.size();
            for (int i = 0; i < size; i++) {
                AppLogger.getInstance().logDebug(announcementList.get(i).getBaseInfo().getTitle());
                AppLogger.getInstance().logDebug(announcementList.get(i).getAdminTime().getCreateTime());
            }
        }

        // The first call creates the adapter whatever isClear is, and readIds reaches the adapter
        // only here. Read ids from later pages are not handed on. After that, isClear replaces the
        // rows; otherwise only a non-empty page is appended, so an empty pull-up leaves the list
        // unchanged.
        if (adapter == null) {
            adapter = new AnnouncementAdapter(getActivity(), announcementList, readIds);
            listView.setAdapter(adapter);
        } else if (isClear) {
            adapter.replaceNews(announcementList);
            adapter.notifyDataSetChanged();
        } else if (announcementList != null && announcementList.size() > 0) {
            adapter.appendNews(announcementList);
            adapter.notifyDataSetChanged();
        }

        dynamicEmptyView.showEmptyView();
    }

    private void setupRefresh() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Offset 0 with cursor 0 asks for items online after time 0, and true makes the
                // result replace the current rows.
                loadAnnouncements(0, 0l, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (adapter == null) {
                    loadAnnouncements(0, 0l, false);
                } else {
                    AppLogger.getInstance().logDebug(adapter.getCount());
                    AppLogger.getInstance().logDebug(adapter.getTimeAt(adapter.getCount() - 1));
                    // A non-zero row count selects the older-than branch, and the last row's time
                    // becomes the cursor. For example, 15 rows ending at time T fetch up to 15
                    // items online before T.
                    loadAnnouncements(adapter.getCount(), adapter.getTimeAt(adapter.getCount() - 1), false);
                }

            }
        });
    }

    private void loadAnnouncements(int offset, long timeCursor, final boolean isClear) {
        final TAnnouncementQuery query = new TAnnouncementQuery();
        Set<Long> catIds = new HashSet<Long>();
        catIds.add(catId);
        query.setCatIds(catIds);

        List<TAnnouncementOrder> orders = new ArrayList<TAnnouncementOrder>();
        orders.add(TAnnouncementOrder.DEFAULT);
        query.setOrders(orders);
        query.setStatus(TAnnouncementStatus.ONLINE);
        // The query offset stays 0 for every page. The offset argument only picks the time
        // comparison, and paging is driven by the time cursor.
        query.setOffset(0L);
        query.setLimit(15L);
        query.setTitle("");

        // First page: newer than the cursor; later pages: older than it
        List<TQueryNum> tQueryNums = new ArrayList<TQueryNum>();
        TQueryNum tCreateTime = new TQueryNum();
        if (offset == 0) {
            tCreateTime.setCompareType(TCompareType.GREATER);
        } else {
            tCreateTime.setCompareType(TCompareType.LESS);
        }
        tCreateTime.setValue(timeCursor);
        tQueryNums.add(tCreateTime);

        query.setOnlineTimes(tQueryNums);

        final TAnnouncementDataOptions options = new TAnnouncementDataOptions();
        options.setAll(false);
        options.setBase(true);
        options.setTime(true);
        options.setDetail(true);

        // The loading view stays until onPageLoaded or onError replaces it.
        dynamicEmptyView.showLoadingView();
        AsyncExecutor.execute(new AsyncCallback() {

            @Override
            public Object call() throws Exception {
                return queryPage();
            }

            @Override
            public void onComplete(Object result) {
                // The cast matches the map that queryPage builds, keyed by "TAnnouncementPage" and
                // "HasReadList".
                onPageLoaded((Map<String, Object>) result);
            }

            public Map<String, Object> queryPage() throws Exception {
                Map<String, Object> map = new HashMap<String, Object>();
                TAnnouncementPage announcementPage = announcementService.queryAnnouncements(query, options);

                List<Long> hasReadIds = new ArrayList<Long>();

                // Collects the ids NotificationReadStore reports as read, so they travel with the
                // page to showAnnouncements.
                for (TAnnouncement item : announcementPage.getItems()) {
                    if (NotificationReadStore.getInstance().isRead(item.getId())) {
                        Log.d("NoticeFragment", "has read : " + item.getId());
                        hasReadIds.add(item.getId());
                    }
                }

                map.put("TAnnouncementPage", announcementPage);
                map.put("HasReadList", hasReadIds);
                return map;
            }

            public void onPageLoaded(Map<String, Object> map) {
                TAnnouncementPage announcementPage = (TAnnouncementPage) map.get("TAnnouncementPage");
                List<Long> hasReadIds = (List<Long>) map.get("HasReadList");
                showAnnouncements(announcementPage.getItems(), isClear,hasReadIds);

                // Stores the page's timestamp under the "annc" biz URI after the rows are shown.
                UnreadCountManager.getInstance().saveTimestamp(getActivity(),
                        UriMatch.getBizUri("annc"), announcementPage.getTimestamp());

                listView.onRefreshComplete();
                dynamicEmptyView.showEmptyView();
            }

            @Override
            public void onError(Exception e) {
                Log.d("NoticeFragment", "getNewsById error = " + e.getMessage());
                e.printStackTrace();

                // Like onPageLoaded, this ends the pull animation, but it shows the quiet view
                // rather than the empty view after ErrorReporter handles the exception.
                ErrorReporter.processException(getActivity(), e);
                listView.onRefreshComplete();
                dynamicEmptyView.showQuietView();
            }
        });
    }
}

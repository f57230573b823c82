/*
 * Shows announcements grouped by subscribed source, with one swipeable tab per source. When
 * launched with a URI whose path has at least two segments, it forwards straight to a single
 * announcement's detail screen instead. On the normal path, onCreate wires the views with an empty
 * pager adapter. loadData then fetches the announcement index through the injected service and
 * hands it to populateSources, which builds one NoticeFragment per source and swaps in a new
 * SubscribeTabAdapter. Only the first tab receives the already-fetched announcements and the ids
 * marked read, and the static needsRefresh flag requests a reload on the next onResume.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.inject.Inject;
import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TSubscribeSource;
import com.belnevia.scc.api.open.announcement.AnnouncementIndex;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;
import unnamed.ErrorReporter;
import unnamed.LoginController;
import unnamed.NoticeFragment;
import unnamed.NotificationReadStore;
import unnamed.ThemePrefs;
import unnamed.UnreadCountManager;
import unnamed.AppLogger;
import android.support.v4.app.FragmentStatePagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NoticeSubscribeListActivity extends AbsFragmentActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    private Context mContext;
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private RelativeLayout titleLayout;
    private SubscribeTabAdapter adapter;
    /**
     * Static, so it is shared by every instance and can be set without a reference to this screen;
     * onResume reloads once when it is true and then clears it.
     */
    public static boolean needsRefresh = false;

    /**
     * Pixel width of one tab, read from a dimension resource in initView.
     */
    private int itemWidth = 0;
    private int tabContentWidth = 0;

    @Inject private OAnnouncementService.Iface announcementService;
    DynamicEmptyView dynamicEmptyView;

    @Inject ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            // A missing data URI makes this throw, and the catch below swallows that, as it does a
            // non-numeric second segment, so the list screen opens instead.
            List<String> pathSeg = uri.getPathSegments();
            AppLogger.getInstance().logDebug("pathSeg========" + (pathSeg == null));
            // For a path such as /x/42 the second segment, 42, becomes the "id" extra for the
            // detail screen, and this activity finishes without inflating its layout; a
            // one-segment path falls through to the list.
            if (null != pathSeg && pathSeg.size() > 1) {
                AppLogger.getInstance().logDebug("pathSeg========" + pathSeg.get(0));
                AppLogger.getInstance().logDebug("pathSeg========" + pathSeg.get(1));

                intent = new Intent();
                intent.setClass(NoticeSubscribeListActivity.this, NoticeDetailsActivity.class);
                intent.putExtra("id", Long.parseLong(pathSeg.get(1)));
                startActivity(intent);
                NoticeSubscribeListActivity.this.finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.notice_subscribe_list);

        this.mContext = this;
        initView();
        // Binds an empty adapter now so the pager and tab indicator are linked before any data
        // arrives; the later call from populateSources replaces it.
        setupAdapter(null);
        loadData();// 加载数据

        setListeners();

        // Opening the list clears the badge count for the announcement business immediately,
        // before the fetch completes.
        UnreadCountManager.getInstance().clearUnreadCount(mContext, UriMatch.getBizUri("annc"));

        // An optional URL passed in the intent is opened on top of the list once the list screen
        // has been set up.
        String openUrl = getIntent().getStringExtra("openUrl");
        if (openUrl != null && openUrl.length() > 0) {
            AbsApplication.getInstance().openUrl(NoticeSubscribeListActivity.this, openUrl);
        }
    }

    private void initView() {
        this.viewPager = (ViewPager) findViewById(R.id.notice_subscribe_list_pager);
        this.tabIndicator = (TabPageIndicator) findViewById(R.id.notice_subscribe_list_indicator);
        this.titleLayout = (RelativeLayout) findViewById(R.id.notice_layout_title);

        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);

        // getDimension returns a float in pixels; the cast truncates it to an int.
        itemWidth = (int) getResources().getDimension(R.dimen.subscribelist_item_width);
    }

    /**
     * Turns the fetched index into tabs and chooses which views are visible based on how many
     * sources there are.
     */
    private void populateSources(AnnouncementIndex announcementLastUpdate, List<Long> hasReadList) {
        List<SubscribeEntry> subsribeEntryList = new ArrayList<SubscribeEntry>();
        int count = announcementLastUpdate.getSubscribeSourceList().size();
        tabContentWidth = itemWidth * count - itemWidth - tabIndicator.getWidth();

        // add sources title
        for (int i = 0; i < count; i++) {
            TSubscribeSource obj = announcementLastUpdate.getSubscribeSourceList().get(i);

            // 只有第一个tab直接使用已加载的公告数据
            NoticeFragment fragment;
            // Only the first tab is given the announcement page items and read ids that came with
            // the index; every other tab is built with null items.
            if (i == 0) {
                fragment = new NoticeFragment(this, imageLoader, obj.getId(), obj.getName(), announcementLastUpdate.getAnnouncementPage().getItems(), hasReadList);
            } else {
                fragment = new NoticeFragment(this, imageLoader, obj.getId(), obj.getName(), null);
            }

            AppLogger.getInstance().logDebug("----obj.getId()=" + obj.getId() + "--obj.getName()=" + obj.getName());
            SubscribeEntry subscribeEntry = new SubscribeEntry();
            subscribeEntry.setFragment(fragment);
            subscribeEntry.setTitle(obj.getName());
            subsribeEntryList.add(subscribeEntry);
        }

        //设置适配器
        setupAdapter(subsribeEntryList);
        // Zero sources shows the empty view with a no-subscription hint and hides the title, pager
        // and tabs. One source hides the tab strip and title since there is nothing to switch
        // between, and two or more show them all.
        if (count == 0) {
            dynamicEmptyView.setVisibility(View.VISIBLE);
            dynamicEmptyView.setEmptyQuietView(R.string.news_no_subscribe_source_hint);
            this.titleLayout.setVisibility(View.GONE);
            this.viewPager.setVisibility(View.GONE);
            this.tabIndicator.setVisibility(View.GONE);
        } else {
            if (count == 1) {
                this.tabIndicator.setVisibility(View.GONE);
                this.titleLayout.setVisibility(View.GONE);
            } else {
                this.titleLayout.setVisibility(View.VISIBLE);
                this.tabIndicator.setVisibility(View.VISIBLE);
            }
            this.viewPager.setVisibility(View.VISIBLE);
            dynamicEmptyView.hideEmptyView();
        }
    }


    private void setListeners() {
        // Returning false leaves the touch unconsumed, so the indicator still scrolls and selects
        // tabs normally.
        this.tabIndicator.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    onTabInteraction();
                }
                return false;
            }
        });

        this.tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                onTabInteraction();
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    private void onTabInteraction() {
    }

    /**
     * Builds a fresh adapter on every call rather than updating the old one; a null list yields
     * zero pages.
     */
    private void setupAdapter(List<SubscribeEntry> subsribeEntryList) {

        adapter = new SubscribeTabAdapter(this, subsribeEntryList);
        this.viewPager.setAdapter(adapter);
        this.tabIndicator.setViewPager(viewPager);
        // Selecting item 0 is skipped when there are no pages, since there is no position to
        // select.
        if (adapter.getCount() > 0) {
            this.tabIndicator.setCurrentItem(0);
        }
        // Makes the indicator rebuild its tab views from the new adapter's titles.
        tabIndicator.notifyDataSetChanged();
    }

    @Override
    public void onQuietViewClick() {
        // Retry hook for the quiet view that loadData's error path shows.
        loadData();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_add);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));

        // A display name may arrive in the NATIVE_APP_NAME extra; when it is absent or empty, the
        // default title resource is used.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            titleBar.setTitleName(R.string.notice_subscribe_list_title);
        } else {
            titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    /**
     * Handles the title bar's right-side add button.
     */
    @Override
    public void onGoAction() {
        super.onGoAction();

        // Adding a subscription requires a session, so a logged-out user is sent to login with the
        // application's login callback instead of the add screen.
        if (LoginController.getInstance(this).isLoggedOut()) {//检测是否登陆
            LoginController.getInstance(this).login(this, ((LauncherApplication) getApplicationZ()).getLoginCallback());
        } else {
            doActivity(NoticeSubscribAddActivity.class);//添加订阅源
        }
    }

    /**
     * Pairs a source's fragment with its tab title so both travel together into the adapter.
     */
    class SubscribeEntry {
        private Fragment fragment;
        private String title;

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists, so the page at index i and the title at
     * index i come from the same SubscribeEntry.
     */
    class SubscribeTabAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;
        private List<SubscribeEntry> subsribeEntryList;

        public SubscribeTabAdapter(FragmentActivity fa, List<SubscribeEntry> subsribeEntryList) {
            super(fa.getSupportFragmentManager());
            fragments = new ArrayList<Fragment>();
            titles = new ArrayList<String>();
            this.subsribeEntryList = new ArrayList<SubscribeEntry>();
            // The empty list from the previous line is replaced by the caller's list, which may be
            // null; populateFragments runs only when it is not.
            this.subsribeEntryList = subsribeEntryList;
            if (this.subsribeEntryList != null) {
                populateFragments();
            }
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        // POSITION_NONE: page position is unknown, so pages are always rebuilt
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Copies entries in order and keeps the fragments and titles lists the same length, so
         * getPageTitle is valid for every position below getCount.
         */
        public void populateFragments() {
            int total = subsribeEntryList.size();
            for (int i = 0; i < total; i++) {
                addFragment(subsribeEntryList.get(i).getFragment());
                titles.add(subsribeEntryList.get(i).getTitle());
            }
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
            // Notifies after each single addition, so populating n entries notifies n times.
            notifyDataSetChanged();
        }

    }

    /**
     * Shows the loading view, then runs the fetch through AsyncExecutor; results come back through
     * onComplete and failures through onError.
     */
    private void loadData() {
        dynamicEmptyView.showLoadingView();

        AsyncExecutor.execute(new unnamed.AsyncCallback<Map<String, Object>>() {

            @Override
            public void onComplete(Map<String, Object> stringObjectMap) {
                onLoaded(stringObjectMap);
            }

            @Override
            public Map<String, Object> call() throws Exception {
                return fetchIndex();
            }

            // Checks which announcements on the first page the local read store marks as read, and
            // bundles the index and that id list into one map.
            public Map<String, Object> fetchIndex() throws Exception {
                Map<String, Object> map = new HashMap<String, Object>();

                List<Long> hasReadList = new ArrayList<Long>();
                AnnouncementIndex announcementLastUpdate = announcementService.initAnnouncementIndex();
                // A null item list skips the read check and leaves hasReadList empty; the index is
                // still returned.
                if (announcementLastUpdate.getAnnouncementPage().getItems() != null) {
                    for (TAnnouncement announcement : announcementLastUpdate.getAnnouncementPage().getItems()) {
                        // load has read list
                        if (NotificationReadStore.getInstance().isRead(announcement.getId())) {
                            Log.d("NoticeSubscribeListActivity", "has read : " + announcement.getId());
                            hasReadList.add(announcement.getId());
                        }
                    }
                }

                // onLoaded reads these two keys back and they must match exactly, or the lookups
                // there return null.
                map.put("HasReadList", hasReadList);
                map.put("AnnouncementIndex", announcementLastUpdate);
                return map;
            }

            public void onLoaded(Map<String, Object> map) {
                AnnouncementIndex announcementLastUpdate = (AnnouncementIndex) map.get("AnnouncementIndex");
                List<Long> hasReadList = (List<Long>) map.get("HasReadList");
                try {
                    populateSources(announcementLastUpdate, hasReadList);

                    // The page timestamp is stored for the announcement business once the tabs are
                    // built. An exception in either step is caught and printed here rather than
                    // reaching onError.
                    UnreadCountManager.getInstance().saveTimestamp(getApplicationContext(), UriMatch.getBizUri("annc"), announcementLastUpdate.getAnnouncementPage().getTimestamp());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d("NoticeSubscribeListActivity", "getAnnouncementById error = " + e.getMessage());
                AppLogger.getInstance().logDebug(e);
                // The quiet view lets the user tap to retry, which calls loadData again through
                // onQuietViewClick.
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the check, so one request triggers exactly one reload.
        if (needsRefresh) {
            loadData();
        }
        needsRefresh = false;
    }
}

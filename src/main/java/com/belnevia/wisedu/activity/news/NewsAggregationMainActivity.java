package com.belnevia.wisedu.activity.news;

import android.content.Context;
import android.content.Intent;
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
import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TSubscribeSource;
import com.belnevia.scc.api.open.news.IndexNews;
import com.belnevia.scc.api.open.news.ONewsService;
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
import unnamed.AppLogger;
import unnamed.LauncherModel;
import unnamed.LoginController;
import unnamed.NewsListFragment;
import unnamed.NewsReadStore;
import unnamed.ThemePrefs;
import unnamed.UnreadCountManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsAggregationMainActivity extends AbsFragmentActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    private TabPageIndicator tabIndicator;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private int itemWidth = 0;
    private int indicatorOffset = 0;
    public static boolean needReload = false;
    DynamicEmptyView dynamicEmptyView;
    @Inject
    ImageLoader imageLoader;
    @Inject
    private ONewsService.Iface newsService;
    private Context mContext;
    private RelativeLayout titleLayout;
    private boolean loginRequired = false;
    private boolean loginPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getData() is null when the activity is opened without a URI; the exception is caught
            // below and the normal list is shown.
            List<String> pathSeg = getIntent().getData().getPathSegments();
            AppLogger.getInstance().logDebug("pathSeg========" + (pathSeg == null));

            // Opened through a news URI: go straight to the details screen
            if (pathSeg != null && pathSeg.size() > 1) {
                AppLogger.getInstance().logDebug("pathSeg========" + pathSeg.get(0));
                AppLogger.getInstance().logDebug("pathSeg========" + pathSeg.get(1));

                Intent intent = new Intent();
                intent.setClass(this, NewsDetailsActivity.class);
                // The second path segment must be a numeric news id; otherwise parseLong throws
                // and the list screen opens instead.
                intent.putExtra("newsId", Long.parseLong(pathSeg.get(1)));
                startActivity(intent);
                finish();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.news_subscribe_list);
        mContext = this;
        initView();
        // Binds an empty adapter so the pager and indicator are wired before the asynchronous load
        // fills them.
        setTabs(null);
        loadIndexNews();
        bindTabListeners();
        // 清除未读信息
        UnreadCountManager.getInstance().clearUnreadCount(mContext, UriMatch.getBizUri("news"));

        // Only a non-empty openUrl has its launcher unread number cleared.
        String openUrl = getIntent().getStringExtra("openUrl");
        if (openUrl != null && openUrl.length() > 0) {
            LauncherModel.clearUnreadNum(this, openUrl);
        }
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.news_subscribe_list_pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.news_subscribe_list_indicator);
        titleLayout = (RelativeLayout) findViewById(R.id.news_layout_title);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);
        itemWidth = (int) getResources().getDimension(R.dimen.subscribelist_item_width);
    }

    private void setupTabs(IndexNews indexNews, List<Long> hasRead) {
        List<TabItem> tabs = new ArrayList<TabItem>();
        List<TSubscribeSource> subs = indexNews.getSubscribeSources();
        int count = subs.size();

        // This is the width of all tabs but one, minus the indicator's own width: 5 sources at 100
        // px in a 300 px indicator give 100. getWidth() is 0 before layout.
        indicatorOffset = itemWidth * count - itemWidth - tabIndicator.getWidth();
        for (int i = 0; i < count; i++) {
            List<TNews> listTNews = indexNews.getNewsPage().getItems();
            NewsListFragment fragment;
            // Only the first tab receives the preloaded index page and read ids; the other tabs
            // get only their source id.
            if (i == 0) {
                fragment = new NewsListFragment(mContext, imageLoader, listTNews,
                        subs.get(i).getId(), hasRead);
            } else {
                fragment = new NewsListFragment(mContext, imageLoader, null, subs.get(i).getId());
            }
            TabItem item = new TabItem();
            item.setFragment(fragment);
            item.setTitle(subs.get(i).getName());
            tabs.add(item);
        }
        setTabs(tabs);

        // With no sources, show the empty hint and hide the title, pager and tabs. With one
        // source, show the pager alone without title or tab strip.
        if (count == 0) {
            dynamicEmptyView.setVisibility(View.VISIBLE);
            dynamicEmptyView.setEmptyQuietView(R.string.news_no_subscribe_source_hint);
            titleLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            tabIndicator.setVisibility(View.GONE);
        } else {
            if (count == 1) {
                titleLayout.setVisibility(View.GONE);
                tabIndicator.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
                tabIndicator.setVisibility(View.VISIBLE);
            }
            viewPager.setVisibility(View.VISIBLE);
            dynamicEmptyView.hideEmptyView();
        }
    }

    private void setTabs(List<TabItem> tabs) {
        pagerAdapter = new TabPagerAdapter(this, tabs);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);

        // setCurrentItem(0) is skipped when there are no pages, as with the initial empty adapter.
        if (pagerAdapter.getCount() > 0) {
            tabIndicator.setCurrentItem(0);
        }
        tabIndicator.notifyDataSetChanged();
    }

    private void bindTabListeners() {

        tabIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    onPageTouched();
                }
                // Returning false lets the indicator still handle the touch itself.
                return false;
            }
        });

        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                onPageTouched();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onPageTouched() {
    }

    @Override
    public void onQuietViewClick() {
        loadIndexNews();
    }

    class TabItem {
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

    class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<Fragment>();
        private List<String> titles = new ArrayList<String>();
        /**
         * fragments and titles are parallel lists; getPageTitle(position) reads titles by the same index as
         * getItem(position), so every fragment added needs its title.
         */
        private List<TabItem> tabs = new ArrayList<NewsAggregationMainActivity.TabItem>();

        public TabPagerAdapter(FragmentActivity activity, List<TabItem> tabs) {
            super(activity.getSupportFragmentManager());
            if (tabs != null) {
                this.tabs = tabs;
                addAllTabs();
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        // POSITION_NONE: pages are recreated whenever the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        // Pages are never destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        public void addAllTabs() {
            int tabsSize = tabs.size();
            for (int i = 0; i < tabsSize; i++) {
                addFragment(tabs.get(i).getFragment());
                titles.add(tabs.get(i).getTitle());
            }
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
            // Notifies once per fragment; with z returning POSITION_NONE, each call invalidates
            // every page.
            notifyDataSetChanged();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_add);

        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
        // A non-empty NATIVE_APP_NAME extra replaces the default title.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            titleBar.setTitleName(R.string.news_subscribe_list_title);
        } else {
            titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        // Adding subscriptions needs a login; a logged-out user is sent to login with the
        // application's login callback.
        if (LoginController.getInstance(this).isLoggedOut()) {
            LoginController.getInstance(this).login(this,
                    ((LauncherApplication) getApplicationZ()).getLoginCallback());
        } else {
            doActivity(NewsSubscribeActivity.class);
        }
    }

    private void loadIndexNews() {
        dynamicEmptyView.showLoadingView();
        AsyncExecutor.execute(new AsyncCallback<Map<String, Object>>() {

            @Override
            public Map<String, Object> call() throws Exception {
                Map<String, Object> map = new HashMap<String, Object>();
                List<Long> hasRead = new ArrayList<Long>();

                // A missing news page yields an empty read list.
                IndexNews indexNews = newsService.getIndexNews();
                if (indexNews.getNewsPage() != null) {
                    for (TNews news : indexNews.getNewsPage().getItems()) {
                        if (NewsReadStore.getInstance().isRead(news.getId())) {
                            Log.d("NewsAggregationMainActivity", "has read : " + news.getId());
                            hasRead.add(news.getId());
                        }
                    }
                }

                // These keys must match the ones read back in onComplete.
                map.put("HasReadList", hasRead);
                map.put("IndexNews", indexNews);

                return map;
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(getApplicationContext(), ex);
            }

            @Override
            public void onComplete(Map<String, Object> map) {
                IndexNews indexNews = (IndexNews) map.get("IndexNews");
                List<Long> hasRead = (List<Long>) map.get("HasReadList");
                // Any failure while building tabs or resetting the unread count is only logged;
                // the tabs set before stay in place.
                try {
                    setupTabs(indexNews, hasRead);
                    long timestamp = indexNews.getNewsPage().getTimestamp();
                    AppLogger.getInstance().logDebug(
                            "NewsAggregationMainActivity initNews timestamp:" + timestamp);
                    // 重置未读数
                    UnreadCountManager.getInstance().saveTimestamp(mContext, UriMatch.getBizUri("news"),
                            timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginController.getInstance(this).isLoggedOut()) {
            loginPending = false;
        } else {
            loginRequired = true;
        }
        // needReload is static, so a request set while this screen is away is served on the next
        // resume; clearing it makes one request cause one reload.
        if (needReload) {
            loadIndexNews();
        }
        needReload = false;
    }
}

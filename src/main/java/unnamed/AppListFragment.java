/*
 * Shows a pull-to-refresh list of online phone applications, fifteen per request, under a header
 * row that holds a poster carousel and a search box, and lets each row open an app or act on it
 * through its install button. Each load first calls buildQuery, which rebuilds the shared query
 * and dataOptions fields, and then one of four load methods. Each of these fetches a
 * TApplicationPage through applicationService, caches every app's status, and hands the items to
 * AppListAdapter. applicationPage holds the main list and searchPage the search result: pulling
 * from the end grows whichever is on screen, and pulling from the start reloads the main list.
 * appsById and statusById, guarded by statusLock, are re-checked when LauncherApplication reports
 * install or download changes, and mHandler then redraws the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.application.TAppCategory;
import com.belnevia.scc.api.internal.application.TAppDataOptions;
import com.belnevia.scc.api.internal.application.TAppStat;
import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TApplicationPage;
import com.belnevia.scc.api.internal.application.TApplicationQuery;
import com.belnevia.scc.api.internal.application.TApplicationStatus;
import com.belnevia.scc.api.internal.poster.TPoster;
import com.belnevia.scc.api.internal.poster.TPosterBase;
import com.belnevia.scc.api.internal.poster.TPosterDataOptions;
import com.belnevia.scc.api.internal.poster.TPosterLocation;
import com.belnevia.scc.api.internal.poster.TPosterOrderAttr;
import com.belnevia.scc.api.internal.poster.TPosterOrderType;
import com.belnevia.scc.api.internal.poster.TPosterPage;
import com.belnevia.scc.api.internal.poster.TPosterQuery;
import com.belnevia.scc.api.internal.poster.TPosterStatus;
import com.belnevia.scc.api.internal.standard.TDeviceType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.open.poster.OPosterService;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.ui.view.BadgeView;
import com.belnevia.sdk.ui.view.advance.sliding.SlidingMenu;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.poster.Poster;
import com.belnevia.widget.poster.PosterView;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.StyleTabMainActivity;
import com.belnevia.wisedu.activity.app.AppCategoryActivity;
import com.belnevia.wisedu.activity.app.AppStatus;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import de.greenrobot.event.EventBus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Also the empty-view listener: a tap on the quiet view, which is shown after a failed first load,
 * retries the load through onQuietViewClick.
 */
public class AppListFragment extends BaseFragment2 implements DynamicEmptyView.OnEmptyViewClickListener {
    private PullToRefreshListView refreshListView;

    /**
     * True when the page is opened as a child screen: the left title button then finishes the
     * activity instead of toggling the sliding menu, and the unread badge is never shown.
     */
    private boolean showBack = false;
    /**
     * In search mode the title reads app_search and posters are never loaded, so the header row
     * holds only the search box.
     */
    private boolean searchMode = false;

    /**
     * Only the value 1 is tested, in initTitleBar, where it selects title bar mode 7 with the
     * category button unless the host is a StyleTabMainActivity.
     */
    private int pageMode = 0;

    /**
     * Poster list last built by loadPosters; it is swapped as a whole, never edited, and passed to
     * the adapter by showPage.
     */
    private List<Poster> posters = new ArrayList<Poster>();

    private AppListAdapter adapter;

    @Inject
    private OApplicationService.Iface applicationService;

    @Inject
    private OPosterService.AsyncIface posterService;
    /**
     * Rebuilt by each buildQuery call and read right after by the load method it is passed to;
     * onEvent edits the current instance in place.
     */
    private TApplicationQuery query;
    private TAppDataOptions dataOptions;

    /**
     * Main list page. Its items list is the one the adapter shows for the main list, and refresh
     * and load-more change that list in place.
     */
    private TApplicationPage applicationPage;
    /**
     * Current search result; set to null when the search text changes, which makes the next
     * load-more start a new search at offset 0.
     */
    private TApplicationPage searchPage;

    /**
     * Set by initTitleBar and also used by buildQuery to show a category name.
     */
    TitleBar titleBar;
    private BadgeView badgeView;
    private View titleLeftView;

    @Inject
    LauncherHandler launcherHandler;
    private InputMethodManager inputMethodManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    TerminalParam terminalParam;

    /**
     * Every app fetched by any load, keyed by id, with its last known status in statusById.
     * Entries are added or overwritten but never removed, so apps from earlier searches are still
     * re-checked by the status listeners.
     */
    private HashMap<Long, TApplication> appsById = new HashMap<Long, TApplication>();
    private HashMap<Long, Integer> statusById = new HashMap<Long, Integer>();

    /**
     * Lock object for appsById and statusById, shared by cacheStatuses and both status listener
     * callbacks.
     */
    private int[] statusLock = {};

    /**
     * Routes changes reported by LauncherApplication into the two re-check methods. Each callback
     * does nothing while the fragment is detached, since covertStatus needs an activity.
     */
    private LauncherApplication.InstallStatusListener mStatusListener = new LauncherApplication.InstallStatusListener() {

		public void onInstallStatusChanged() {
            Activity ac=getActivity();
            if(ac!=null){
                synchronized (statusLock) {
                    queryOpenStatus();
                }
            }


		}

		@Override
		public void onDownloadStatusChanged() {
            Activity ac=getActivity();
            if(ac!=null){
                synchronized (statusLock) {
                    queryDownloadStatus();
                }
            }

		}

		// App and hybrid install changes are handled the same way as a general install change.
		@Override
		public void onAppInstallStatusChanged() {
			onInstallStatusChanged();
		}

		@Override
		public void onHyBirdInstallStatusChanged() {
			onInstallStatusChanged();
		}

    };
    private LauncherApplication mApplication;
    /**
     * Both message codes just redraw the list: code 1 comes from queryDownloadStatus and code 2
     * from queryOpenStatus. The obj and arg1 they carry are not read here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Inject
    private AppStatus mAppStatus;
    /**
     * Icon display options shared by every app row; besides this the constructors only differ in
     * setting showBack, searchMode or pageMode.
     */
    private DisplayImageOptions mOptions;

    public AppListFragment() {
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.home_ic_default)
                .showImageForEmptyUri(R.drawable.home_ic_default)
                .showImageOnFail(R.drawable.home_ic_default).build();
    }

    public AppListFragment(int pagemode) {
        pageMode = pagemode;
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.home_ic_default)
                .showImageForEmptyUri(R.drawable.home_ic_default)
                .showImageOnFail(R.drawable.home_ic_default).build();
    }

    public AppListFragment(boolean showBack) {
        this.showBack = showBack;
        // In this builder chain the later home_ic_default calls override the earlier app_icon
        // ones, so the empty, failed and loading images are all home_ic_default.
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageForEmptyUri(R.drawable.app_icon)
                .showImageOnFail(R.drawable.app_icon).showImageOnLoading(R.drawable.home_ic_default).showImageForEmptyUri(R.drawable.home_ic_default)
                .showImageOnFail(R.drawable.home_ic_default)
                .build();
    }

    public AppListFragment(boolean showBack, boolean searchMode) {
        this.showBack = showBack;
        this.searchMode = searchMode;
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageForEmptyUri(R.drawable.app_icon)
                .showImageOnFail(R.drawable.app_icon).showImageOnLoading(R.drawable.home_ic_default).showImageForEmptyUri(R.drawable.home_ic_default)
                .showImageOnFail(R.drawable.home_ic_default)
                .build();
    }

    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // Undone in onDestroy, so onEvent and onEventBackgroundThread are only delivered between
        // attach and destroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each creation of the view registers one more receiver with the activity.
        registerRatingReceiver();
        View view = createTitleBarView(R.layout.activity_app_list);

        refreshListView = (PullToRefreshListView) view.findViewById(R.id.main_pull_refresh_view);
        dynamicEmptyView = (DynamicEmptyView) view.findViewById(R.id.dynamicEmptyView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);

        // Rows slide up as the list is laid out.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        refreshListView.getRefreshableView().setLayoutAnimation(controller);
        // An empty adapter is attached at once so the header row with the search box shows before
        // any page arrives; getCount returns 1 for it.
        adapter = new AppListAdapter(getActivity());
        refreshListView.setAdapter(adapter);
        return view;
    }

    /**
     * Handles the "RATRING" broadcast carrying numStars. It writes numStars*10 as the rating
     * average of the app at pos, the row last opened, and getView shows ceil(avg/10), so 4 stars
     * is stored as 40 and shown as 4.
     */
    private void registerRatingReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("RATRING");
        getActivity().registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (adapter != null) {
                    int numStars = intent.getIntExtra("numStars", 0);
                    adapter.apps.get(pos).getStatInfo().setRatingAvg(numStars * 10);
                    adapter.notifyDataSetChanged();
                }

            }
        }, filter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load reads the main list from offset 0 with an empty keyword; the pull
        // listener is only added after these loads are started.
        buildQuery("", 0);
        loadApplications(query, dataOptions);
        if (!searchMode) {
            loadPosters();
        }
        addListener();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        // Checked in order: a StyleTabMainActivity host wins over pageMode 1, which wins over
        // showBack. titleLeftView, which the badge attaches to, is set after these choices.
        if (getActivity() != null && getActivity() instanceof StyleTabMainActivity) {
            titleBar.setMode(5);
            titleBar.setRightActionImage(R.drawable.com_ttb_classes);
        } else if (pageMode == 1) {
            titleBar.setMode(7);
            titleBar.setRightActionImage(R.drawable.com_ttb_classes);
        } else if (showBack) {
            titleBar.setMode(3);
        } else {
            titleBar.setMode(1);
        }
        titleLeftView = titleBar.getLeftView();

        if (showBack) {
            titleBar.setLeftActionImage(R.drawable.com_tit_bt_back);
        } else {
            titleBar.setLeftActionImage(R.drawable.com_tit_bt_list);
        }

        if (searchMode) {
            titleBar.setTitleName(R.string.app_search);
        } else {
            titleBar.setTitleName(R.string.app);
        }

        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(mActivity));

        // A true "title" argument replaces whichever mode was chosen above with mode 0, while the
        // images, title text and background set above stay.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isBackPage = bundle.getBoolean("title");
            if (isBackPage)
                titleBar.setMode(0);
        }
    }

    @Override
    public void onBackAction() {
        // Without showBack the host is cast to MainActivity. Any other host makes the cast throw,
        // which is caught and printed, so the button then does nothing.
        if (showBack) {
            getActivity().finish();
        } else {
            try {
                SlidingMenu menu = ((MainActivity) getActivity()).getSlidingMenu();
                if (menu != null)
                    menu.toggle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGoAction() {
        Intent intent = new Intent();
        intent.setClass(getActivity(),
                AppCategoryActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onMessageNotify(AppEventBus event) {
        // Only type 0 events update the badge. A count of -1 means the event carries no number and
        // the stored "unread_count_message" value is used: a stored 3 shows the badge with 3, and
        // a stored 0 hides it.
        if (event.getType() == 0) {
            long messageNum = event.getMessageNum();
            if (getActivity() == null || titleLeftView == null || showBack)
                return;
            if (badgeView == null) {
                // Created once and attached to the left title view, so initTitleBar must have run
                // first.
                badgeView = new BadgeView(getActivity().getApplicationContext(), titleLeftView);
            }
            if (LoginController.getInstance(getActivity()).isLoggedOut()) {
                badgeView.hide();
            } else {
                if (messageNum == -1) {
                    messageNum = preferences.getLong("unread_count_message", 0L);
                }
                if (messageNum > 0) {
                    badgeView.setBackgroundResource(R.drawable.com_tip_bg);
                    badgeView.setText(NumberFormatter.format(messageNum));
                    badgeView.setBadgeMargin(0, 1);
                    badgeView.show();
                } else {
                    badgeView.hide();
                }
            }

        }
    }

    private PreferenceStore preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read by onMessageNotify for the stored unread count.
        preferences = getConfig();

        // Paired with removeInstallListener in onDestroy. The EventBus registration from onAttach
        // is also undone there.
        mApplication = ((LauncherApplication) getApplicationZ());
        mApplication.addInstallListener(mStatusListener);
    }

    @Override
    public void onResume() {
    	AppLogger.getInstance().logDebug("onResume");
        // Redraws the rows so install states and ratings changed elsewhere show on return.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication.removeInstallListener(mStatusListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called after first loads and after posters arrive. With an existing adapter, a null page
     * only updates the posters and leaves the app rows as they are. A non-null page also clears
     * the search text so that the main list is shown.
     */
    private void showPage(TApplicationPage page) {
        if (adapter != null) {
            adapter.setPosters(posters);
            if (page != null) {
                adapter.searchTexts.clear();
                adapter.setApps(page.getItems());
            }
        } else {
            // Only reached if no adapter was made in onCreateView.
            adapter = new AppListAdapter(getActivity(), page);
            refreshListView.setAdapter(adapter);
            adapter.setPosters(posters);
        }
        // Enables both pull directions once data has been shown; the listener in addListener tells
        // them apart by the current mode.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void addListener() {
        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pulling from the end pages forward through LoadMoreTask. Pulling from
                        // the start reloads the main list from offset 0 with an empty keyword,
                        // whatever the search box holds.
                        if (refreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            new LoadMoreTask().execute();
                        } else if (refreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            buildQuery("", 0);
                            refreshApplications(query, dataOptions);
                            if (!searchMode) {
                                loadPosters();
                            }
                        }
                    }
                });
    }

    /**
     * Load-more decision made on the main thread after a two-second wait in the background; the
     * task itself returns no result.
     */
    class LoadMoreTask extends AsyncTask<Void, Void, String[]> {
        private LoadMoreTask() {
        }

        @Override
        protected String[] doInBackground(Void... params) {
            String[] results = null;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
            return results;
        }

        @Override
        protected void onPostExecute(String result[]) {
            super.onPostExecute(result);
            if (adapter != null) {
                AppLogger.getInstance().logDebug(adapter.isSearchBlank());
                // Blank search text means the main list is on screen. The number of items loaded
                // is used as the next offset: with 15 of 40 loaded it asks for offset 15, then 30,
                // and at 40 items it only ends the refresh.
                if (adapter.isSearchBlank()) {
                    if (applicationPage != null) {
                    	AppLogger.getInstance().logDebug(applicationPage.getItems().size());
                    	AppLogger.getInstance().logDebug(applicationPage.getTotal());
                        if (applicationPage.getItems().size() < applicationPage.getTotal()) {
                            buildQuery("", applicationPage.getItems().size());
                            loadMoreApplications(query, dataOptions, false);
                        } else {
                            refreshListView.onRefreshComplete();
                        }
                    } else {
                        refreshListView.onRefreshComplete();
                    }
                } else {
                    // A search page exists, so paging continues through the same search text.
                    if (searchPage != null) {
                    	Log.v("ddd", "appSearchList.getTotal():" + searchPage.getTotal());
                        if (searchPage.getItems().size() < searchPage.getTotal()) {
                            buildQuery(adapter.getSearchText(), searchPage.getItems().size());
                            loadMoreApplications(query, dataOptions, true);
                        } else {
                            refreshListView.onRefreshComplete();
                        }
                    } else {
                        // No search page, because the text changed or no search has run yet, so
                        // the search starts fresh from offset 0.
                        buildQuery(adapter.getSearchText(), 0);
                        searchApplications(query, dataOptions);
                    }

                }
            } else {
                refreshListView.onRefreshComplete();
            }
        }
    }

    @Override
    public void onQuietViewClick() {
        loadApplications(query, dataOptions);
        if (!searchMode) {
            loadPosters();
        }
    }

    /**
     * Replaces query and dataOptions with a fresh request: keyword s, offset from, limit 15, phone
     * devices, online status and the platform set from ApplicationQueryBuilder, with detail and
     * stat data included. A non-zero categoryId argument limits it to that category, and a
     * categoryName argument renames the title, which needs titleBar set.
     */
    private void buildQuery(String s, long from) {
        query = new TApplicationQuery();
        query.setKeyword(s);

        // Fields that are not filtered on are set to null explicitly.
        query.setCatIds(null);
        query.setOsTypes(ApplicationQueryBuilder.buildPlatformSet());
        query.setRunTypes(null);
        query.setListTypes(null);
        query.setDeviceTypes(java.util.Collections.singleton(TDeviceType.PHONE));

        query.setSizes(null);
        query.setTags(null);
        query.setCreateTimes(null);
        query.setUpdateTimes(null);
        query.setUserCount(null);
        query.setViewCount(null);
        query.setStatus(java.util.Collections.singleton(TApplicationStatus.ONLINE));

        query.setOrders(null);
        query.setOffset(from);
        query.setLimit(15L);

        dataOptions = new TAppDataOptions();
        // Detail and stat data are needed by getView for the version, size, description and
        // rating.
        dataOptions.setAll(false);
        dataOptions.setDetail(true);
        dataOptions.setTime(false);
        dataOptions.setStat(true);
        dataOptions.setAttribute(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            long categoryId = bundle.getLong("categoryId");
            if (categoryId != 0L) {
                query.setCatIds(java.util.Collections.singleton(categoryId));
            }
            String name = bundle.getString("categoryName");

            if (!TextUtils.isEmpty(name)) {
                titleBar.setTitleName(name);
            }
        }
    }

    /**
     * Computes each app's status through mAppStatus and records it with the app before the page
     * reaches the adapter, so getView and the install button find a status for every row. Skipped
     * while detached, since covertStatus takes the activity.
     */
    private void cacheStatuses(TApplicationPage page) {
        if (getActivity() != null) {
            synchronized (statusLock) {
                for (TApplication app : page.getItems()) {
                    int status = mAppStatus.covertStatus(getActivity(), app);

                    appsById.put(app.getId(), app);
                    statusById.put(app.getId(), status);
                }
            }
        }
    }

    /**
     * Full first load with the loading view. On success the page becomes applicationPage and is
     * shown, and the loading view is hidden 800 ms later; on failure the quiet view offers a
     * retry.
     */
    private void loadApplications(final TApplicationQuery appQuery, final TAppDataOptions options) {
        dynamicEmptyView.showLoadingView();

        AsyncExecutor.execute(new AsyncCallback() {

            @Override
            public Object call() throws Exception {
                return fetchPage();
            }

            @Override
            public void onComplete(Object result) {
                handleResult((TApplicationPage) result);

            }

            public TApplicationPage fetchPage() throws Exception {
                TApplicationPage page = applicationService.queryApplications(appQuery, options);
                // Statuses are cached inside fetchPage so they exist before handleResult shows the
                // rows.
                cacheStatuses(page);
                return page;
            }

            public void handleResult(TApplicationPage page) {
                // Results that arrive after the fragment is detached are dropped.
                if (getActivity() != null) {
                    applicationPage = page;
                    showPage(page);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dynamicEmptyView.hideEmptyView();
                        }
                    }, 800);
                }

            }

            @Override
            public void onError(Exception ex) {
                ErrorReporter.processException(getApplicationZ(), ex);
                dynamicEmptyView.showQuietView();
            }
        });
    }


    /**
     * Pull-to-start reload. Unlike loadApplications it shows no loading view, and it copies the
     * new items into the existing list of applicationPage, so the adapter and later load-more
     * calls keep working on the same list object.
     */
    private void refreshApplications(final TApplicationQuery appQuery, final TAppDataOptions options) {

        AsyncExecutor.execute(new AsyncCallback() {
            @Override
            public Object call() throws Exception {
                return fetchPage();
            }

            @Override
            public void onComplete(Object result) {
                handleResult((TApplicationPage) result);

            }

            public TApplicationPage fetchPage() throws Exception {
                TApplicationPage page = applicationService.queryApplications(appQuery, options);
                cacheStatuses(page);
                return page;
            }

            public void handleResult(TApplicationPage page) {
                if (getActivity() != null && adapter != null) {
                    try {
                        // The refresh indicator is stopped first so that it ends even if the copy
                        // below throws.
                        refreshListView.onRefreshComplete();
                        if (applicationPage.getItems() != null) {
                            adapter.searchTexts.clear();
                            applicationPage.getItems().clear();
                            applicationPage.getItems().addAll(page.getItems());
                            adapter.setApps(applicationPage.getItems());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Exception ex) {
                ErrorReporter.processException(getActivity(), ex);
                refreshListView.onRefreshComplete();
            }
        });

    }

    DynamicEmptyView dynamicEmptyView;

    /**
     * Runs a keyword search behind a progress dialog. The result becomes searchPage and replaces
     * the rows, while applicationPage is left as it is so that emptying the search box can bring
     * it back.
     */
    private void searchApplications(final TApplicationQuery appQuery, final TAppDataOptions options) {
        ProgressDialogUtils.showLoading(getActivity());
        AsyncExecutor.execute(new AsyncCallback() {
            @Override
            public Object call() throws Exception {
                return fetchPage();
            }

            @Override
            public void onComplete(Object result) {
                handleResult((TApplicationPage) result);

            }

            public TApplicationPage fetchPage() throws Exception {
                TApplicationPage page = applicationService.queryApplications(appQuery, options);
                cacheStatuses(page);
                return page;
            }

            public void handleResult(TApplicationPage page) {
                if (getActivity() != null && adapter != null) {
                    searchPage = page;
                    // The adapter now shows searchPage's own list, which later search load-mores
                    // grow and hand back again.
                    adapter.setSearchApps(page.getItems());
                    ProgressDialogUtils.hideLoading();
                    refreshListView.onRefreshComplete();
                }

            }

            @Override
            public void onError(Exception ex) {
                ErrorReporter.processException(getActivity(), ex);
                ProgressDialogUtils.hideLoading();
                refreshListView.onRefreshComplete();
            }
        });

    }

    /**
     * Fetches the next page, appends it to the list chosen by isSearch, then hands the grown list
     * to the adapter.
     */
    private void loadMoreApplications(final TApplicationQuery appQuery, final TAppDataOptions options, final boolean isSearch) {
    	AppLogger.getInstance().logDebug(appQuery.getOffset());
    	AppLogger.getInstance().logDebug(appQuery.getLimit());
        AsyncExecutor.execute(new AsyncCallback() {
            @Override
            public Object call() throws Exception {
                return fetchPage();
            }

            @Override
            public void onComplete(Object result) {
                handleResult((TApplicationPage) result);

            }

            public TApplicationPage fetchPage() throws Exception {
                TApplicationPage page = applicationService.queryApplications(appQuery, options);
                cacheStatuses(page);
                return page;
            }

            public void handleResult(TApplicationPage page) {
                if (getActivity() != null && adapter != null) {
                    int count = page.getItems().size();
                    for (int i = 0; i < count; i++) {
                    	AppLogger.getInstance().logDebug(page.getItems().get(i).getName());
                    }
                    Log.v("ddd", "result:" + page.getItems().size());
                    if (!isSearch) {
                        applicationPage.getItems().addAll(page.getItems());
                        adapter.setApps(applicationPage.getItems());
                    } else if (searchPage != null) {
                        searchPage.getItems().addAll(page.getItems());
                        adapter.setSearchApps(searchPage.getItems());
                    }
                    refreshListView.onRefreshComplete();
                }

            }

            @Override
            public void onError(Exception ex) {
                ErrorReporter.processException(getActivity(), ex);
                refreshListView.onRefreshComplete();
            }
        });

    }

    /**
     * Asks for up to five online App Store posters for Android, ordered by position ascending. The
     * local query hides the field of the same name, so the application query is untouched.
     */
    private void loadPosters() {

        final TPosterQuery query = new TPosterQuery();
        query.setStatus(TPosterStatus.ONLINE);
        query.setLocation(TPosterLocation.APPSTORE);
        query.setOffset(0);
        query.setLimit(5);
        query
                .setTPosterOrderAttr(TPosterOrderAttr.POSITION);
        query.setTPosterOrderType(TPosterOrderType.ASC);
        query.setIdRoles(null);
        query.setPlatform(TOSType.Android);

        TPosterDataOptions options = new TPosterDataOptions();
        options.setAll(false);
        options.setBase(true);
        options.setCreator(null);
        options.setModifier(null);
        options.setRecord(false);
        options.setRecordNum(0);

        posterService.query(query, options, new ActionCallback() {
            @Override
            public void onComplete(Object result) {
                applyPosters((TPosterPage) result);

            }

            @Override
            public void onError(Exception e) {
            }

            // Converts each poster to a Poster with id, thumbnail URL and target URI, then swaps
            // the whole posters field. showPage with the current main page then redraws the header
            // row, and a still-null page leaves the app rows alone.
            public void applyPosters(TPosterPage page) {
                if (getActivity() != null) {
                    List<TPoster> posterList = page.getItems();
                    
                    AppLogger.getInstance().logDebug(posterList.size());
                    List<Poster> posters1 = new ArrayList<Poster>();
                    posters1.clear();
                    for (TPoster poster : posterList) {
                        Poster poster1 = new Poster();
                        TPosterBase posterBase = poster.getBase();
                        poster1.setId(posterBase.getId());
                        poster1.setUrl(
                        		ImageUrlBuilder.getPosterImageThumbUrl(posterBase.getIdFile()));
                        AppLogger.getInstance().logDebug(
                        		ImageUrlBuilder.getPosterImageThumbUrl(posterBase.getIdFile()));
                        poster1.setUri(posterBase.getUrl());
                        posters1.add(poster1);
                    }
                    posters = posters1;
                    AppLogger.getInstance().logDebug(adapter);
                    showPage(applicationPage);
                }
            }
        });
    }

    /**
     * Row 0 is a header with the poster view and search box, and rows 1 to apps.size() show apps.
     * Both kinds use one item layout and differ only in which parts are visible, so any recycled
     * view can serve either.
     */
    class AppListAdapter extends BaseAdapter implements PosterView.OnItemClickListener {
        private List<Poster> posters;
        @SuppressLint("UseSparseArrays")
        HashMap<Integer, String> searchTexts = new HashMap<Integer, String>();
        /**
         * Set to 0 when the search box is touched. getView then gives focus back to the search box
         * in row 0 after each redraw, so typing isn't interrupted.
         */
        int index = -1;
        private List<TApplication> apps = new ArrayList<TApplication>();
        private LayoutInflater inflater;
        private Context context;
        private TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased and trimmed before any check. Text that
                // DeviceNumberDialog accepts is cleared from the box and opens that dialog instead
                // of being kept as search text.
                String text = s.toString().toLowerCase().trim();
                if (DeviceNumberDialog.isSupported(text)) {
                    s.clear();
                    DeviceNumberDialog.showDialog(context, text);
                } else {
                    // Emptying the box brings back the main list. Any other text that differs from
                    // the stored one drops searchPage, so load-more starts a new search instead of
                    // paging the old one.
                    if (StringUtils2.isBlank(text) && applicationPage != null) {
                        setApps(applicationPage.getItems());
                    } else {
                        if (!text.equals(searchTexts.get(0))) {
                            searchPage = null;
                        }
                    }

                    // The text is only stored here; a search runs only from the search button or
                    // from load-more.
                    searchTexts.put(0, text);
                }
            }


        };

        public AppListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public AppListAdapter(Context context, TApplicationPage page) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            if (page != null) {
                this.apps = page.getItems();
            }
        }

        public void setApps(List<TApplication> apps) {
            this.apps = apps;
            notifyDataSetChanged();
        }

        /**
         * Same effect as setApps; the two names separate main-list and search-result updates at
         * the call sites.
         */
        public void setSearchApps(List<TApplication> apps) {
            this.apps = apps;
            notifyDataSetChanged();
        }

        public void setPosters(List<Poster> posters) {
            this.posters = posters;
            notifyDataSetChanged();
        }

        /**
         * Null counts as blank too, so before any typing the main list is assumed.
         */
        public boolean isSearchBlank() {
            return StringUtils2.isBlank(searchTexts.get(0));
        }

        public String getSearchText() {
            return searchTexts.get(0);
        }

        @Override
        public int getCount() {
            // One extra row for the header, so with no apps only the header shows; 3 apps give 4
            // rows.
            return apps != null ? apps.size() + 1 : 1;
        }

        @Override
        public Object getItem(int i) {
            // Rows are built straight from apps in getView, so no item object is returned.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;

            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(
                        R.layout.activity_app_list_item, null);
                holder.posterView = (PosterView<Poster>) view.findViewById(R.id.app_poster);
                holder.searchLayout = (RelativeLayout) view
                        .findViewById(R.id.app_search);


                holder.searchEdit = (EditText) view
                        .findViewById(R.id.public_search_edit);
                holder.searchButton = (Button) view
                        .findViewById(R.id.public_search_btn);
                holder.headerDivider = (TextView) view.findViewById(R.id.app_diver_header);

                holder.divider = (TextView) view
                        .findViewById(R.id.app_diver);
                holder.itemLayout = (LinearLayout) view.findViewById(R.id.app_list_item);
                holder.detailLayout = (LinearLayout) view
                        .findViewById(R.id.app_detail);
                holder.appIcon = (ImageView) view.findViewById(R.id.app_icon);
                holder.appName = (TextView) view.findViewById(R.id.app_name);
                holder.ratingBar = (RatingBar) view.findViewById(R.id.value_star);
                holder.appVersion = (TextView) view.findViewById(R.id.app_version);
                holder.appSize = (TextView) view.findViewById(R.id.app_size);
                holder.appIntroduce = (TextView) view.findViewById(R.id.app_introduce);
                holder.installButton = (TextView) view
                        .findViewById(R.id.app_install);
                holder.emptyText = (TextView) view.findViewById(R.id.app_search_empty);
                holder.itemDivider = (TextView) view
                        .findViewById(R.id.app_diver_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();

            }
            final ViewHolder finalHolder = holder;

            // Header row: the empty-result note shows only when there are no apps and the search
            // text is not blank, that is after a search found nothing.
            if (i == 0) {
                holder.searchLayout.setVisibility(View.VISIBLE);
                holder.itemLayout.setVisibility(View.GONE);
                if (apps != null && apps.size() > 0) {
                    holder.emptyText.setVisibility(View.GONE);
                } else {
                    if (!StringUtils2.isBlank(searchTexts.get(0))) {
                        holder.emptyText.setVisibility(View.VISIBLE);
                    } else {
                    	holder.emptyText.setVisibility(View.GONE);
                    }

                }
                holder.posterView.setOnItemClickListener(this);

                if (posters != null && posters.size() > 0) {
                    holder.posterView.setDatasource(posters);
                    holder.posterView.notifyDataChanged();
                    holder.posterView.setVisibility(View.VISIBLE);
                    // Poster height follows the screen width at a fixed ratio: a width of 1080
                    // pixels gives 0.434375 × 1080 = 469 pixels after truncation.
                    int height = (int) (0.434375 * terminalParam.getWidth());
                    holder.posterView
                            .setLayoutParams(new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, height));
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.headerDivider.setVisibility(View.VISIBLE);
                    holder.posterView.setBackgroundResource(R.drawable.home_benner_default);
                } else {
                    holder.divider.setVisibility(View.GONE);
                    holder.posterView.setVisibility(View.GONE);
                    holder.headerDivider.setVisibility(View.GONE);
                }

                // Removing before adding keeps one watcher per box when the view is recycled.
                // Since the watcher is attached before setText, restoring the stored text runs it
                // once more with the same text.
                holder.searchEdit.removeTextChangedListener(searchWatcher);
                holder.searchEdit.addTextChangedListener(searchWatcher);

                final EditText searchInput = finalHolder.searchEdit;
                if (!StringUtils2.isBlank(searchTexts.get(0))) {
                    holder.searchEdit.setText(searchTexts.get(0));
                } else {
                    holder.searchEdit.setText("");

                }
                holder.searchEdit.setHint(getString(R.string.app_search));
                // Kept in a field for the search button's click handler.
                inputMethodManager = (InputMethodManager) holder.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                holder.searchButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The keyboard is hidden on every click, but a search only runs when the
                        // stored text is non-blank.
                        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                        AppLogger.getInstance().logDebug(searchTexts.get(0));
                        if (!StringUtils2.isBlank(searchTexts.get(0))) {
                            buildQuery(searchTexts.get(0), 0);
                            searchApplications(query, dataOptions);
                        }
                    }

                });
            } else {
                holder.posterView.setVisibility(View.GONE);
                holder.searchLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                holder.emptyText.setVisibility(View.GONE);
                holder.itemLayout.setVisibility(View.VISIBLE);
                // The divider under the last app row is hidden but keeps its space: with 3 apps,
                // rows 1 and 2 show it and row 3 does not.
                if (i < apps.size()) {
                    holder.itemDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.itemDivider.setVisibility(View.INVISIBLE);
                }
                // row 0 is the search header, so app rows are shifted by one
                final int itemIndex = i - 1;
                imageLoader.displayImage(ImageUrlBuilder.getAppIconUrl(apps.get(itemIndex).getIcon()), finalHolder.appIcon,
                        mOptions);
                AppLogger.getInstance().logDebug("id=" + apps.get(itemIndex).getId());
                AppLogger.getInstance().logDebug("runType=" + apps.get(itemIndex).getRunType().getValue());
                // The label comes from the status that cacheStatuses or the listeners stored for
                // this app's id.
                finalHolder.installButton.setText(mAppStatus.convertRes(statusById.get(apps.get(itemIndex).getId())));
                finalHolder.installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mAppStatus.action acts on the current status and returns the new one,
                        // which is cached and shown at once without waiting for a listener
                        // callback.
                        int status = mAppStatus.action(getActivity(), apps.get(
                                itemIndex), statusById.get(apps.get(itemIndex).getId()));
                        statusById.put(apps.get(itemIndex).getId(), status);
                        finalHolder.installButton.setText(mAppStatus.convertRes(status));
                    }
                });

                finalHolder.appName.setText(apps.get(itemIndex).getName());
                TAppStat stat = apps.get(itemIndex).getStatInfo();
                if (stat != null) {
                    float avg = stat.getRatingAvg();
                    // Rating averages are stored at ten times the star value and rounded up: 35
                    // gives ceil(3.5) = 4 stars, and 40 also gives 4.
                    float value = (float) Math.ceil(avg / 10);
                    AppLogger.getInstance().logDebug("============ holder.appName:" + finalHolder.appName.getText() + " avg:" + avg + " value:" + value);
                    finalHolder.ratingBar.setVisibility(View.VISIBLE);
                    finalHolder.ratingBar.setRating(value);
                } else {
                    finalHolder.ratingBar.setVisibility(View.GONE);
                }
                // Version, size and description come from the detail data requested in buildQuery.
                finalHolder.appVersion.setText(getString(R.string.app_version) + " " + apps.get(itemIndex).getDetailInfo().getVersion());
                finalHolder.appSize.setText(CacheUtils.formatSize(apps.get(itemIndex).getDetailInfo().getSize()));
                finalHolder.appIntroduce.setText(apps.get(itemIndex).getDetailInfo().getDescription());
                finalHolder.detailLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Remembers the opened app so that a later rating broadcast updates the
                        // right entry.
                        pos = itemIndex;
                        launcherHandler.start(getActivity(), UriMatch
                                .getBizUri("app", apps.get(itemIndex).getId()));

                    }
                });

                finalHolder.appIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pos = itemIndex;
                        launcherHandler.start(getActivity(), UriMatch
                                .getBizUri("app", apps.get(itemIndex).getId()));

                    }
                });

            }

            final LinearLayout layoutItem = finalHolder.itemLayout;
            final EditText searchInput = finalHolder.searchEdit;
            // Touch-up only records that the box wants focus; returning false lets the box handle
            // the touch as usual.
            finalHolder.searchEdit
                    .setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {

                            if (arg1.getAction() == MotionEvent.ACTION_UP) {
                                index = 0;
                            }
                            return false;
                        }
                    });

            // Focus is dropped on every row and given back only to row 0 once index is 0, with the
            // cursor at the end of the text.
            searchInput.clearFocus();
            if (index != -1)
                if (index == i) {
                    searchInput.requestFocus();
                    searchInput.setSelection(searchInput.getText().length());
                }

            // Icon and detail touches highlight the whole item and restore it on release or
            // cancel; returning false lets the click listeners still fire.
            finalHolder.appIcon.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        layoutItem.
                                setBackgroundResource(R.drawable.com_list_pressed);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                        layoutItem.
                                setBackgroundResource(R.drawable.com_list_normal);
                    }
                    return false;
                }
            });

            finalHolder.detailLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        layoutItem.
                                setBackgroundResource(R.drawable.com_list_pressed);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                        layoutItem.
                                setBackgroundResource(R.drawable.com_list_normal);
                    }
                    return false;
                }
            });

            return view;
        }

        /**
         * Only posters with a non-empty URI react: the view is recorded through posterService and
         * the URI is opened by launcherHandler.
         */
        public void onPosterClick(View view, Poster poster) {
            final String t = poster.getUri();
            AppLogger.getInstance().logDebug("onItemClickChanged t = " + poster.getUri());
            if (!TextUtils.isEmpty(t)) {
                posterService.addPosterView(poster.getId(), null);
                launcherHandler.start(getActivity(), poster.getUri());
            }
        }

        @Override
        public void onItemClick(View view, Object o) {
            onPosterClick(view, (Poster) o);

        }

        class ViewHolder {
            PosterView<Poster> posterView;
            RelativeLayout searchLayout;
            EditText searchEdit;
            LinearLayout itemLayout;
            TextView headerDivider;
            TextView divider;
            TextView itemDivider;
            Button searchButton;
            ImageView appIcon;
            TextView appName;
            RatingBar ratingBar;
            TextView appVersion;
            TextView appSize;
            TextView appIntroduce;
            TextView installButton;
            LinearLayout detailLayout;
            TextView emptyText;
        }

    }

    /**
     * Index into adapter.apps of the app last opened from a row, read by the rating receiver; it
     * is 0 before any tap.
     */
    private int pos;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Changes the category filter of the last built query, keeping its keyword and resetting its
     * offset to 0. An id of 0 or less removes the filter, and the main list is then reloaded.
     */
    public void onEvent(TAppCategory tAppCategory) {

        if (tAppCategory != null) {
            AppLogger.getInstance().logDebug("tAppCategory.getId():" + tAppCategory.getId());
            if (tAppCategory.getId() > 0l) {
                Set<Long> set = new HashSet<Long>();
                set.add(tAppCategory.getId());
                query.setCatIds(set);
            } else {
                query.setCatIds(null);
            }
            query.setOffset(0L);

            // loadApplications shows the loading view again and replaces applicationPage with the
            // first page of the filtered list.
            loadApplications(query, dataOptions);
        }

    }

    /**
     * EventBus delivers this on a background thread, and posting to mHandler moves the reload onto
     * the handler's thread, where the views may be touched. Any string other than "AppListRefresh"
     * is ignored.
     */
    public void onEventBackgroundThread(String s) {
        if ("AppListRefresh".equals(s)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    buildQuery("", 0);
                    refreshApplications(query, dataOptions);
                    if (!searchMode) {
                        loadPosters();
                    }
                }
            });
        }
    }

    /**
     * Re-checks each cached app whose cached status shares a bit with VAL: a status of 0x10 is
     * re-checked and one of 0x02 is skipped. A changed status is stored and message 2 redraws the
     * list. Apps now at status 64 are counted, but only for the log.
     */
    private void queryOpenStatus() {

        final int VAL = 0x30;
        
        long num = 0;

        for (Map.Entry<Long, TApplication> e : appsById.entrySet()) {
            Long id = e.getKey();
            TApplication app = e.getValue();
            Integer val = statusById.get(id);
            if ((val & VAL) == 0) {
                continue;
            }

            int status = mAppStatus.covertStatus(getActivity(), app);

            Log.v("ddd", "**********************queryOpenStatus val:" + val + " status:" + status + " " + app.getName());
            if (val != status) {
                statusById.put(id, status);

                Message m = mHandler.obtainMessage(2);
                m.obj = app;
                m.arg1 = status;
                m.sendToTarget();
            }
            
            if(status==64){
            	++num;
            	Log.v("ddd", "**********************num:" + num+ " mstatus:" + status);
            }

        }     
        Log.v("ddd", "**********************num:" + num);
    }

    /**
     * Same loop for download states, using VAL's bits. It passes the install URL and the lowest
     * bit of the cached status to converDownloadStatus, stores a changed result, and sends message
     * 1 to redraw the list.
     */
    private void queryDownloadStatus() {

        final int VAL = 0xe;
        
        long num = 0;

        for (Map.Entry<Long, TApplication> e : appsById.entrySet()) {
            Long id = e.getKey();
            TApplication app = e.getValue();
            Integer val = statusById.get(id);
            if ((val & VAL) == 0) {
                continue;
            }

            int status = mAppStatus.converDownloadStatus(app.getInstallUrl(),
                    (val & 0x01));

            Log.v("ddd", "queryDownloadStatus val:" + val + " status:" + status + " " + app.getName());

            if (val != status) {
                statusById.put(id, status);

                Message m = mHandler.obtainMessage(1);
                m.obj = app;
                m.arg1 = status;
                m.sendToTarget();
            }
            
            if(status==64){
            	++num;
            	Log.v("ddd", "num:" + num+ " mstatus:" + status);
            }

        }
        
        Log.v("ddd", "num:" + num);
    }


}

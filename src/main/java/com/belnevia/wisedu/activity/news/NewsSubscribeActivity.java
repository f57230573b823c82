/*
 * Shows a grid of news subscription sources fetched from the news service and lets the user turn
 * one source or all sources on or off. onCreate binds the views and then calls loadSources, whose
 * success callback builds the adapter and hands it mHandler. Messages arriving at mHandler carry a
 * row position, status and source id (what 0 or 1) or an isSubscribeAll flag (what 2). The handler
 * calls the service and, only on success, patches the adapter and sets
 * NewsAggregationMainActivity.needReload. The DynamicEmptyView serves as the loading, error and
 * empty indicator, and tapping it in its quiet state loads again.
 */
package com.belnevia.wisedu.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;

import com.google.inject.Inject;
import com.belnevia.scc.api.internal.news.TSubscribeSource;
import com.belnevia.scc.api.internal.news.TSubscribeSourceDataOptions;
import com.belnevia.scc.api.internal.news.TSubscribeStatus;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.AppLogger;
import unnamed.ErrorReporter;
import unnamed.NewsSubscribeAdapter;
import unnamed.ProgressDialogUtils;
import unnamed.ThemePrefs;

public class NewsSubscribeActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    /**
     * Built anew by every successful load and null before the first one. updateSubscription and
     * subscribeAllSource dereference it in their success callbacks, so they need a completed load
     * first.
     */
    private NewsSubscribeAdapter sourceAdapter;
    @Inject
    private ONewsService.AsyncIface newsService;

    private GridView subscribeGrid;
    private Context mContext;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_subscribe_add_main);
        mContext = this;

        // initView must run before loadSources, because loadSources immediately calls
        // dynamicEmptyView.showLoadingView.
        initView();
        loadSources();
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        subscribeGrid = (GridView) findViewById(R.id.news_subscribe_add_gridview);
        // While the grid has no adapter or no items, it shows dynamicEmptyView instead, which is
        // how the loading, error and empty states become visible.
        subscribeGrid.setEmptyView(dynamicEmptyView);

        dynamicEmptyView.setOnEmptyViewClickListener(this);
    }

    private void showSources(List<TSubscribeSource> sources) {
        // A new adapter replaces the old one on each load, so statuses changed locally since the
        // last load are replaced by the server's list.
        sourceAdapter = new NewsSubscribeAdapter(mContext, sources, mHandler);
        subscribeGrid.setAdapter(sourceAdapter);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.news_subscribe_add_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        // Opens the home screen and finishes this activity so that it does not stay on the back
        // stack.
        LauncherApplication.startHomeActivity(NewsSubscribeActivity.this);
        finish();
    }


    private void loadSources() {
        dynamicEmptyView.showLoadingView();
        TSubscribeSourceDataOptions dataOptions = new TSubscribeSourceDataOptions();
        dataOptions.setCrawlTemplate(true);
        newsService.getAllSource(dataOptions, new ActionCallback<List<TSubscribeSource>>() {
            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                ErrorReporter.processException(getApplicationContext(), e);
                // On failure the quiet view is shown; tapping it reaches onQuietViewClick, which
                // retries the load.
                dynamicEmptyView.showQuietView();
            }

            @Override
            public void onComplete(List<TSubscribeSource> subSourceList) {
                showSources(subSourceList);
                // Moves the indicator out of its loading state; it is only seen if the returned
                // list is empty.
                dynamicEmptyView.showEmptyView();
            }
        });
    }

    /**
     * Sends one source's new status to the server. Only on success is itemStatus written into
     * adapter row position, so the grid changes only after the server accepts the change. The
     * progress dialog is hidden on both the success and the error path.
     */
    private void updateSubscription(long sourceId, TSubscribeStatus status, final int position, final int itemStatus) {
        ProgressDialogUtils.showLoading(NewsSubscribeActivity.this);
        newsService.subscribeOneSource(sourceId, status, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                sourceAdapter.setSourceStatus(position, itemStatus);
                sourceAdapter.notifyDataSetChanged();
                // Static flag read elsewhere so that the news main screen reloads after
                // subscriptions change.
                NewsAggregationMainActivity.needReload = true;
                ProgressDialogUtils.hideLoading();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                ErrorReporter.processException(getApplicationContext(), e);
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    private void subscribeAllSource(TSubscribeStatus status) {
        ProgressDialogUtils.showLoading(NewsSubscribeActivity.this);
        newsService.subscribeAllSource(status, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                // Flips every row rather than setting a given status, so the result depends on the
                // adapter's current state matching the all-on or all-off request that was sent.
                sourceAdapter.toggleAllStatus();
                sourceAdapter.notifyDataSetChanged();
                NewsAggregationMainActivity.needReload = true;
                ProgressDialogUtils.hideLoading();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                ErrorReporter.processException(getApplicationContext(), e);
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    /**
     * Example: what=1 with position 3, status 0 and sourceId 42 calls updateSubscription(42, OFF,
     * 3, 0), and on success row 3 gets status 0. Unknown what values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int position = msg.getData().getInt("position");
                    int status = msg.getData().getInt("status");
                    long sourceId = msg.getData().getLong("sourceId");
                    updateSubscription(sourceId, TSubscribeStatus.ON, position, status);
                    break;
                case 1:
                    position = msg.getData().getInt("position");
                    status = msg.getData().getInt("status");
                    sourceId = msg.getData().getLong("sourceId");
                    updateSubscription(sourceId, TSubscribeStatus.OFF, position, status);
                    break;
                case 2:

                    // A true flag means everything is currently subscribed, so the request turns
                    // all sources OFF. A missing key defaults to false, which turns all sources
                    // ON.
                    boolean isSubscribeAll = msg.getData().getBoolean("isSubscribeAll", false);
                    if (isSubscribeAll) {
                        subscribeAllSource(TSubscribeStatus.OFF);
                    } else {
                        subscribeAllSource(TSubscribeStatus.ON);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onQuietViewClick() {
        loadSources();
    }
}

/*
 * Lists the announcement sources available to the signed-in user together with each one's
 * subscribe state, and lets the user subscribe, unsubscribe or change all sources at once.
 * loadSources queries up to 20 ONLINE sources for the session user, and the results fill or
 * refresh a single adapter. That adapter's handler messages (0 subscribe, 1 unsubscribe, 2 all)
 * call the announcement service. Successful responses patch the adapter rows and set
 * NoticeSubscribeListActivity.needsRefresh. The DynamicEmptyView shows the loading and error
 * states, and tapping it reloads from offset 0.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;

import com.google.inject.Inject;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.internal.announcement.TSubscribeSource;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceDataOptions;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceQuery;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceStatus;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.AppLogger;
import unnamed.ErrorReporter;
import unnamed.NoticeSubscribeAdapter;
import unnamed.ProgressDialogUtils;
import unnamed.ThemePrefs;

public class NoticeSubscribAddActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    @Inject
    private OAnnouncementService.AsyncIface announcementService;
    @Inject
    private Session session;
    /**
     * Created on the first successful load and reused afterwards. The subscribe callbacks
     * dereference it, so they need a completed load first.
     */
    private NoticeSubscribeAdapter sourceAdapter;
    private GridView subscribeGrid;
    private Context mContext;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_subscribe_add_main);
        mContext = this;

        initView();
        // Only offset 0 is ever passed in this class, so at most the first 20 sources are listed.
        loadSources(0);
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        subscribeGrid = (GridView) findViewById(R.id.notice_subscribe_add_gridview);
        subscribeGrid.setEmptyView(dynamicEmptyView);

        dynamicEmptyView.setOnEmptyViewClickListener(this);
    }

    private void showSources(List<TSubscribeSource> tSubscribeSources) {
        // The first result creates and attaches the adapter. Later loads swap its list and notify
        // it, so the grid keeps the same adapter.
        if (sourceAdapter == null) {
            sourceAdapter = new NoticeSubscribeAdapter(mContext, tSubscribeSources, mHandler);
            subscribeGrid.setAdapter(sourceAdapter);
        } else {
            sourceAdapter.setSources(tSubscribeSources);
            sourceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.notice_subscribe_add_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        LauncherApplication.startHomeActivity(NoticeSubscribAddActivity.this);
        finish();
    }

    private void loadSources(long offset) {
        dynamicEmptyView.showLoadingView();
        TSubscribeSourceQuery query = new TSubscribeSourceQuery();
        query.setOffset(offset);
        query.setLimit(20L);
        // Dereferences the session user, so this screen assumes a user is signed in.
        query.setUid(session.getUser().getId());
        query.setStatus(TSubscribeSourceStatus.ONLINE);
        query.setRoles(null);
        TSubscribeSourceDataOptions dataOptions = new TSubscribeSourceDataOptions();
        dataOptions.setBase(true);
        // The per-user subscribe status is requested so that each row can show whether it is
        // already subscribed.
        dataOptions.setUserSubscribeStatus(true);
        announcementService.querySubscribeSources(query, dataOptions, new ActionCallback<List<TSubscribeSource>>() {
            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(getApplicationContext(), e);
            }

            @Override
            public void onComplete(List<TSubscribeSource> tSubscribeSources) {
                showSources(tSubscribeSources);
                dynamicEmptyView.showEmptyView();
            }
        });
    }

    /**
     * On success the flag for the subscription list screen is set and row position takes status.
     * On error the row is left unchanged, so the grid matches what the server accepted.
     */
    private void subscribeSource(long id, final int position, final int status) {
        ProgressDialogUtils.showLoading(NoticeSubscribAddActivity.this);
        announcementService.subscribe(id, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                NoticeSubscribeListActivity.needsRefresh = true;
                sourceAdapter.updateSourceStatus(position, status);
                sourceAdapter.notifyDataSetChanged();
                ProgressDialogUtils.hideLoading();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    /**
     * Mirrors subscribeSource and differs only in the service call, with the same success and
     * error handling.
     */
    private void unsubscribeSource(long id, final int position, final int status) {
        ProgressDialogUtils.showLoading(NoticeSubscribAddActivity.this);
        announcementService.unsubscribe(id, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                NoticeSubscribeListActivity.needsRefresh = true;
                sourceAdapter.updateSourceStatus(position, status);
                sourceAdapter.notifyDataSetChanged();
                ProgressDialogUtils.hideLoading();
            }

            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    /**
     * A true withdraw calls unsubscribe4All and false calls subscribe4All. Both success paths
     * toggle every row rather than setting an explicit state, so they rely on the adapter's rows
     * matching the request that was sent.
     */
    private void setAllSubscription(boolean withdraw) {
        ProgressDialogUtils.showLoading(NoticeSubscribAddActivity.this);
        if (withdraw) {
            announcementService.unsubscribe4All(new ActionCallback<Void>() {
                @Override
                public void onComplete(Void aVoid) {
                    sourceAdapter.toggleAllSources();
                    NoticeSubscribeListActivity.needsRefresh = true;
                    sourceAdapter.notifyDataSetChanged();
                    ProgressDialogUtils.hideLoading();
                }

                @Override
                public void onError(Exception e) {
                    AppLogger.getInstance().logDebug(e);
                    ProgressDialogUtils.hideLoading();
                    ErrorReporter.processException(getApplicationContext(), e);
                }
            });
        } else {
            announcementService.subscribe4All(new ActionCallback<Void>() {
                @Override
                public void onComplete(Void aVoid) {
                    sourceAdapter.toggleAllSources();
                    NoticeSubscribeListActivity.needsRefresh = true;
                    sourceAdapter.notifyDataSetChanged();
                    ProgressDialogUtils.hideLoading();
                }

                @Override
                public void onError(Exception e) {
                    AppLogger.getInstance().logDebug(e);
                    ProgressDialogUtils.hideLoading();
                    ErrorReporter.processException(getApplicationContext(), e);
                }
            });
        }
    }

    /**
     * Example: what=0 with position 2, status 1 and sourceId 7 calls subscribeSource(7, 2, 1), and
     * on success row 2 gets status 1. Unknown what values are ignored.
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
                    subscribeSource(sourceId, position, status);
                    break;
                case 1:
                    position = msg.getData().getInt("position");
                    status = msg.getData().getInt("status");
                    sourceId = msg.getData().getLong("sourceId");
                    unsubscribeSource(sourceId, position, status);
                    break;
                case 2:
                    // A missing key defaults to false, so the message then subscribes all sources;
                    // true unsubscribes all.
                    boolean isSubscribeAll = msg.getData().getBoolean("isSubscribeAll", false);
                    setAllSubscription(isSubscribeAll);

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onQuietViewClick() {
        // A retry after a failed load starts again from the first page.
        loadSources(0);
    }
}

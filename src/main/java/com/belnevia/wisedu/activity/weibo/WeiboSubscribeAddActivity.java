/*
 * Lists weibo users in a pull-to-refresh list, 20 at a time, and lets the user switch subscription
 * on each one. Pull-down drops the adapter and reloads from offset 0, and pull-up loads from the
 * current row count. Row actions reach mHandler as messages, and updateSubscribe sends the change,
 * updates that row and sets WeiboSubscribeListActivity.needRefresh so the subscription list
 * reloads on resume. A null adapter means the next result builds a new list, otherwise results are
 * appended.
 */
package com.belnevia.wisedu.activity.weibo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.weibo.TSubscriptionStatus;
import com.belnevia.scc.api.internal.weibo.TWboUser;
import com.belnevia.scc.api.internal.weibo.TWboUserDataOptions;
import com.belnevia.scc.api.internal.weibo.TWboUserFlagDel;
import com.belnevia.scc.api.internal.weibo.TWboUserQuery;
import com.belnevia.scc.api.internal.weibo.TWboUserStatus;
import com.belnevia.scc.api.open.weibo.OWeiboService;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.ErrorReporter;
import unnamed.ProgressDialogUtils;
import unnamed.WeiboSubscribeAdapter;
import unnamed.ThemePrefs;
import unnamed.AppLogger;
import unnamed.ActionCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WeiboSubscribeAddActivity extends AbsFragmentActivity{

    private PullToRefreshListView listView;
    private WeiboSubscribeAdapter adapter;
    /**
     * Context kept for the adapter and for error reporting inside the callbacks.
     */
    private Context mContext;
    @Inject
    private OWeiboService.AsyncIface weiboService;
	@Inject
	ImageLoader imageLoader;

	private DynamicEmptyView dynamicEmptyView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weibo_subscribe_add_list);
        mContext = this;
        initView();
        setupRefresh();
        loadUsers(0);
    }
    
    private void initView(){
        listView = (PullToRefreshListView) findViewById(R.id.weibo_subscribe_add_listview);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        // The empty view takes the list's place while it has no rows and switches between its
        // loading, quiet and empty states.
        listView.setEmptyView(dynamicEmptyView);
    }

    private void setupRefresh() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// With the adapter cleared, the next result builds a fresh list instead of
				// appending.
				adapter = null;
				loadUsers(0);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {                
                // The offset equals the rows already shown, so after 20 rows the next request
                // starts at row 20.
                if (adapter == null)
                    loadUsers(0);
                else
                    loadUsers(adapter.getCount());
			}
		});
    }
    
    /**
     * Gets row actions from the adapter, which receives this handler in updateAdapter. The message
     * data carries position, status and userId.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            
            switch (msg.what) {
            //未订阅
            case 0:
                int position = msg.getData().getInt("position");
                int status = msg.getData().getInt("status");
                long userId = msg.getData().getLong("userId");
                // The int status is narrowed to short for the service call.
                updateSubscribe(userId,TSubscriptionStatus.YES, position, (short)status);
                break;
            //已订阅
            case 1:
                int position1 = msg.getData().getInt("position");
                int status1 = msg.getData().getInt("status");
                long userId1 = msg.getData().getLong("userId");
                updateSubscribe(userId1,TSubscriptionStatus.NO, position1, (short)status1);
                break;

            default:
                break;
            }
        }
    };
    
    private void updateAdapter(List<TWboUser> weibosub) {
        if (adapter == null) {
            // The first page creates the adapter and hands it mHandler, so rows can send
            // subscription messages.
            adapter = new WeiboSubscribeAdapter(mContext, imageLoader, weibosub,mHandler);
            listView.setAdapter(adapter);
        } else {
            // Later pages are appended to the existing rows.
            adapter.addUsers(weibosub);
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.weibo_subscribe_add_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }
    
    @Override
    public void onGoAction() {
        super.onGoAction();
        
        LauncherApplication.startHomeActivity(this);
        finish();
    }
    
    private void loadUsers(int offset){

        //TWboUserQuery
        TWboUserQuery query = new TWboUserQuery();
        // Page size of 20; the offset counts how many rows to skip.
        query.setLimit(20);
        query.setOffset(offset);
        
        // Asks only for users that are not deleted and are online, with base and subscription data
        // so each row can show its state.
        query.setFlagDel(TWboUserFlagDel.UNDEL);
        query.setStatus(TWboUserStatus.ONLINE);
        //TWboUserDataOptions
        TWboUserDataOptions options = new TWboUserDataOptions();
        options.setBase(true);
        options.setSubscription(true);
        
        dynamicEmptyView.showLoadingView();
        weiboService.queryWeiboUser(query, options, new ActionCallback<List<TWboUser>>(){

            @Override
            public void onError(Exception exception) {
                AppLogger.getInstance().logError(exception);
                listView.onRefreshComplete();
                // On failure the list stops refreshing and the empty view goes quiet before the
                // error is reported.
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(mContext, exception);
            }

            @Override
            public void onComplete(List<TWboUser> arg0) {
                updateAdapter(arg0);
                
                // Switches the empty view to its empty state, which is visible only while the list
                // has no rows.
                dynamicEmptyView.showEmptyView();
                listView.onRefreshComplete();
            }});
        
    }
    
    private void updateSubscribe(long subscribeUserId, final TSubscriptionStatus ts, final int index,final short status){
        
        AppLogger.getInstance().logDebug("----userId------>"+subscribeUserId+"<--------");
        AppLogger.getInstance().logDebug("------ts---->"+ts+"<--------");
        AppLogger.getInstance().logDebug("-----index----->"+index+"<--------");
        AppLogger.getInstance().logDebug("------status---->"+status+"<--------");
        
        // The loading dialog is hidden in both the success and the error callback.
        ProgressDialogUtils.showLoading(this);
        weiboService.updateSubscribeUser(subscribeUserId, status, new ActionCallback<Void>(){

            @Override
            public void onComplete(Void v) {
                // Only the row at index, the position taken from the message, gets the new status.
                adapter.updateSubscribeStatus(index, status);
                adapter.notifyDataSetChanged();
                // Makes the subscription list reload when it next resumes.
                WeiboSubscribeListActivity.needRefresh = true;
                ProgressDialogUtils.hideLoading();
                WeiboSubscribeListActivity.needRefresh = true;
            }

            @Override
            public void onError(Exception exception) {
                AppLogger.getInstance().logError(exception);
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(mContext, exception);
            }});
        
    }
}

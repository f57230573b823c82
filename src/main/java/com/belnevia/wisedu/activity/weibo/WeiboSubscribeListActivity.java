/*
 * Shows posts from subscribed weibo sources, newest first, 15 at a time, paging by creation time.
 * loadPosts builds the query, and both of its callbacks install the refresh handlers and set
 * hasLoaded, which gates the add action. Pull-down reloads the newest page and replaces the list.
 * Pull-up asks for posts older than the time that adapter.getItemTime returns for the adapter's
 * count. The static needRefresh flag, set by the add screen, makes onResume drop the adapter and
 * reload from the start.
 */
package com.belnevia.wisedu.activity.weibo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.weibo.TWboPost;
import com.belnevia.scc.api.internal.weibo.TWboPostDataOptions;
import com.belnevia.scc.api.internal.weibo.TWboPostOrder;
import com.belnevia.scc.api.internal.weibo.TWboPostQuery;
import com.belnevia.scc.api.internal.weibo.TWboPostStatus;
import com.belnevia.scc.api.open.weibo.OWeiboService;
import com.belnevia.scc.api.open.weibo.WeiboIndex;
import com.belnevia.scc.api.type.TCompareType;
import com.belnevia.scc.api.type.TQueryNum;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LoginController;
import unnamed.ErrorReporter;
import unnamed.WeiboListAdapter;
import unnamed.ThemePrefs;
import unnamed.AppLogger;
import unnamed.ActionCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WeiboSubscribeListActivity extends AbsFragmentActivity {
    /**
     * Static so another screen can ask for a reload; onResume clears it when it acts on it.
     */
    public static boolean needRefresh = false;
    private PullToRefreshListView listView;
    private WeiboListAdapter adapter;
    private Context mContext;
	@Inject
	ImageLoader imageLoader;
    @Inject
    private OWeiboService.AsyncIface weiboService;
    /**
     * Becomes true once the first query returns, with or without error. Until then the add action
     * does nothing for a logged-in user.
     */
    private boolean hasLoaded = false;
    /**
     * Built once by buildDataOptions and reused for every query.
     */
    private TWboPostDataOptions postDataOptions;
    private List<TWboPostOrder> orders;
    
    private DynamicEmptyView dynamicEmptyView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weibo_subscribe_list);
        mContext = this;
        initView();
        loadPosts(0,0,true);
    }
    
    private void initView(){
        listView = (PullToRefreshListView) findViewById(R.id.weibo_subscribe_listview);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        listView.setEmptyView(dynamicEmptyView);
    }
    
    /**
     * clear chooses between replace and append only when an adapter exists; a null adapter always
     * starts over with the given list.
     */
    private void updateList(List<TWboPost> weibosub, boolean clear,long count) {
        if (adapter == null) {
            adapter = new WeiboListAdapter(mContext, imageLoader, weibosub);
            AppLogger.getInstance().logDebug("weibosubAdapter.getCount()====>"+adapter.getCount()+"<---------------count="+count+"<----");
            listView.setAdapter(adapter);
        } else {
            if (clear) {
                adapter.replaceWeibos(weibosub);
            } else {
                adapter.appendWeibos(weibosub);
            }
            adapter.notifyDataSetChanged();
        }
        // A null page or one smaller than the limit of 15 means there are no more pages. For
        // example, 12 posts turn load-more off, while 15 keep it on.
        if (weibosub == null || weibosub.size() < 15) {
            listView.setMore(false);
        } else {
            listView.setMore(true);
        }
    }
    
    /**
     * Called from every query callback, so the handlers are set again after each load and are
     * absent until the first response arrives.
     */
    private void setupRefresh() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				loadPosts(0,0,  true);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				if (adapter == null)
					loadPosts(0, 0, true);
				else
					loadPosts(0,adapter.getItemTime(adapter.getCount()), false);
			}
		});
    }
    
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_add);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
        
        // Uses the name passed as NATIVE_APP_NAME when the intent has one, otherwise the default
        // weibo title.
        if(TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))){
            titleBar.setTitleName(R.string.app_weibo_name);
        }else{
            titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }
    
    @Override
    public void onGoAction() {
        super.onGoAction();
        
        // A logged-out user is sent to login first. A logged-in user opens the add screen only
        // after the first load.
        if (LoginController.getInstance(this).isLoggedOut()) {
            LoginController.getInstance(this).login(this,
                    ((LauncherApplication) getApplicationZ()).getLoginCallback());
        } else if (hasLoaded) {
        	doActivity(WeiboSubscribeAddActivity.class);
        }
    }

    
    private void loadPosts(final int offset,final long qTime, final boolean clear){
        
        AppLogger.getInstance().logDebug("---offset--->"+offset+"<------");
        AppLogger.getInstance().logDebug("----queryTime-->"+qTime+"<------");
        
        TWboPostQuery query = new TWboPostQuery();
        
        query.setStatus(TWboPostStatus.UNBLOCK);
        
        TQueryNum queryTime = new TQueryNum();
        // A qTime of 0 asks for posts created after time 0, that is every post, which gives the
        // newest page. A non-zero qTime asks for posts older than it.
        if(qTime==0)
            queryTime.setCompareType(TCompareType.GREATER);
        else
            queryTime.setCompareType(TCompareType.LESS);
        queryTime.setValue(qTime);
        query.setTimeCreate(queryTime);
        
        query.setOffset(offset);
        // The limit of 15 matches the page-size check in updateList.
        query.setLimit(15);
        
        orders = new ArrayList<TWboPostOrder>();
        // Newest first, so the last row holds the oldest time used for the next page.
        TWboPostOrder order = TWboPostOrder.CREATE_TIME_DESC;
        orders.add(order);
        query.setWboPostOrder(orders);
        
        dynamicEmptyView.showLoadingView();
        weiboService.queryWeiboPost(query, buildDataOptions(), new ActionCallback<WeiboIndex>(){

			@Override
			public void onError(Exception exception) {
				ErrorReporter.processException(mContext, exception);
				dynamicEmptyView.showQuietView();
				setupRefresh();
				listView.onRefreshComplete();
				hasLoaded = true;
			}

			@Override
			public void onComplete(WeiboIndex index) {
				// The subscription count is passed on to updateList only for its debug log.
				updateList(attachEmotions(index.getWeiboList(), index.getEmotionList()), clear,index.getCountSubscription());
				setupRefresh();
				listView.onRefreshComplete();
				// After a successful load, an empty list shows the no-subscription hint.
				dynamicEmptyView.setEmptyQuietView(R.string.weibo_no_subscribe_source_hint);
				hasLoaded = true;
				
			}});
    }
    
    private List<TWboPost> attachEmotions(List<TWboPost> postList,
            List<Map<String, String>> emotions) {
        return postList;
    }
    
    private TWboPostDataOptions buildDataOptions() {
        // Built on the first call only: base and detail data, without the all and modifier parts.
        if (postDataOptions == null) {
            postDataOptions = new TWboPostDataOptions();
            postDataOptions.setAll(false);
            postDataOptions.setBase(true);
            postDataOptions.setDetail(true);
            postDataOptions.setModifier(false);
        }
        return postDataOptions;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            needRefresh = false;
            // Dropping the adapter makes updateList build a new one from the fresh first page.
            adapter = null;
            loadPosts(0,0,true);
        }
    }
    
}

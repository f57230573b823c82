/*
 * Shows the child entries of one yellow-page organization. initTitleBar reads the organization
 * from the Intent extra "TYELLOWPAGE" and uses its name as the title. getData sends request 9 with
 * that entity's ypid, or "-1" while entity is still null. onCommandSuccess passes a non-empty
 * result to showResults, which puts a new adapter on the list, and otherwise shows the empty view.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.os.Bundle;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.List;

import unnamed.YellowPageOrganizeAdapter;
import unnamed.ThemePrefs;
import unnamed.AppLogger;

public class YellowpageSearchOrganizeActivity extends AbsActivity{
	
	private PullToRefreshListView  listView;
	private DynamicEmptyView dynamicEmptyView;
	
    /**
     * Assigned only in initTitleBar, so getData sends the ypid only if the title bar was set up
     * before getData runs.
     */
    YellowPageEntity entity;
	private YellowPageOrganizeAdapter adapter ;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yellowpage_oraganize_main);
		
		initView();
		bindRefreshListener();
		getData();
	}
	
	public void initView(){
		listView = (PullToRefreshListView)findViewById(R.id.yellowpage_main_listview);
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		listView.setEmptyView(dynamicEmptyView);
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
	}
	
	private void showResults(List<YellowPageEntity> contents, long offset) {
		// Null or empty lists are ignored here; onCommandSuccess handles the empty case itself.
		if (contents != null && contents.size()>0) {
			if (offset == 0) {
				// Offset 0 replaces the adapter with a new one built on the new list; any other
				// offset appends to the existing adapter.
				adapter = new YellowPageOrganizeAdapter(this, contents);
				listView.setAdapter(adapter); 
			} else {
				adapter.appendData(contents);
				adapter.notifyDataSetChanged();
			} 
		} 
	}
	
	private void bindRefreshListener() {
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestPage("", 0, 15);		 
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The next page starts at the number of rows already loaded, e.g. 15 rows give
				// offset 15 with a page size of 15; with no adapter yet it starts from 0.
				if (adapter != null) {
					//request page 
					requestPage("", adapter.getCount(), 15);
				} else {
					requestPage("", 0, 15);
				}
			}
		});
	}
	@Override
	public void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		entity = (YellowPageEntity)getIntent().getSerializableExtra("TYELLOWPAGE");
		titleBar.setMode(3);
		titleBar.setTitleName(entity.getName()); 
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this)); 
	}
	
	private void requestPage(String query, long offset, long limit) {
		dynamicEmptyView.showLoadingView();
	}
	
	private void getData() {
		dynamicEmptyView.showLoadingView();
		Request request = new Request(9); 
		if(entity != null){
			request.setData(entity.getYpid()); //param
		}else{
			request.setData("-1"); //param
		}
		doCommand(request);
	}
	@Override
	public void onCommandSuccess(Response response) {
		switch(response.getKey()){
		case 9:  
			try{
				List<YellowPageEntity> contents = ((List<YellowPageEntity>)response.getData());
				for(YellowPageEntity ype : contents){
					// Logs each entry's name and px value, for debugging only.
					AppLogger.getInstance().logDebug("ype.getName()=="+ype.getName()+"====ype.getPx()="+ype.getPx());
				}
				int size = contents.size();
				AppLogger.getInstance().logDebug("size======"+size);
				if (size > 0) {
					// 获取数据成功
					showResults(contents, 0);
					// The empty view is hidden once results are shown.
					dynamicEmptyView.hideEmptyView();
				}else{
					// 获取数据成功
					dynamicEmptyView.showEmptyView();
				}
				
			}catch(Exception e){
				// A null or non-list payload throws inside the try and ends here, showing the
				// empty view.
				e.printStackTrace();
				// 获取数据失败
				dynamicEmptyView.showEmptyView();
			}
			
			break;
		}
	}
	
}

/*
 * Searches the yellow pages for the text typed in the search box and lists the matching entries.
 * Every edit stores the trimmed text in keyword, and when it is non-empty it sends request 16 with
 * that text. The search button resends the same keyword after hiding the keyboard.
 * onCommandSuccess either hands a non-empty list to showResults, which refills the shared results
 * list behind the adapter, or switches the dynamic empty view to its empty state.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.YellowPageOrganizeAdapter;
import unnamed.ThemePrefs;
import unnamed.AppLogger;
import unnamed.StringUtils2;

/**
 * 黄页搜索：输入关键字，显示搜索结果。
 */
public class YellowpageSearchActivity extends AbsActivity{
	
	private PullToRefreshListView  listView; 
	private EditText searchEdit; 
	private Button  searchButton;
	private YellowPageOrganizeAdapter adapter; 
	private DynamicEmptyView dynamicEmptyView;
	
	/**
	 * The adapter is built on this list, so showResults refreshes it in place instead of creating
	 * a new adapter.
	 */
	private List<YellowPageEntity> results = new ArrayList<YellowPageEntity>();
	/**
	 * Updated by the text watcher on every edit; it starts empty, so a tap before any typing only
	 * shows the hint toast.
	 */
	private String keyword = "";
	private InputMethodManager inputMethodManager;

	    
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yellowpage_main_search);
		
		initView();
		bindSearchListeners();
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); // 获取管理输入的布局进行操作，如隐藏、显示等操作；
	}
	
	private void initView(){
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		searchEdit = (EditText)findViewById(R.id.public_search_edit);
		searchButton = (Button)findViewById(R.id.public_search_btn);
		listView = (PullToRefreshListView)findViewById(R.id.yellowpage_main_listview);
		// The empty view stands in for the list while it has no rows, and it also shows the
		// loading state.
		listView.setEmptyView(dynamicEmptyView);
		// Pull gestures are turned off; rows come only from searches.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		searchEdit.setHint(getString(R.string.yellowpage_main_search_hint));
		
		adapter = new YellowPageOrganizeAdapter(this, results);
		listView.setAdapter(adapter); 
	}
	private void showResults(List<YellowPageEntity> contents, long offset) {
		if (contents != null) {
			// Offset 0 replaces everything, e.g. 3 old hits and 5 new leave 5; any other offset
			// appends to the adapter.
			if (offset == 0) {	
				results.clear();
				results.addAll(contents);
				adapter.setItems(results);
			} else {
				adapter.appendData(contents);
				adapter.notifyDataSetChanged();
			}

		}
	}
	private void bindSearchListeners() {
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(StringUtils2.isEmpty(keyword)){
					ToastUtils.showToast(YellowpageSearchActivity.this, getString(R.string.yellowpage_main_search_hint));
				}else{
					//搜索内容
					inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0); //强制隐藏键盘
					searchYellowpages(keyword);
				}
			}
		});

		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override

			public void afterTextChanged(Editable s) {
				// Trimmed, so a box holding only spaces counts as empty and hides the list instead
				// of searching.
				keyword = searchEdit.getEditableText().toString().trim();
				if(StringUtils2.isEmpty(keyword)){
					listView.setVisibility(View.GONE);
				}else{
					listView.setVisibility(View.VISIBLE); 
					//搜索
					searchYellowpages(keyword);
				}
			}
		});

	}
	
	@Override
	public void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(3); 
		titleBar.setTitleName(R.string.yellowpage_main_title); 
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this)); 
	}
	//搜索校内通讯录
	private void searchYellowpages(String keyword) {
		// The loading view stays until onCommandSuccess switches it to results or to empty.
		dynamicEmptyView.showLoadingView();
		Request request = new Request(16);
		request.setData(keyword); // 参数
		doCommand(request);

	}

	@Override
	public void onCommandSuccess(Response response) {
		List<YellowPageEntity> contents = null;
		switch(response.getKey()){
		case 16: // 搜索
			try{
				// A null payload makes size() throw, and so does a payload that is not a List; the
				// catch turns either into the empty view.
				contents = ((List<YellowPageEntity>)response.getData());
				int size = contents.size();
				AppLogger.getInstance().logDebug("size======"+size);
				// With zero hits the empty view is shown, while the previous rows stay in the
				// results list.
				if (size > 0) {
					// 获取数据成功
					dynamicEmptyView.hideEmptyView();
					showResults(contents, 0);
				}else{
					// 获取数据失败
					dynamicEmptyView.showEmptyView();
				}
				
			}catch(Exception e){
				e.printStackTrace();
				// 获取数据失败
				dynamicEmptyView.showEmptyView();
			}
			break;
		}
	}
	
}

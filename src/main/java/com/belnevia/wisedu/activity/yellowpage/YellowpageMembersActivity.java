/*
 * Lists every yellow-page member and opens the details screen for a tapped one. onCreate loads the
 * layout, binds the item listener, and then sends request 20 through doCommand. The answer arrives
 * in onCommandSuccess, which builds the adapter from the returned list. A tap passes the chosen
 * entity to YellowpageMemberDetailsActivity under "TYELLOWPAGE", the key that screen reads.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.List;

import unnamed.YellowPageMemberAdapter;
import unnamed.ThemePrefs;

public class YellowpageMembersActivity extends AbsActivity{
	
	private PullToRefreshListView  listView;
	
	/**
	 * Null until the key-20 response arrives; the item listener reads entries from it.
	 */
	YellowPageMemberAdapter adapter ;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yellowpage_members_main);
		
		initView();
		bindItemClick();
		getData();
	}
	
	private void initView(){
		listView = (PullToRefreshListView)findViewById(R.id.yellowpage_main_listview);
	}
	
	private void getData(){
		// Key 20: every member of the local yellow-page table.
		doCommand(new Request(20));
	}

	@Override
	public void onCommandSuccess(Response response) {
		// Responses with any other key are ignored, and the payload is cast to a list of entries
		// without a type check.
		if (response.getKey() == 20) {
			adapter = new YellowPageMemberAdapter(this, (List<YellowPageEntity>) response.getData());
			listView.setAdapter(adapter);
		}
	}
	
	private void bindItemClick(){
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.setClass(YellowpageMembersActivity.this, YellowpageMemberDetailsActivity.class);
				// Subtracting 1 maps the tapped list position to the adapter index, since position
				// 0 is taken by the pull-to-refresh header.
				intent.putExtra("TYELLOWPAGE", adapter.getPage(arg2-1));
				startActivity(intent);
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
}

/*
 * Loads the student's latest marks either from an AllMark passed as the DATA extra or, when none
 * is passed, from a request to sScoreURL answered through onSuccess and onFailure. Both sources go
 * through the same check: a result with no year marks opens the detail activity and finishes this
 * one, otherwise the header and mark container are filled and the empty view hidden. A failed
 * request shows the quiet empty view, whose tap runs loadData again, and the detail button also
 * moves to the detail activity.
 */
package com.belnevia.mark.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.mark.view.HeadView;
import com.belnevia.mark.view.MarkDetailContainer;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.AppUtils2;
import unnamed.ResponseCallback;
import unnamed.MarkErrorHandler;
import unnamed.MarkParser;
import unnamed.ServiceClient2;
import com.belnevia.szjsxy.R;

/*
 * Shows the newest marks; without any it switches to the detail activity.
 */
public class LastMarkActivity extends BaseActivity implements View.OnClickListener, TitleBar.OnActionChangedListener, DynamicEmptyView.OnEmptyViewClickListener, ResponseCallback {

	/**
	 * Used both to send the request and to match its replies in onSuccess and onFailure, so both must
	 * see the same string.
	 */
	public static final String sScoreURL = "/oScoreService?_m=listNewScores";

	private HeadView headView;

	private MarkDetailContainer markDetailContainer;
	
	private Button markDetailButton;
	

	private DynamicEmptyView dynamicEmptyView;

	private TitleBar titleBar;
	
	private AllMark allMark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.last_mark_activity);
		findView();
		loadData();
	}

    /**
     * titleBar is dereferenced here, so initTitleBar must already have assigned it before onCreate
     * calls findView.
     */
    private void findView(){
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		headView = (HeadView) findViewById(R.id.headView);
		markDetailContainer = (MarkDetailContainer) findViewById(R.id.markViewContainer);
		markDetailButton = (Button) findViewById(R.id.markDetail);
		titleBar.setOnActionChangedListener(this);
		markDetailButton.setOnClickListener(this);

		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}
	
	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		this.titleBar = titleBar;
		titleBar.setMode(3);
		
		// A missing or empty NATIVE_APP_NAME extra falls back to the default title string;
		// otherwise the caller's app name becomes the title.
		if(TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
			titleBar.setTitleName(R.string.mark_last_mark);
		} else {
			titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
		}
	}

    private void loadData() {

		if (getIntent().getSerializableExtra("DATA") != null) {
			AllMark allMarks = (AllMark) getIntent().getSerializableExtra("DATA");
			// Null and empty year-mark lists count alike. The app name extra is forwarded so the
			// detail screen gets the same title, and finish plus return keep this screen off the
			// back stack and skip the binding below.
			if(allMarks.getYearMarks()==null||allMarks.getYearMarks().size()==0) {
				Intent intent = new Intent(this, getDetailActivityClass());
				intent.putExtra("NATIVE_APP_NAME", getIntent().getStringExtra("NATIVE_APP_NAME"));
				startActivity(intent);
				Log.v("mark", "to detail!");
				finish();
				return;
			}
			this.allMark = allMarks;
			headView.setYearMark(allMarks);
			markDetailContainer.setAllMark(allMarks);
			dynamicEmptyView.hideEmptyView();
		} else {
			// The result arrives in onSuccess or onFailure.
			dynamicEmptyView.showLoadingView();
			ServiceClient2.getInstance(this).request(sScoreURL, this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLeftActionClick() {
		onBackPressed();
	}

	@Override
	public void onRightActionClick() {
		// The message is formatted with the app name; showShareMessage is empty here and
		// protected, so a subclass decides what sharing does.
		showShareMessage(getString(R.string.mark_share_message, AppUtils2.getAppName(getApplicationContext())));
	}

	@Override
	public void onClick(View v) {
		// Only the markDetail button acts; it opens the detail activity with the same title extra
		// and closes this one.
		if(v.getId()==R.id.markDetail){
			Intent intent = new Intent(this, getDetailActivityClass());
			intent.putExtra("NATIVE_APP_NAME", getIntent().getStringExtra("NATIVE_APP_NAME"));
			startActivity(intent);
			finish();
		}

	}

	protected void showShareMessage(String msg){

	}

    @Override
    public void onSuccess(String uri, String resp, Object... requestObjects) {
        // Replies for other URIs are ignored, so only the request sent in loadData updates this
        // screen.
        if (sScoreURL.equals(uri)) {
			AllMark allMarks = MarkParser.parseAllMarks(resp);
			if(allMarks.getYearMarks()==null||allMarks.getYearMarks().size()==0) {
				Intent intent = new Intent(this, getDetailActivityClass());
				intent.putExtra("NATIVE_APP_NAME", getIntent().getStringExtra("NATIVE_APP_NAME"));
				startActivity(intent);
				Log.v("mark", "to detail!!");
				finish();
				return;
			}
			this.allMark = allMarks;
			headView.setYearMark(allMarks);
			markDetailContainer.setAllMark(allMarks);
			dynamicEmptyView.hideEmptyView();
		}
    }

	@Override
	public void onFailure(String uri, int errorCode, String errorMsg, Object... requestObjects) {
		if (sScoreURL.equals(uri)) {
			// The quiet view replaces the loading view so the user can tap to retry;
			// onQuietViewClick then reruns loadData, which checks the DATA extra again before
			// requesting.
			dynamicEmptyView.showQuietView();
			MarkErrorHandler.showError(this, String.valueOf(errorCode), errorMsg, getIntent().getStringExtra("NATIVE_APP_NAME"));
		}
	}

	@Override
	public void onQuietViewClick() {
		loadData();
	}
}

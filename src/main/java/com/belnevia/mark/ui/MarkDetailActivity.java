/*
 * Shows all of the student's marks and lets the user refresh them or log out of the score service.
 * Marks come from an AllMark DATA extra or a URI_LIST_ALL_SCORES request; pulling the
 * ElasticScrollView sends URI_REFRESH_SCORES, and the logout button sends URI_LOGOUT. Every reply
 * comes back through onSuccess or onFailure, which branch on the URI string and end by hiding the
 * progress dialog. A theme attribute decides whether logging out is offered at all.
 */
package com.belnevia.mark.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.mark.view.ElasticScrollView;
import com.belnevia.mark.view.HeadView;
import com.belnevia.mark.view.MarkDetailContainer;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.AppUtils2;
import unnamed.ResponseCallback;
import unnamed.MarkErrorHandler;
import unnamed.MarkParser;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogUtils;
import unnamed.ServiceClient2;
import com.belnevia.szjsxy.R;

/**
 * Activity showing all marks
 *
 */
public class MarkDetailActivity extends BaseActivity implements View.OnClickListener, TitleBar.OnActionChangedListener, ElasticScrollView.OnRefreshListener, DynamicEmptyView.OnEmptyViewClickListener,ResponseCallback {
	private MarkDetailContainer markDetailContainer;
	
	private HeadView headView;
	
	private Button logoutButton;

	private DynamicEmptyView dynamicEmptyView;

	private ElasticScrollView scrollView;

	private TitleBar titleBar;
	/**
	 * Set from the DATA extra or a list reply; refresh replies redraw the views without changing
	 * it.
	 */
	private AllMark allMark;
	/**
	 * Read from the theme in loadData; false hides the logout button.
	 */
	private boolean loginRequired;
	/**
	 * These strings are sent and then matched by equality in onSuccess and onFailure. A reply whose
	 * URI matches none of them falls through every branch.
	 */
	public static final String URI_LIST_ALL_SCORES = "/oScoreService?_m=listAllScores";
	public static final String URI_LOGOUT = "/oScoreService?_m=logout";
	public static final String URI_REFRESH_SCORES = "/oScoreService?_m=refresh";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mark_detail_activity);
		findView();
		loadData();
	}

    private void findView(){
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		headView = (HeadView) findViewById(R.id.headView);
		markDetailContainer = (MarkDetailContainer) findViewById(R.id.markDetailContainer);
		scrollView = (ElasticScrollView) findViewById(R.id.scrollView);
		logoutButton = (Button) findViewById(R.id.markLogout);
		// titleBar must already be assigned by initTitleBar, since it is dereferenced here.
		titleBar.setOnActionChangedListener(this);
		scrollView.setonRefreshListener(this);
		logoutButton.setOnClickListener(this);
		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}
	
	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		this.titleBar = titleBar;
		titleBar.setMode(3);
		if(TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
			titleBar.setTitleName(R.string.mark_student_mark);
		} else {
			titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
		}
	}
	

    private void loadData() {
		// Reads the Mark styleable through the theme's markModeStyle attribute, with no attribute
		// set and no default style resource; login defaults to true when the theme does not set
		// it.
		TypedArray typedArray = obtainStyledAttributes(null,R.styleable.Mark,R.attr.markModeStyle,0);
		loginRequired = typedArray.getBoolean(R.styleable.Mark_login,true);
		// The TypedArray must be recycled once the value is read.
		typedArray.recycle();

		if (!loginRequired) {
			// GONE removes the button and its space from the layout; because loadData also runs on
			// retry, this check repeats each time.
			logoutButton.setVisibility(View.GONE);
		}

		// Unlike the latest-marks screen, an empty result is shown as is rather than redirecting
		// elsewhere.
		if (getIntent().getSerializableExtra("DATA") != null) {
			AllMark allMarks = (AllMark) getIntent().getSerializableExtra("DATA");
			this.allMark = allMarks;
			headView.setAllMark(allMarks);
			markDetailContainer.setAllMark(allMarks);
			dynamicEmptyView.hideEmptyView();
		} else {
			dynamicEmptyView.showLoadingView();
			ServiceClient2.getInstance(this).request(URI_LIST_ALL_SCORES, this);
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
    	showShareMessage(getString(R.string.mark_share_message, AppUtils2.getAppName(getApplicationContext())));
    }

	protected void showShareMessage(String msg){

	}
	
	/**
	 * logoutButton is the only view given this listener, so no id check is made. The dialog is
	 * hidden again in onSuccess or onFailure.
	 */
	@Override
	public void onClick(View v) {
		ProgressDialogUtils.showLoadingRes(this, R.string.mark_unbind_service);
		ServiceClient2.getInstance(this).request(URI_LOGOUT, this);
	}

	@Override
	public void onQuietViewClick() {
		loadData();
	}

	@Override
	public void onRefresh() {
		// No loading view or dialog is shown here; the pull indicator is ended by
		// scrollView.onRefreshComplete in both onSuccess and onFailure.
		ServiceClient2.getInstance(this).request(URI_REFRESH_SCORES, this);
	}

	@Override
	public void onSuccess(String uri, String resp, Object... requestObjects) {
		Log.v("MarkDetailActivity", "onSuccess url=" + uri + " data=" + resp);
		if (URI_LIST_ALL_SCORES.equals(uri)) {
            AllMark mark = MarkParser.parseAllMarks(resp);
            allMark = mark;
            headView.setAllMark(mark);
            markDetailContainer.setAllMark(mark);
			dynamicEmptyView.hideEmptyView();
        } else if (URI_LOGOUT.equals(uri)) {
            // Runs only after the server confirms logout: the login screen is opened, the stored
            // mark_password is cleared and finishAll is called; a failed logout leaves the
            // password stored.
            Intent intent = new Intent(this, MarkLoginActivity.class);
            // getClass gives the runtime class, so a subclass of this activity passes its own
            // class as DATA.
            intent.putExtra("DATA", getClass());
            startActivity(intent);
            //清空用户密码
            PrefsUtils.putString(this,"mark_password","");
            finishAll();
        } else if(URI_REFRESH_SCORES.equals(uri)) {
			AllMark mark = MarkParser.parseAllMarks(resp);
			// The refresh reply animates the header with the new marks instead of setting them
			// plainly, then ends the pull indicator.
			headView.animateDetail(mark, true);
			markDetailContainer.setAllMark(mark);
			scrollView.onRefreshComplete();
		}
		// Called for every reply, whether or not this request showed a dialog, so the logout
		// dialog shown in onClick is dismissed whichever way its request ends.
		ProgressDialogUtils.hideLoading();
	}

	@Override
	public void onFailure(String uri, int errorCode, String errorMsg, Object... requestObjects) {
		Log.v("MarkDetailActivity", "onFailed url=" + uri + " state=" + errorCode);
		if (URI_LIST_ALL_SCORES.equals(uri)) {
            // Only a failed list load shows the quiet retry view; a failed logout or refresh keeps
            // the marks already on screen and just reports the error.
            dynamicEmptyView.showQuietView();
            MarkErrorHandler.showError(this, String.valueOf(errorCode), errorMsg, getIntent().getStringExtra("NATIVE_APP_NAME"));
        } else if (URI_LOGOUT.equals(uri)) {
            MarkErrorHandler.showError(this, String.valueOf(errorCode), errorMsg, getIntent().getStringExtra("NATIVE_APP_NAME"));
        } else if(URI_REFRESH_SCORES.equals(uri)) {
			MarkErrorHandler.showError(this, String.valueOf(errorCode), errorMsg, getIntent().getStringExtra("NATIVE_APP_NAME"));
            scrollView.onRefreshComplete();
        }
		ProgressDialogUtils.hideLoading();
	}
}

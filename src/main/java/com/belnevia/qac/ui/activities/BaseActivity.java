/*
 * Shared base for the Q&A screens. onCreate gets the request client before handleIntent runs, so a
 * subclass can send a request from there. onNewIntent stores the new intent before handling it, so
 * getIntent stays current. Subclasses override handleIntent, initTitleBar, goBack and the reply
 * callbacks, which do nothing here.
 */
package com.belnevia.qac.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnevia.widget.titlebar.TitleBar;

import unnamed.ResponseCallback;
import unnamed.ServiceClient2;
import unnamed.TitleBarUtil;

/**
 * Base of the Q&A screens: setContentView puts a TitleBar above the layout and hands it to
 * initTitleBar; the left action goes back, the right one closes the screen unless a subclass
 * overrides it. Server replies come to onSuccess / onFailure.
 */
public class BaseActivity extends FragmentActivity implements TitleBar.OnActionChangedListener, ResponseCallback {

	protected ServiceClient2 requestManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestManager = ServiceClient2.getInstance(this);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, later getIntent calls would still return the intent that first
		// started the screen.
		setIntent(intent);
		handleIntent(intent);
	}

	protected void handleIntent(Intent intent) {
	}

	@Override
	public void setContentView(int layoutResID) {
		// initTitleBar runs inside setContentView. A subclass's title setup therefore happens
		// before any view lookups that follow setContentView in its onCreate.
		initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, layoutResID));
	}

	protected void initTitleBar(TitleBar titleBar) {
		// Registering here routes both title bar actions to the click methods below.
		titleBar.setOnActionChangedListener(this);
	}

	public void goBack() {
		finish();
	}

	@Override
	public void onLeftActionClick() {
		goBack();
	}

	@Override
	public void onRightActionClick() {
		finish();
	}

	@Override
	public void onSuccess(String url, String data, Object... args) {
	}

	@Override
	public void onFailure(String url, int code, String message, Object... args) {
	}
}

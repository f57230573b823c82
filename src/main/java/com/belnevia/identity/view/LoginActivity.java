/*
 * Hosts the login screen. It obtains the shared login step from the controller, inflates the
 * layout, and attaches that step to the container along with the launch extras. A launch whose
 * data URI exactly matches the auth scheme marks the step as an external authorization request,
 * copies the caller's package, app name and SDK version into it, and starts validation. Any other
 * launch clears that flag. Both the title bar back action and the system back key cancel through
 * the step instead of finishing the activity directly.
 */
package com.belnevia.identity.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.LoginController;
import unnamed.LoginStep;
import com.belnevia.szjsxy.R;

public class LoginActivity extends AbsActivity {
	
	private ViewGroup loginContainer;
	
	private LoginStep loginPresenter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.dumpStack();
		init();
		findView();
	}

	/**
	 * The layout is inflated here, before findView runs, because findViewById only finds views
	 * once the content view is set.
	 */
	private void init() {
		loginPresenter = LoginController.getInstance(this).getAuthImpl();
		setContentView(R.layout.login_activity);
	}

	private void findView() {
		loginContainer = (ViewGroup) findViewById(R.id.login_container);
		
		loginPresenter.attachView(this, getIntent().getExtras(), loginContainer);
		// The SDK version extra defaults to 0 when absent and is stored on the step as its result
		// code.
		int resultCode = getIntent().getIntExtra("com.belnevia.sso.SDK_VERSION", 0);
		String pkgName = getIntent().getStringExtra("com.belnevia.sso.PACKAGE_NAME");
		String appId = getIntent().getStringExtra("com.belnevia.sso.APP_NAME");
		Uri uri =  getIntent().getData();
		// The whole URI string is compared case-sensitively, so any extra path or query makes this
		// an ordinary login.
		if(uri!=null && "BelneviaAuth://app".equals(uri.toString())){
			loginPresenter.setAuth(true);
			loginPresenter.setPackageName(pkgName);
			loginPresenter.setAppId(appId);
			loginPresenter.setResultCode(resultCode);
			LoginController.getInstance(this).validate(this);
		}else{
			loginPresenter.setAuth(false);
		}
		
	}
	
	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.identity_login);
	}
	
	@Override
	public void onBackAction() {
		loginPresenter.cancel();
	}

	@Override
	public void onBackPressed() {
		loginPresenter.cancel();
	}

}

/*
 * Base activity that gives course screens a shared request client and a themed title bar. onCreate
 * fetches the ServiceClient2, so requests work only after super.onCreate has run. setContentView
 * wraps the layout with a title bar and passes it to initTitleBar, which subclasses override to
 * change the bar after the base setup.
 */
package com.belnevia.course;

import android.os.Bundle;
import android.util.Log;

import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

import unnamed.CourseErrorHandler;
import unnamed.ResponseCallback;
import unnamed.ServiceClient2;
import unnamed.TitleBarUtil;
import unnamed.ThemePrefs;

/**
 * Base for course screens. Each screen passes itself as the listener, so onSuccess() receives successes
 * and onFailure() receives failures.
 */
public class CourseBaseActivity extends TrackActivity implements ResponseCallback, TitleBar.OnActionChangedListener {

    protected
    TitleBar titleBar;

    // Success callback of a request; subclasses handle the response.
    @Override
    public void onSuccess(String service, String response, Object... args) {
    }

    /**
     * Default failure handling only shows the error. Subclasses call this first and then clear
     * their own loading state.
     */
    @Override
    public void onFailure(String service, int errorCode, String desc, Object... args) {
        CourseErrorHandler.showError(this, errorCode, desc);
    }

    /**
     * Null until onCreate assigns it. A postRequest before that throws a NullPointerException.
     */
    protected ServiceClient2 apiClient = null;

    public void postRequest(String url, ResponseCallback listener,
                            Object... models) {
        // Delegates with null params, for requests that send only model objects.
        postRequest(url, listener, null, models);
    }

    public void postRequest(String url, ResponseCallback listener,
                            Map<String, Object> params, Object... models) {
        Log.v("campusCard", "post url=" + url);
        apiClient.request(url, listener, params, models);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = ServiceClient2.getInstance(getApplicationContext());
    }
	
	@Override
	public void setContentView(int id) {
		// titleBar stays null until the first call with a layout id, so code that uses it must run
		// after this.
		initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, id));
	}

	protected void initTitleBar(TitleBar titleBar) {
		this.titleBar = titleBar;
		this.titleBar.setOnActionChangedListener(this);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onLeftActionClick() {
        // The left title-bar action behaves like the back key.
        onBackPressed();
    }

    @Override
    public void onRightActionClick() {
    }
}

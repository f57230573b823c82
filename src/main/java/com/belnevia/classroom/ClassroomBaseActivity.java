/*
 * Gives the free-classroom screens a shared title bar and request path: onCreate fetches the
 * shared ServiceClient2, setContentView wraps every layout in a title bar and then sets it up, and
 * request passes the call to the client with the given callback. Subclasses must call
 * super.onCreate before request, because client is assigned there.
 */
package com.belnevia.classroom;

import android.os.Bundle;

import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

import unnamed.CourseErrorHandler;
import unnamed.ResponseCallback;
import unnamed.ServiceClient2;
import unnamed.ThemePrefs;
import unnamed.TitleBarUtil;

/**
 * Base for the free-classroom screens: the layout gets a title bar, and requests go through the
 * JSON gateway with the screen as the callback, so onSuccess() receives successes and onFailure()
 * failures (the base shows the error; subclasses call super first).
 */
public class ClassroomBaseActivity extends TrackActivity implements ResponseCallback, TitleBar.OnActionChangedListener {

    protected TitleBar titleBar;

    private ServiceClient2 client;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = ServiceClient2.getInstance(getApplicationContext());
    }

    /**
     * Shortcut for a request without parameters; the null map is passed to the client as is.
     */
    public void request(String url, ResponseCallback callback, Object... models) {
        request(url, callback, null, models);
    }

    public void request(String url, ResponseCallback callback, Map<String, Object> params, Object... models) {
        client.request(url, callback, params, models);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every layout set through this activity is wrapped, so initTitleBar runs on each
        // setContentView call and titleBar stays null until the first one.
        initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, layoutResID));
    }

    protected void initTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        // The bar's left action then calls onLeftActionClick, which goes back.
        titleBar.setOnActionChangedListener(this);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onSuccess(String url, String json, Object... models) {
    }

    @Override
    public void onFailure(String url, int code, String message, Object... models) {
        CourseErrorHandler.showError(this, code, message);
    }

    @Override
    public void onLeftActionClick() {
        onBackPressed();
    }

    @Override
    public void onRightActionClick() {
    }
}

/*
 * Shows a splash for about one second, then reads the first path segment of the launching URI to
 * choose a score request and forwards the parsed result to an activity. "score" lists all scores
 * and defaults to MarkDetailActivity; "score-new" lists new scores and defaults to
 * LastMarkActivity. A class name in the "data" extra overrides either default. Success and failure
 * both finish the splash, failure after showing an error that redirects to the same resolved
 * class.
 */
package com.belnevia.mark.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.MarkErrorHandler;
import unnamed.MarkParser;
import unnamed.ResponseCallback;
import unnamed.ServiceClient2;
import com.belnevia.szjsxy.R;

public class SplashActivity extends BaseActivity implements ResponseCallback {
	/**
	 * Any message triggers routing; the only one sent comes from scheduleNavigation.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			routeByPath();
		}
	};

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_activity);

		findView();

        scheduleNavigation();
	}

	private void findView() {

	}

	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setVisibility(View.GONE);
	}

    private void scheduleNavigation() {
        // What 0 is never checked; only the 1000 ms delay matters.
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    // 如果Intent中的跳转路径为空，则使用默认的class
    private Class<?> resolveClass(Class<?> defClass) {
        // Expects a fully qualified class name; if loading it fails, the stack trace is printed
        // and the default is returned.
        String clazz = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(clazz)) {
            try {
                return Class.forName(clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defClass;
    }

    private void routeByPath() {
        Uri uri = getIntent().getData();
        // For a path like /score-new/x, segment 0 is "score-new"; any other value sends no
        // request, so neither callback runs and the splash stays open.
        String host = uri.getPathSegments().get(0);
        if ("score".equals(host)) { // 所有成绩
            ServiceClient2.getInstance(this).request("/oScoreService?_m=listAllScores", SplashActivity.this);
        } else if ("score-new".equals(host)) { // 最新成绩
            ServiceClient2.getInstance(this).request("/oScoreService?_m=listNewScores", SplashActivity.this);
        }
    }

	@Override
	public void onSuccess(String url, String data, Object... args) {
		Log.v("SplashActivity", "onSuccess url=" + url + " data=" + data);

        if ("/oScoreService?_m=listNewScores".equals(url)) {  // 最新成绩
            AllMark allMark = MarkParser.parseAllMarks(data);
            RequestManager.launchActivity(this, resolveClass(LastMarkActivity.class), allMark, getIntent().getStringExtra("NATIVE_APP_NAME"));
        } else if ("/oScoreService?_m=listAllScores".equals(url)) {  // 所有成绩
            AllMark allMark = MarkParser.parseAllMarks(data);
            RequestManager.launchActivity(this, resolveClass(MarkDetailActivity.class), allMark, getIntent().getStringExtra("NATIVE_APP_NAME"));
        }

        // Finishes after any reply, whether or not a branch matched.
        finish();
	}

	@Override
	public void onFailure(String url, int state, String message, Object... args) {
		Log.v("SplashActivity", "onFailed url=" + url + " state=" + state);

        if ("/oScoreService?_m=listNewScores".equals(url)) {
            MarkErrorHandler.showErrorWithRedirect(SplashActivity.this, String.valueOf(state), message, resolveClass(LastMarkActivity.class), getIntent().getStringExtra("NATIVE_APP_NAME"));
        } else if ("/oScoreService?_m=listAllScores".equals(url)) {
            MarkErrorHandler.showErrorWithRedirect(SplashActivity.this, String.valueOf(state), message, resolveClass(MarkDetailActivity.class), getIntent().getStringExtra("NATIVE_APP_NAME"));
        }

        finish();
	}
}

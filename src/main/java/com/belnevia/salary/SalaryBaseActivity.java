/*
 * Gives salary screens a shared request helper: onCreate takes the ServiceClient2 instance for the
 * application context, and post logs the URL and passes the request to it with the caller's own
 * callback.
 */
package com.belnevia.salary;

import android.os.Bundle;
import android.util.Log;

import com.belnevia.widget.activity.TrackActivity;

import java.util.Map;

import unnamed.ResponseCallback;
import unnamed.ServiceClient2;

public class SalaryBaseActivity extends TrackActivity implements ResponseCallback {

	protected ServiceClient2 httpClient = null;

	/**
	 * This works only after onCreate has run, because httpClient stays null until then.
	 */
	public void post(String url, ResponseCallback logger, Map<String, Object> p, Object... objs) {
		Log.v("salary", "post url=" + url);
		httpClient.request(url, logger, p, objs);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		httpClient = ServiceClient2.getInstance(getApplicationContext());
	}

	/**
	 * Both callbacks are empty; each request passes its own ResponseCallback to post.
	 */
	@Override
	public void onSuccess(String url, String response, Object... objs) {
	}

	@Override
	public void onFailure(String url, int code, String message,
			Object... objs) {

	}
}

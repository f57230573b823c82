package com.belnevia.salary;

import android.os.Bundle;
import android.util.Log;

import com.belnevia.widget.activity.TrackActivity;

import java.util.Map;

import unnamed.Logger2;
import unnamed.ServiceClient2;

public class SalaryBaseActivity extends TrackActivity implements Logger2 {

	protected ServiceClient2 httpClient = null;

	public void post(String url, Logger2 logger, Map<String, Object> p, Object... objs) {
		Log.v("salary", "post url=" + url);
		// httpClient is assigned only in onCreate, so calling post before super.onCreate has run
		// throws a NullPointerException.
		httpClient.request(url, logger, p, objs);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		httpClient = ServiceClient2.getInstance(getApplicationContext());
	}

	/**
	 * Both callbacks are empty; each request passes its own Logger2 to post.
	 */
	@Override
	public void log(String url, String response, Object... objs) {
	}

	@Override
	public void logFormatted(String url, int code, String message,
			Object... objs) {

	}
}

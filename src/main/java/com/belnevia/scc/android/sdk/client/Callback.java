/*
 * Default Android ActionCallback: onComplete does nothing and onError only logs the exception
 * message at debug level under AsyncCall.
 */
package com.belnevia.scc.android.sdk.client;

import android.util.Log;

import unnamed.ActionCallback;

/**
 * 在android环境下 的默认回调实现 onError只记录异常信息
 */
public abstract class Callback<T> implements ActionCallback<T> {

	@Override
	public void onComplete(T result) {
	
	}

	@Override
	public void onError(Exception ex) {
		Log.d("AsyncCall", String.valueOf(ex.getMessage()));
	}

}

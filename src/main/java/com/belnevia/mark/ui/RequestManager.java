/*
 * Static helper that packs a Serializable payload and a title into one explicit Intent and starts
 * it from the given activity, so the new screen joins that activity's task.
 */
package com.belnevia.mark.ui;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens a screen with its data (extra "DATA") and the title from the launcher (extra
 * "NATIVE_APP_NAME"). Server calls go through unnamed.ServiceClient2.
 */
public class RequestManager {

	public static void launchActivity(Activity activity, Class<?> clazz, Serializable data, String appName) {
		Intent intent = new Intent(activity, clazz);
		intent.putExtra("DATA", data);
		intent.putExtra("NATIVE_APP_NAME", appName);
		activity.startActivity(intent);
	}
}

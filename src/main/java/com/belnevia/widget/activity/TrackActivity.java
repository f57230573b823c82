/*
 * Plain Activity base that forwards onCreate, onResume and onPause to ActivityTracker after the
 * superclass call, so subclasses are tracked just by extending it.
 */
package com.belnevia.widget.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ActivityTracker;

public class TrackActivity extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityTracker.onCreate(this);
	}
	
	public void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
	}
	
	public void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);
	}
}

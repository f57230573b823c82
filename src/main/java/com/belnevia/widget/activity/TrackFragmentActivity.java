/*
 * FragmentActivity base that reports onCreate, onResume and onPause to ActivityTracker after the
 * superclass call; subclasses that override these must call super to stay tracked.
 */
package com.belnevia.widget.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.ActivityTracker;

public class TrackFragmentActivity extends FragmentActivity {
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

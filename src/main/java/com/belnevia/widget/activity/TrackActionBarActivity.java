/*
 * Action-bar activity base that reports onCreate, onResume and onPause to ActivityTracker, each
 * after the superclass call, for every activity that extends it.
 */
package com.belnevia.widget.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import unnamed.ActivityTracker;

public class TrackActionBarActivity extends ActionBarActivity {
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

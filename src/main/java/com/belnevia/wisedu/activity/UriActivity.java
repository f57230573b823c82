/*
 * Reads the launching intent's data as the link when the uri field has no value yet. It passes
 * that link with this activity to launcherHandler.start, then finishes at once so nothing stays on
 * screen.
 */
package com.belnevia.wisedu.activity;

import android.app.Activity;
import android.os.Bundle;

import com.belnevia.wisedu.bean.launcher.LauncherHandler;

/**
 * Opens a link given as the extra "uri" or as the intent's data (e.g. scc://login) through the
 * launcher, and closes.
 */
public class UriActivity extends Activity {

    LauncherHandler launcherHandler;

    String uri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uri == null && getIntent().getData() != null) {
            uri = getIntent().getData().toString();
        }
        launcherHandler.start(this, uri);
        finish();
    }
}

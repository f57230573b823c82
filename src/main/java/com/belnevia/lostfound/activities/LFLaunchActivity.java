/*
 * Forwards its launch to LostFoundMainPageActivity_ and closes itself.
 */
package com.belnevia.lostfound.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launch entry of lost & found: hands its link and extras on to the board and closes.
 */
public class LFLaunchActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying the incoming intent keeps its action, data and extras; finishing keeps this step
        // off the back stack.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, LostFoundMainPageActivity_.class);
        startActivity(intent);
        finish();
    }
}

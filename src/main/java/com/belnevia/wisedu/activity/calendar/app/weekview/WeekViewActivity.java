/*
 * Opens the week view: onCreate installs an action bar with a back button, then places a
 * WeekFragment as the whole content, with its start time set before it is attached.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

import unnamed.WeekFragment;

/**
 * Week screen: a WeekFragment starting at the "time" extra (epoch millis; now when missing).
 */
public class WeekViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBarView actionBarView = new CustomActionBarView.Builder(this)
                .setLeftImage(R.drawable.com_tit_bt_back)
                .setTitle(getResources().getString(R.string.calendar_week_title))
                .build();
        getSupportActionBar().setCustomView(actionBarView);
        // The custom view only appears once DISPLAY_SHOW_CUSTOM replaces the default display
        // options.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarView.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WeekFragment fragment = new WeekFragment();
        // setTime runs before the commit, so the fragment already holds its time when it attaches.
        fragment.setTime(getIntent().getLongExtra("time", System.currentTimeMillis()));
        // android.R.id.content is the activity's root, so no layout is needed; replace leaves a
        // single fragment in that container.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}

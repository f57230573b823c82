/*
 * Opens the app list, or forwards a deep link to one app's detail screen. A URI with at least two
 * path segments sends its second segment, parsed as a long, to AppDetailActivity as EXTRA_APP_ID
 * and finishes. Otherwise a fragment saved under the key mContent is reused, or a new
 * AppListFragment is created, and it is placed in content_frame.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;

import unnamed.AppListFragment;

/**
 * @Description: (应用的activity) 
 */
public class AppListActivity extends AbsFragmentActivity {


    private Fragment mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data != null && data.getPathSegments().size() > 1) {
            //跳转到详细界面
            Intent intent = new Intent();
            intent.setClass(this, AppDetailActivity.class);
            // Long.parseLong throws NumberFormatException when that segment is not a number.
            // Example: the path /app/42 gives id 42.
            intent.putExtra("EXTRA_APP_ID", Long.parseLong(data.getPathSegments().get(1)));
            startActivity(intent);
            finish();
        } else {
            if (savedInstanceState != null) {
                mContent = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
            }
            Intent callIntent = this.getIntent();
            // The isSearch extra selects the two-argument AppListFragment constructor, but it only
            // matters when no saved fragment was restored.
            boolean isShowCenter = callIntent.getBooleanExtra("isSearch", false);
            if (mContent == null) {
                if (isShowCenter) {
                    mContent = new AppListFragment(true,true);
                } else {
                    mContent = new AppListFragment(true);
                }
            }


            setContentView(R.layout.activity_main);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();
        }

    }

}

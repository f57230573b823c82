/*
 * Shows the app list filtered to one category, which is taken from the intent URI's path and
 * extras. The id and name reach the fragment as the arguments categoryId and categoryName.
 * Fragment reuse and the isSearch choice work as in the plain app list.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;

import unnamed.AppListFragment;

/**
 * @Description: (跳转到分类) 
 */
public class AppListCategoryActivity extends AbsFragmentActivity {

    private Fragment mContent;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri data = getIntent().getData();
		long categoryId = 0;
		// The name defaults to the app string resource, then to a non-empty NATIVE_APP_NAME extra,
		// and a third path segment overrides both.
		String categoryName = getString(R.string.app);
		if (!TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
			categoryName = getIntent().getStringExtra("NATIVE_APP_NAME");
		}

		// 路径格式: /<任意>/<categoryId>/<categoryName>
		if (data != null) {
			// Example: /c/12/Maths sets id 12 and name Maths, and /c/12 sets only id 12. With
			// fewer segments the id stays 0.
			if (data.getPathSegments().size() > 2) {
				categoryId = Long.parseLong(data.getPathSegments().get(1));
				categoryName = data.getPathSegments().get(2);
			} else if (data.getPathSegments().size() > 1) {
				categoryId = Long.parseLong(data.getPathSegments().get(1));
			}
		}

		if (savedInstanceState != null) {
			mContent = getSupportFragmentManager().getFragment(savedInstanceState,"mContent");
		}
		Intent callIntent = this.getIntent();
		boolean isShowCenter = callIntent.getBooleanExtra("isSearch", false);
		if (mContent == null) {
			if (isShowCenter) {
				mContent = new AppListFragment(true,true);
			} else {
				mContent = new AppListFragment(true);
			}
		}
		Bundle bundle = new Bundle();
		bundle.putLong("categoryId", categoryId);
		bundle.putString("categoryName", categoryName);
		// Arguments are set on both restored and newly created fragments.
		mContent.setArguments(bundle);


		setContentView(R.layout.activity_main);

		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();
	}
}

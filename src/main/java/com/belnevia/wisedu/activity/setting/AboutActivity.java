/*
 * About screen: shows the app name, then the app_version label, a space and the versionName of the
 * injected PackageInfo; the title bar takes the theme colour.
 */
package com.belnevia.wisedu.activity.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.google.inject.Inject;

import unnamed.ThemePrefs;

/**
 * 关于：应用名称和版本号
 */
public class AboutActivity extends AbsActivity {

    @Inject
    PackageInfo packageInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.app_version) + " " + packageInfo.versionName);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.user_setting_about);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }
}

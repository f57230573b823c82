/*
 * Theme-2 home: a bottom TabHost and a drawer TabHost share one listener. onTabChanged either
 * starts another screen, or swaps a fragment into content_frame and marks that tab as current in
 * both hosts. setupViews fills in the version line, adds the tabs, and holds back the first
 * onTabChanged and any uri launch until startSession runs its callback. Back goes first to a
 * HomeFragment in content_frame, then to the application.
 */
package com.belnevia.wisedu.activity.theme;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.tab.TabHost;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import unnamed.HomeFragment;
import unnamed.InjectedHomeFragment;
import unnamed.ThemeSettingFragment;
import unnamed.UserSettingFragment;

/**
 * Home screen of theme 2: home, apps and messages as bottom tabs; me, themes and settings in a
 * side drawer with the version. MainSliderActivity_ fills the fields and calls setupViews once
 * the layout is set. A "uri" extra is opened once the session is ready.
 */
public class MainSliderActivity extends AbsFragmentActivity implements TabHost.OnTabChangeListener {

    String tabMessageBottom;
    String tabTheme;
    String tabSetting;
    String tabMe;
    String tabHome;
    String tabAppBottom;
    LauncherApplication application;
    Visitor visitor;
    LauncherHandler launcherHandler;
    /**
     * Changes only when a fragment is actually shown, so tabs that open another screen never
     * become current.
     */
    String currentTab;
    String uri;
    DrawerLayout drawerLayout;
    TextView versionName;
    TabHost bottomTabHost;
    TabHost slideTabHost;

    /**
     * The drawer layout fills the screen, without the title bar the other screens get.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Calling the window directly bypasses any setContentView override in the parent class.
        getWindow().setContentView(layoutResID);
    }

    void setupViews() {
        try {
            versionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the version text stays as the layout set it.
            e.printStackTrace();
        }
        bottomTabHost.addTab(tabHome, tabHome, 0);
        bottomTabHost.addTab(tabAppBottom, tabAppBottom, 0);
        bottomTabHost.addTab(tabMessageBottom, tabMessageBottom, 0);
        slideTabHost.addTab(tabMe, tabMe, 0);
        slideTabHost.addTab(tabTheme, tabTheme, 0);
        slideTabHost.addTab(tabSetting, tabSetting, 0);
        bottomTabHost.setOnTabChangeListener(this);
        slideTabHost.setOnTabChangeListener(this);
        // A tab already in the field is kept; only a null falls back to home.
        if (currentTab == null) {
            currentTab = tabHome;
        }
        // The grid loads once the session is open.
        application.startSession(this, new Runnable() {
            @Override
            public void run() {
                // Reuses the listener, so the first fragment goes through the same path and both
                // tab hosts' selection is updated.
                onTabChanged(currentTab);
                if (!TextUtils.isEmpty(uri)) {
                    launcherHandler.start(MainSliderActivity.this, uri);
                }
            }
        });
    }

    /**
     * Messages open their own screen (login first for a guest), "me" asks a guest to log in; the
     * other tabs show their fragment here.
     */
    @Override
    public void onTabChanged(String tag) {
        // The drawer closes for every tag, including tags that open another screen.
        drawerLayout.closeDrawer(GravityCompat.START);
        String fragment = null;
        if (tag.equals(tabHome)) {
            fragment = InjectedHomeFragment.class.getName();
        } else if (tag.equals(tabAppBottom)) {
            fragment = "unnamed.AppListFragment";
        } else if (tag.equals(tabMessageBottom)) {
            launcherHandler.start(this, UriMatch.getBizUri("sys-message"));
        } else if (tag.equals(tabTheme)) {
            fragment = ThemeSettingFragment.class.getName();
        } else if (tag.equals(tabSetting) || !visitor.checkVisitor(this, null)) {
            fragment = UserSettingFragment.class.getName();
        }
        // A null fragment means the tab led elsewhere, so currentTab and the content stay as they
        // were.
        if (fragment != null) {
            currentTab = tag;
            bottomTabHost.setCurrentTab(tag);
            slideTabHost.setCurrentTab(tag);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, Fragment.instantiate(this, fragment)).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The home fragment handles back first; if no HomeFragment is present or its onBackPressed
        // returns false, the application decides what back does.
        if (!(current instanceof HomeFragment) || !((HomeFragment) current).onBackPressed()) {
            application.handleBackPress(this);
        }
    }
}

/*
 * Stacks a content container above a tab strip in a vertical LinearLayout. Each tab tag is a
 * fragment class name, so onTabChanged instantiates that class by reflection and swaps it into the
 * container. Home is selected without telling the listener, so the container stays empty until the
 * session callback calls refreshTabs, which builds the selected tab the same way.
 */
package com.belnevia.wisedu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.tab.TabHost;
import com.belnevia.wisedu.application.LauncherApplication;

import unnamed.HomeFragment;
import unnamed.InjectedHomeFragment;
import unnamed.UserSettingFragment;

/**
 * Home screen of theme 1: the home grid, the app list and the user settings as bottom tabs. A
 * tab's tag is the class name of the fragment it shows.
 */
public class StyleTabMainActivity extends AbsFragmentActivity implements TabHost.OnTabChangeListener {

    private static final String TAB_HOME = InjectedHomeFragment.class.getName();
    /**
     * This class is named only as a string, so it is resolved by Fragment.instantiate when the tab
     * is first shown.
     */
    private static final String TAB_APP = "unnamed.AppListFragment";
    private static final String TAB_SETTING = UserSettingFragment.class.getName();

    private TabHost tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content_frame);
        // A height of 0 with weight 1 gives the container all the space left after the strip's
        // wrapped height.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        tabHost = new TabHost(this);
        // An icon of 0 makes these tabs text only.
        tabHost.addTab(TAB_HOME, getString(R.string.theme_red_tab_home), 0);
        tabHost.addTab(TAB_APP, getString(R.string.theme_red_tab_app_bottom), 0);
        tabHost.addTab(TAB_SETTING, getString(R.string.theme_red_tab_setting), 0);
        tabHost.setOnTabChangeListener(this);
        root.addView(tabHost, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);
        // This only marks the selection and shows nothing; refreshTabs later builds this tab.
        tabHost.setCurrentTab(TAB_HOME);
        // The grid loads once the session is open.
        ((LauncherApplication) getApplication()).startSession(this, new Runnable() {
            @Override
            public void run() {
                refreshTabs();
            }
        });
    }

    @Override
    public void onTabChanged(String tag) {
        // Every change creates a new fragment instance, so the previous tab's fragment state is
        // not kept, and tapping the current tab again rebuilds it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, Fragment.instantiate(this, tag)).commit();
    }

    public void clearUserData() {
        getConfig().setLong("unread_count_message", 0L);
    }

    /**
     * Builds the current tab again, so it shows the current user.
     */
    public void refreshTabs() {
        // getCurrentTab holds the home tag set in onCreate unless a tab tap has changed it since.
        onTabChanged(tabHost.getCurrentTab());
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // An empty container, or a fragment from the app or settings tab, fails the instanceof
        // test and passes back straight to the application.
        if (!(current instanceof HomeFragment) || !((HomeFragment) current).onBackPressed()) {
            ((LauncherApplication) getApplication()).handleBackPress(this);
        }
    }
}

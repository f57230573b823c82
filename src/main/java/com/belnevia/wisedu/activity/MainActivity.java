/*
 * On create it checks the stored theme, and for any value other than 0 it hands off to that
 * theme's home screen and finishes. Otherwise it builds a SlidingMenu holding two FrameLayouts,
 * whose ids are the containers for the settings and home fragments. Both containers are filled
 * only once the application's startSession runs its callback. Back presses go to the home fragment
 * first and then to the application's shared handling.
 */
package com.belnevia.wisedu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.sdk.ui.view.advance.sliding.SlidingMenu;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.application.LauncherApplication;

import unnamed.HomeFragment;
import unnamed.InjectedHomeFragment;
import unnamed.ThemePrefs;
import unnamed.UserSettingFragment;

/**
 * Home screen of theme 0 and the app's entry: the home grid, with the user settings in a sliding
 * menu behind it. Under another theme it opens that theme's home screen instead.
 */
public class MainActivity extends AbsFragmentActivity {

    private SlidingMenu slidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemePrefs.getTheme(this) != 0) {
            LauncherApplication.startHomeActivity(this);
            finish();
            // Returning here keeps the layout from being built for an activity that is already
            // finishing.
            return;
        }
        slidingMenu = new SlidingMenu(this);
        FrameLayout menu = new FrameLayout(this);
        menu.setId(R.id.menu_frame);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content_frame);
        // The content covers the menu behind it until the menu is slid open.
        content.setBackgroundColor(Color.WHITE);
        slidingMenu.addView(menu);
        slidingMenu.addView(content);
        setContentView(slidingMenu);
        // The grid loads once the session is open.
        ((LauncherApplication) getApplication()).startSession(this, new Runnable() {
            @Override
            public void run() {
                refreshTabs();
            }
        });
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    /**
     * Forgets the unread count of the user who has left.
     */
    public void clearUserData() {
        // Stores 0 under the key rather than removing it.
        getConfig().setLong("unread_count_message", 0L);
    }

    /**
     * Builds the home grid and the settings menu again, so they show the current user.
     */
    public void refreshTabs() {
        // Both containers get fresh fragment instances in one transaction, so menu and grid are
        // rebuilt together.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.menu_frame, new UserSettingFragment())
                .replace(R.id.content_frame, new InjectedHomeFragment())
                .commit();
    }

    /**
     * Back first leaves the grid's edit mode; otherwise it takes two presses to exit.
     */
    @Override
    public void onBackPressed() {
        // The cast expects whatever fills content_frame to be a HomeFragment. Before the session
        // callback has run, the container is empty and this is null.
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // If the fragment does not consume back, the application decides what a back press does.
        if (home == null || !home.onBackPressed()) {
            ((LauncherApplication) getApplication()).handleBackPress(this);
        }
    }
}

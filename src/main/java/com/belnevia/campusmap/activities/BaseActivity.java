/*
 * Base for the map screens. It injects dependencies after creation and routes setContentView
 * through a title-bar helper. It turns the title bar's left action into finishing the screen and
 * its right action into going home through the session manager.
 */
package com.belnevia.campusmap.activities;

import android.os.Bundle;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.widget.activity.ImageFragmnetActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.ActivityTracker;
import unnamed.SessionManager;
import unnamed.TitleBarUtil;

public class BaseActivity extends ImageFragmnetActivity implements TitleBar.OnActionChangedListener
{
    protected TitleBar        titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the members that subclasses mark @Inject, such as the map service, so those
        // members can only be used after super.onCreate returns.
        MscGuice.getInjector().injectMembers(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Every pause is reported to ActivityTracker after the platform's own handling.
        ActivityTracker.onPause(this);
    }

    @Override
    public void setContentView(int id)
    {
        // The layout id goes to TitleBarUtil instead of the platform method. The title bar it
        // returns becomes titleBar.
        initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, id));
    }

    /**
     * Subclasses override this to style the bar and call super first, so titleBar and the action
     * listener are in place before styling.
     */
    protected void initTitleBar(TitleBar titleBar)
    {
        this.titleBar = titleBar;
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftActionClick()
    {
        this.finish();
    }

    @Override
    public void onRightActionClick()
    {
        SessionManager.getInstance(this).navigateHome(this);
    }

    public TitleBar getTitleBar()
    {
        return titleBar;
    }
}

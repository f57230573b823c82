/*
 * Shared base for the lost & found screens. onCreate injects Guice members and then calls the
 * loadData hook. Every setContentView(int) wraps the layout with a title bar and hands that bar to
 * initTitleBar, which subclasses extend. Title bar clicks come back through the
 * OnActionChangedListener methods.
 */
package com.belnevia.lostfound.activities;

import android.os.Bundle;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.widget.activity.ImageFragmnetActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.SessionManager;
import unnamed.TitleBarUtil;

/**
 * Base of the lost & found screens: picture picking (camera, gallery), Guice members, the title
 * bar above the layout. The bar's back goes to onBackClicked, its right action home.
 */
public class BaseActivity extends ImageFragmnetActivity implements TitleBar.OnActionChangedListener
{
    protected TitleBar        titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection comes before loadData so that a subclass's @Inject services are already set
        // when its loadData override uses them.
        MscGuice.getInjector().injectMembers(this);
        loadData();
    }

    @Override
    public void setContentView(int id)
    {
        // Subclass styling in initTitleBar runs each time a layout id is set, on the bar
        // TitleBarUtil returns for that layout.
        initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, id));
    }

    /**
     * Subclasses override this to style the bar and must call super.
     */
    protected void initTitleBar(TitleBar titleBar)
    {
        this.titleBar = titleBar;
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftActionClick()
    {
        onBackClicked();
    }

    @Override
    public void onRightActionClick()
    {
        SessionManager.getInstance(this).navigateHome(this);
    }

    /** The title bar's back; closes the screen unless a subclass says otherwise. */
    public void onBackClicked()
    {
        finish();
    }

    /** Runs at the end of onCreate, after injection; nothing to load here. */
    public void loadData()
    {
    }

    public TitleBar getTitleBar()
    {
        return titleBar;
    }
}

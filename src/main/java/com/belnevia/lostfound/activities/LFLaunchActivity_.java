package com.belnevia.lostfound.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BackPressHelper;
import unnamed.ContextScope;
import unnamed.ViewFinder;

/**
 * Same injection wrapper as the other activities here, without an intent builder.
 */
public final class LFLaunchActivity_ extends LFLaunchActivity
    implements ViewFinder
{

    private final ContextScope activityInjector = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The scope is entered only for the base onCreate; the previous scope is restored right
        // after.
        ContextScope previousScope = ContextScope.enter(activityInjector);
        initSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.enter(previousScope);
    }

    private void initSavedState(Bundle savedInstanceState)
    {
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        activityInjector.inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        activityInjector.inject(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        activityInjector.inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back key (code 4): the first press goes to onBackPressed while fewer than 5 back presses
        // are counted.
        if (BackPressHelper.getBackPressCount() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}

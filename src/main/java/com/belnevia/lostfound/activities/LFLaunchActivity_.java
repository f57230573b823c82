/*
 * Subclass of LFLaunchActivity hooked into the AndroidAnnotations view-notification runtime, with
 * no injected fields or views of its own. onCreate scopes an OnViewChangedNotifier around the
 * parent's onCreate, each setContentView overload notifies it after the layout is set, and
 * onKeyDown sends the back key to onBackPressed below API level 5.
 */
package com.belnevia.lostfound.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BackPressHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LFLaunchActivity_ extends LFLaunchActivity
    implements HasViews
{

    private final OnViewChangedNotifier activityInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is saved and put back after super.onCreate, so this activity's
        // scope ends there.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(activityInjector);
        initSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }

    private void initSavedState(Bundle savedInstanceState)
    {
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        activityInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        activityInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        activityInjector.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Code 4 is the back key; only the first press, with repeat count 0, triggers
        // onBackPressed, and the event still goes on to the parent handler.
        if (BackPressHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }
}

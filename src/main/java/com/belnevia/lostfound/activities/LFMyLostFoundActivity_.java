package com.belnevia.lostfound.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.viewpagerindicator.TabPageIndicator;

import unnamed.BackPressHelper;
import unnamed.ContextScope;
import unnamed.ContentViewHook;
import unnamed.IntentBuilderBase;
import unnamed.LfListBuilderBean;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Subclass that resolves resources before onCreate and binds views in onViewChanged.
 */
public final class LFMyLostFoundActivity_ extends LFMyLostFoundActivity
    implements ViewFinder, ContentViewHook
{

    private final ContextScope activityInjector = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ContextScope previousScope = ContextScope.enter(activityInjector);
        // Runs before super.onCreate so pageTitles and lostFoundHelper are set before any base
        // code uses them.
        initSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.enter(previousScope);
        // The layout is set after the scope is restored. The pager and indicator are looked up in
        // onViewChanged and need this layout in place.
        setContentView(LostFoundResources.LostFoundLayouts.lf_activity_my_lostfound);
    }

    private void initSavedState(Bundle savedInstanceState)
    {
        ContextScope.bind(this);
        // This array supplies one title per tab and must match the two page types from
        // buildPageTypes.
        pageTitles = getResources().getStringArray(LostFoundResources.LostFoundArrays.lostfound_page_indicator_array);
        lostFoundHelper = LfListBuilderBean.create(this);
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

    public static LFMyLostFoundActivity_.IntentBuilder createIntentBuilder(Context context)
    {
        return new LFMyLostFoundActivity_.IntentBuilder(context);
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

    @Override
    public void onViewChanged(ViewFinder viewFinder)
    {
        // Both ids must exist in the layout; initViewPager dereferences them right away.
        pager = (ViewPager) viewFinder.findViewById(LostFoundResources.LostFoundIds.lf_pager);
        indicator = (TabPageIndicator) viewFinder.findViewById(LostFoundResources.LostFoundIds.lf_indicator);
        initViewPager();
    }

    public static class IntentBuilder extends IntentBuilderBase<LFMyLostFoundActivity_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, LFMyLostFoundActivity_.class);
        }

        @Override
        public void startForResult(int requestCode)
        {
            // With a fragment set, the result goes to that fragment instead of the activity.
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode);
            } else
            {
                super.startForResult(requestCode);
            }
        }
    }

}

/*
 * Subclass of LFMyLostFoundActivity that fills in its fields and layout. Before the parent's
 * onCreate it registers itself as a view listener, loads the tab titles from resources and creates
 * the list helper; afterwards it sets the lf_activity_my_lostfound layout. Setting the layout
 * notifies the notifier, which calls onViewChanged; that looks up the pager and indicator and
 * builds the tabs. IntentBuilder gives callers intents that target this subclass.
 */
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
import unnamed.LfListBuilderBean;
import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class LFMyLostFoundActivity_ extends LFMyLostFoundActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier activityInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // While this notifier is current, the registration in initSavedState attaches this
        // activity to it rather than to an outer scope.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(activityInjector);
        initSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // The layout is set only after the parent's onCreate and after the scope is restored;
        // activityInjector still holds this listener, so onViewChanged runs from within this call.
        setContentView(R.layout.lf_activity_my_lostfound);
    }

    private void initSavedState(Bundle savedInstanceState)
    {
        // Registers on whichever notifier is current, which at this point is activityInjector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Titles are loaded before the layout is set because onViewChanged calls initViewPager,
        // which reads pageTitles.
        pageTitles = getResources().getStringArray(R.array.lostfound_page_indicator_array);
        lostFoundHelper = LfListBuilderBean.create(this);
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

    public static LFMyLostFoundActivity_.IntentBuilder createIntentBuilder(Context context)
    {
        return new LFMyLostFoundActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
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

    @Override
    public void onViewChanged(HasViews viewFinder)
    {
        // The casts assume these ids name a ViewPager and a TabPageIndicator in the layout.
        pager = (ViewPager) viewFinder.internalFindViewById(R.id.lf_pager);
        indicator = (TabPageIndicator) viewFinder.internalFindViewById(R.id.lf_indicator);
        // Builds the tabs once the views are found; any later setContentView call runs this again
        // and creates a new adapter.
        initViewPager();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<LFMyLostFoundActivity_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, LFMyLostFoundActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode);
            } else
            {
                // A non-Activity context cannot receive a result, so it falls back to
                // startActivity and requestCode goes unused.
                if (context instanceof Activity)
                {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }

}

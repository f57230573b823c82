/*
 * Subclass of LFImageChooseActivity wired to the AndroidAnnotations view runtime. onCreate
 * installs its own OnViewChangedNotifier as the current scope around the parent's onCreate, then
 * restores the previous one. Each setContentView overload notifies that notifier once the layout
 * is in place, and internalFindViewById gives listeners a way to look up views. IntentBuilder lets
 * callers build intents that launch this subclass rather than the parent. onKeyDown routes the
 * back key to onBackPressed on old platforms.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BackPressHelper;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class LFImageChooseActivity_ extends LFImageChooseActivity
    implements HasViews
{

    /**
     * Collects the view listeners registered while it is the current scope in onCreate, and calls
     * them each time a content view is set.
     */
    private final OnViewChangedNotifier activityInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Listeners registered between this swap and the restore below attach to this activity's
        // notifier; the restore keeps the scope from carrying over to whatever is created next.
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
        // Notifying after the super call means listeners see the new layout when they look up
        // views.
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

    public static LFImageChooseActivity_.IntentBuilder createIntentBuilder(Context context)
    {
        return new LFImageChooseActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Below API level 5 the platform does not call
        // onBackPressed itself, so the first, non-repeated press calls it here, and the event
        // still reaches the normal handler.
        if (BackPressHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<LFImageChooseActivity_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, LFImageChooseActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode);
            } else
            {
                // Without a fragment, an Activity context starts for a result. Any other context
                // can only start the activity plainly, so requestCode is unused and no result
                // comes back.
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

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }
}

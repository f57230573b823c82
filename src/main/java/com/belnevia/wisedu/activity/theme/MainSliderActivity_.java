/*
 * Extends MainSliderActivity to fill in its fields and views. onCreate installs its own notifier,
 * runs initFields before the parent's onCreate, puts the previous notifier back, and then sets the
 * red-theme layout. initFields loads the tab labels, the shared instances, the intent extras and
 * the saved tab. Each setContentView overload notifies that notifier, which calls onViewChanged to
 * look up the drawer, the version label and the two tab hosts, and then runs setupViews.
 * currentTab comes from the intent extras, is replaced by saved state when there is any, and is
 * written back in onSaveInstanceState.
 */
package com.belnevia.wisedu.activity.theme;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.widget.tab.TabHost;
import com.belnevia.wisedu.application.LauncherApplication_;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.BackPressHelper;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Binds MainSliderActivity's resource strings, singletons, intent extras and views. As both
 * HasViews and OnViewChangedListener, it re-binds views every time the content view changes.
 */
public final class MainSliderActivity_ extends MainSliderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while it is the current notifier, and it is current only
     * while initFields and the parent's onCreate run.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState)
    {
        // Makes viewInjector the current notifier, so that the registration inside initFields goes
        // to it rather than to whatever notifier was active before.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Runs before super.onCreate, so the parent already sees the labels, the shared instances
        // and currentTab when its own onCreate runs.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // Setting the layout fires notifyViewChanged, which binds the view fields through
        // onViewChanged.
        setContentView(R.layout.activity_main_theme_red);
    }

    private void initFields(Bundle savedInstanceState)
    {
        // Registers this activity on the notifier that is current at this moment, which is
        // viewInjector because onCreate swapped it in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources = getResources();
        tabMessageBottom = resources.getString(R.string.theme_red_tab_message_bottom);
        tabTheme = resources.getString(R.string.theme_red_tab_theme);
        tabSetting = resources.getString(R.string.theme_red_tab_setting);
        tabMe = resources.getString(R.string.theme_red_tab_me);
        tabHome = resources.getString(R.string.theme_red_tab_home);
        tabAppBottom = resources.getString(R.string.theme_red_tab_app_bottom);
        application = LauncherApplication_.getInstance2();
        visitor = Visitor_.getInstance_(this);
        launcherHandler = LauncherHandler_.getInstance_(this);
        // Intent extras are read before the saved state, so a currentTab kept in saved state
        // replaces the one from the intent.
        readIntentExtras();
        restoreCurrentTab(savedInstanceState);
    }

    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Every content change runs onViewChanged again, so the view fields always point into the
        // layout that is currently shown.
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    public static IntentBuilder intent(Context context)
    {
        return new IntentBuilder(context);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // On old platform versions the back key is routed to onBackPressed here
        if(BackPressHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        // The key event still goes to the parent after onBackPressed has run.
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
        // Each cast assumes the layout defines this id with this widget type; any other type
        // throws ClassCastException.
        drawerLayout = (DrawerLayout)viewFinder.internalFindViewById(R.id.drawer_layout);
        versionName = (TextView)viewFinder.internalFindViewById(R.id.version_name);
        bottomTabHost = (TabHost)viewFinder.internalFindViewById(R.id.navigation_bottom);
        slideTabHost = (TabHost)viewFinder.internalFindViewById(R.id.navigation_slide);
        // setupViews runs only after all four view fields have been assigned.
        setupViews();
    }

    /**
     * Only keys that are present overwrite the fields, so a missing extra leaves the earlier value
     * in place.
     */
    private void readIntentExtras()
    {
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey("currentTab"))
                currentTab = extras.getString("currentTab");
            if(extras.containsKey("uri"))
                uri = extras.getString("uri");
        }
    }

    /**
     * Reading the extras again keeps currentTab and uri in step with the newest intent.
     */
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Uses the same key that restoreCurrentTab reads back.
        bundle.putString("currentTab", currentTab);
    }

    private void restoreCurrentTab(Bundle bundle)
    {
        // A null bundle means a fresh start. If a saved bundle lacks the key, getString returns
        // null and clears any tab that came from the intent.
        if(bundle != null)
            currentTab = bundle.getString("currentTab");
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder setUri(String uri)
        {
            // Stored under the uri key that readIntentExtras looks for.
            return super.extra("uri", uri);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // A fragment, when set, receives the result. Otherwise an Activity context starts for
            // result, and any other context starts the activity plainly without a request code.
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                if (context instanceof Activity)
                {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            return new PostActivityStarter(context);
        }

        public IntentBuilder(Context context)
        {
            super(context, MainSliderActivity_.class);
        }
    }

}

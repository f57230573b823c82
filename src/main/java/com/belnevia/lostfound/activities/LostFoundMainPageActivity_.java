/*
 * Main-page activity that fills the fields LostFoundMainPageActivity leaves unset and connects it
 * to its layout and to broadcasts. Before the parent's onCreate, it loads the page titles, URI
 * matcher and search helper and registers two receivers. Afterwards it inflates the layout, which
 * triggers onViewChanged to bind views, attach click handlers and call setupPager. Both receivers
 * stay registered until onDestroy.
 */
package com.belnevia.lostfound.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.widget.poster.PosterView;

import unnamed.LfListBuilderBean;
import unnamed.LfUriMatcherSingleton;
import unnamed.BackPressHelper;
import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LostFoundMainPageActivity_ extends LostFoundMainPageActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Holds this activity's view listeners; it is the current notifier only while initState and
     * the parent's onCreate run.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private final IntentFilter finishFilter = new IntentFilter();

    /**
     * Routes the finish broadcast to closeScreen, which finishes the activity.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            closeScreen();
        }
    };

    private final IntentFilter dataFilter = new IntentFilter();

    /**
     * Routes "action_data_changed" broadcasts to onDataChanged.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDataChanged(context, intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers first makes registerOnViewChangedListener in initState attach to
        // viewHelper; the previous notifier is restored once the parent's onCreate returns.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Must come before the parent's onCreate, because that method calls uriMatcher.match and
        // needs uriMatcher set.
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // Inflating fires onViewChanged, so views and the pager are set up only after the parent's
        // onCreate, even when that method has already called finish for a deep link.
        setContentView(R.layout.activity_lostfound_main);
    }

    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Titles come from a string array whose order must match the page types 0 and 1 used by
        // setupPager.
        pageTitles = getResources().getStringArray(R.array.lostfound_page_indicator_array);
        uriMatcher = LfUriMatcherSingleton.getInstance(this);
        searchHelper = LfListBuilderBean.create(this);

        finishFilter.addAction("com.belnevia.csc.finish");
        // Registered during creation, before any view exists; onDataChanged guards against the
        // null viewPager that this allows.
        registerReceiver(finishReceiver, finishFilter);

        dataFilter.addAction("action_data_changed");
        registerReceiver(dataReceiver, dataFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press is routed to onBackPressed by hand;
        // super.onKeyDown still runs afterwards.
        if (BackPressHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Views missing from the layout stay null, and each click handler below is attached only
        // when its view exists.
        posterView = (PosterView) finder.internalFindViewById(R.id.cm_detail_poster_view);
        postFoundButton = (TextView) finder.internalFindViewById(R.id.lf_btn_post_found);
        viewPager = (ViewPager) finder.internalFindViewById(R.id.lf_pager);
        titleText = (TextView) finder.internalFindViewById(R.id.lf_titlebar_title);
        postLostButton = (TextView) finder.internalFindViewById(R.id.lf_btn_post_lost);
        myButton = (TextView) finder.internalFindViewById(R.id.lf_titlebar_btn_my);
        titleBar = (RelativeLayout) finder.internalFindViewById(R.id.lf_titlebar);
        tabIndicator = (TabPageIndicator) finder.internalFindViewById(R.id.lf_indicator);
        if (myButton != null) {
            myButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupMenu();
                }
            });
        }
        if (postLostButton != null) {
            postLostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPostLost();
                }
            });
        }
        // The back button is not kept in a field because it is needed only for its click handler.
        View v = finder.internalFindViewById(R.id.lf_titlebar_btn_back);
        if (v != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    back();
                }
            });
        }
        if (postFoundButton != null) {
            postFoundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPostFound();
                }
            });
        }
        // Runs last because setupPager uses the pager, indicator, carousel, title bar and title
        // text bound above.
        setupPager();
    }

    @Override
    public void onDestroy() {
        // Both unregister calls pair with initState and run before the parent's onDestroy writes
        // the isKilled flag.
        unregisterReceiver(finishReceiver);
        unregisterReceiver(dataReceiver);
        super.onDestroy();
    }
}

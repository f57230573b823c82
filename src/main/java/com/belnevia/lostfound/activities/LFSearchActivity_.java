/*
 * Search screen built on LFSearchActivity. It fills the parent's fields (tag label, page cursor,
 * list builder, found flag) before the parent's onCreate runs. It then inflates the layout, which
 * fires onViewChanged to bind views, hook up the search button and call initContent. A receiver
 * registered during creation forwards "action_data_changed" broadcasts to onDataChanged until
 * onDestroy unregisters it. SearchActivityBuilder launches the screen from a fragment and carries
 * the "isFound" extra that readIntentExtras reads back.
 */
package com.belnevia.lostfound.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.LfListBuilderBean;
import unnamed.PageCursorBean;
import unnamed.BackPressHelper;
import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class LFSearchActivity_ extends LFSearchActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Collects listeners registered while it is the current notifier; notifyViewChanged calls them
     * once a content view has been set.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private final IntentFilter dataFilter = new IntentFilter();

    /**
     * Forwards each matching broadcast to the parent's onDataChanged. It is registered in
     * initState and unregistered in onDestroy, so it is live even before views are bound.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDataChanged(context, intent);
        }
    };

    /**
     * Bound to the main looper, so the delayed setLoading work always runs on the UI thread,
     * whichever thread calls setLoading.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making viewHelper the current notifier first means registerOnViewChangedListener in
        // initState attaches to this instance; the previous notifier is restored right after the
        // parent's onCreate.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // Inflating here triggers onViewChanged, so view fields stay null during super.onCreate
        // and only get values at this point.
        setContentView(R.layout.lf_activity_more_search);
    }

    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        allTagLabel = getResources().getString(R.string.lf_search_tag_all);
        pageCursor = PageCursorBean.create(this);
        listBuilder = LfListBuilderBean.create(this);
        readIntentExtras();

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

    public static LFSearchActivity_.SearchActivityBuilder createBuilder(Fragment fragment) {
        return new LFSearchActivity_.SearchActivityBuilder(fragment);
    }

    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first, non-repeated back key press is routed to onBackPressed by
        // hand; super.onKeyDown still runs afterwards in every case.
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
        // Any id missing from the layout leaves its field null, hence the null check before the
        // click listener is attached.
        searchInput = (EditText) finder.internalFindViewById(R.id.lf_search_input);
        dynamicEmptyView = (DynamicEmptyView) finder.internalFindViewById(R.id.lf_dynamicEmptyView);
        searchButton = (ImageButton) finder.internalFindViewById(R.id.lf_btn_search);
        resultList = (PullToRefreshListView) finder.internalFindViewById(R.id.lf_search_list);
        tagGrid = (LFTagGridView) finder.internalFindViewById(R.id.lf_post_tag_grid);
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchClicked();
                }
            });
        }
        // Called last, so every view field above is already assigned when it runs.
        initContent();
    }

    /**
     * Leaves found unchanged when there are no extras or no "isFound" key; for example, a launch
     * without withFound keeps found at its prior value.
     */
    private void readIntentExtras() {
        Bundle args = getIntent().getExtras();
        if (null == args) {
            return;
        }
        if (args.containsKey("isFound")) {
            found = args.getBoolean("isFound");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so that an "isFound" value in the replacement intent takes effect;
        // if the key is absent, the previous flag stays.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    public static class SearchActivityBuilder extends ActivityIntentBuilder<LFSearchActivity_.SearchActivityBuilder> {
        private Fragment fragment;

        /**
         * The fragment's activity is the launch context, so the fragment must be attached when the
         * builder is created.
         */
        public SearchActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), LFSearchActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the flag under "isFound", the same key readIntentExtras reads.
         */
        public LFSearchActivity_.SearchActivityBuilder withFound(boolean found) {
            return super.extra("isFound", found);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver in initState and runs before the parent's teardown.
        unregisterReceiver(dataReceiver);
        super.onDestroy();
    }

    @Override
    public void setLoading(final boolean loading) {
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                LFSearchActivity_.super.setLoading(loading);
            }
        }, 500);
    }
}

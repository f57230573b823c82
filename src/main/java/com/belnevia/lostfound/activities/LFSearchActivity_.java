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

import unnamed.LostFoundResources;
import unnamed.LfListBuilderBean;
import unnamed.PageCursorBean;
import unnamed.BackPressHelper;
import unnamed.IntentBuilderBase;
import unnamed.ViewFinder;
import unnamed.ContentViewHook;
import unnamed.ContextScope;

public final class LFSearchActivity_ extends LFSearchActivity
    implements ViewFinder, ContentViewHook {

    private final ContextScope viewHelper = new ContextScope();

    private final IntentFilter dataFilter = new IntentFilter();

    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDataChanged(context, intent);
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ContextScope previousScope = ContextScope.swap(viewHelper);
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.swap(previousScope);
        setContentView(LostFoundResources.layout.lf_activity_more_search);
    }

    private void initState(Bundle savedInstanceState) {
        ContextScope.register(this);
        allTagLabel = getResources().getString(LostFoundResources.string.lf_search_tag_all);
        pageCursor = PageCursorBean.create(this);
        listBuilder = LfListBuilderBean.create(this);
        readIntentExtras();

        dataFilter.addAction("action_data_changed");
        registerReceiver(dataReceiver, dataFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyChanged(this);
    }

    public static LFSearchActivity_.SearchActivityBuilder createBuilder(Fragment fragment) {
        return new LFSearchActivity_.SearchActivityBuilder(fragment);
    }

    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (BackPressHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void injectViews(ViewFinder finder) {
        searchInput = (EditText) finder.findViewById(LostFoundResources.id.lf_search_input);
        dynamicEmptyView = (DynamicEmptyView) finder.findViewById(LostFoundResources.id.lf_dynamicEmptyView);
        searchButton = (ImageButton) finder.findViewById(LostFoundResources.id.lf_btn_search);
        resultList = (PullToRefreshListView) finder.findViewById(LostFoundResources.id.lf_search_list);
        tagGrid = (LFTagGridView) finder.findViewById(LostFoundResources.id.lf_post_tag_grid);
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchClicked();
                }
            });
        }
        initContent();
    }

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
        super.setIntent(newIntent);
        readIntentExtras();
    }

    public static class SearchActivityBuilder extends IntentBuilderBase<LFSearchActivity_.SearchActivityBuilder> {
        private Fragment fragment;

        public SearchActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), LFSearchActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        public LFSearchActivity_.SearchActivityBuilder withFound(boolean found) {
            return super.putExtra("isFound", found);
        }
    }

    @Override
    public void onDestroy() {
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

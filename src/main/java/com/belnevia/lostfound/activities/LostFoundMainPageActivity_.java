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

import unnamed.LostFoundResources;
import unnamed.LfListBuilderBean;
import unnamed.LfUriMatcherSingleton;
import unnamed.BackPressHelper;
import unnamed.ViewFinder;
import unnamed.ContentViewHook;
import unnamed.ContextScope;

public final class LostFoundMainPageActivity_ extends LostFoundMainPageActivity
    implements ViewFinder, ContentViewHook {

    private final ContextScope viewHelper = new ContextScope();

    private final IntentFilter finishFilter = new IntentFilter();

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            closeScreen();
        }
    };

    private final IntentFilter dataFilter = new IntentFilter();

    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDataChanged(context, intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ContextScope previousScope = ContextScope.swap(viewHelper);
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.swap(previousScope);
        setContentView(LostFoundResources.layout.activity_lostfound_main);
    }

    private void initState(Bundle savedInstanceState) {
        ContextScope.register(this);
        pageTitles = getResources().getStringArray(LostFoundResources.array.lostfound_page_indicator_array);
        uriMatcher = LfUriMatcherSingleton.getInstance(this);
        searchHelper = LfListBuilderBean.create(this);

        finishFilter.addAction("com.belnevia.csc.finish");
        registerReceiver(finishReceiver, finishFilter);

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (BackPressHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void injectViews(ViewFinder finder) {
        posterView = (PosterView) finder.findViewById(LostFoundResources.id.cm_detail_poster_view);
        postFoundButton = (TextView) finder.findViewById(LostFoundResources.id.lf_btn_post_found);
        viewPager = (ViewPager) finder.findViewById(LostFoundResources.id.lf_pager);
        titleText = (TextView) finder.findViewById(LostFoundResources.id.lf_titlebar_title);
        postLostButton = (TextView) finder.findViewById(LostFoundResources.id.lf_btn_post_lost);
        myButton = (TextView) finder.findViewById(LostFoundResources.id.lf_titlebar_btn_my);
        titleBar = (RelativeLayout) finder.findViewById(LostFoundResources.id.lf_titlebar);
        tabIndicator = (TabPageIndicator) finder.findViewById(LostFoundResources.id.lf_indicator);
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
        View v = finder.findViewById(LostFoundResources.id.lf_titlebar_btn_back);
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
        setupPager();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(finishReceiver);
        unregisterReceiver(dataReceiver);
        super.onDestroy();
    }
}

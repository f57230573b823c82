/*
 * Concrete search screen that wires CMSearchActivity to its layout. Before the base onCreate it
 * registers as a view-change listener, creates the page cursor and data factory, and reads the
 * "keyword" extra. setContentView then triggers onViewChanged, which binds the list, empty view
 * and input, hooks up the search button and a text watcher, and calls loadContent. reload is
 * deferred through a main-looper handler, and the nested builder puts a keyword into the Intent.
 */
package com.belnevia.campusmap.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.BackPressHelper;
import unnamed.PageCursorBean;
import unnamed.PoiDataFactory_;
import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CMSearchActivity_ extends CMSearchActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so delayed reloads run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While helper is current, the registration in injectExtras attaches this activity to it;
        // the previous notifier comes back after the base onCreate.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(helper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // Passes through the title-bar helper and then notifies helper, which runs onViewChanged.
        setContentView(R.layout.cm_activity_search);
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // pager and dataFactory have to exist before loadContent, which runs from the
        // setContentView call in onCreate.
        this.pager = PageCursorBean.create(this);
        this.dataFactory = PoiDataFactory_.create(this);
        loadExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public static CMSearchActivity_.IntentBuilder createIntentBuilder(Context context) {
        return new CMSearchActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Below SDK level 5 the first, non-repeated back press is sent to onBackPressed here; the
        // event still reaches super.
        if((BackPressHelper.getSdkInt()  < 5)) {
            if ((((keyCode == KeyEvent.KEYCODE_BACK)) && (event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.listView = ((PullToRefreshListView) finder.internalFindViewById(R.id.cm_search_list_view));
        this.dynamicEmptyView = ((DynamicEmptyView) finder.internalFindViewById(R.id.cm_dynamicEmptyView));
        this.searchInput = ((EditText) finder.internalFindViewById(R.id.cm_search_view_input));
        {
            // Button clicks go to onSearchClick, which checks for blank input before searching.
            View view = finder.internalFindViewById(R.id.cm_search_view_btn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CMSearchActivity_.this.onSearchClick();
                    }
                });
            }
        }
        {
            // Same view id as searchInput, so the watcher observes the search field.
            TextView view = ((TextView) finder.internalFindViewById(R.id.cm_search_view_input));
            if (view!= null) {
                TextWatcher textChangeListener = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                        CMSearchActivity_.this.onInputChanged();
                    }

                };
                // The watcher is attached before loadContent runs. When loadContent copies a
                // keyword into the input, onInputChanged also fires and starts a search of its
                // own.
                view.addTextChangedListener(textChangeListener);
            }
        }
        loadContent();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Without the extra, keyword stays null and loadContent leaves the input unchanged.
        if (extras_!= null) {
            if (extras_.containsKey("keyword")) {
                this.keyword = extras_.getString("keyword");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras updates keyword only; the input and the list are not touched.
        super.setIntent(newIntent);
        loadExtras();
    }

    /**
     * The search starts 500 ms after the call, on the main thread, so pull-down shows the loading
     * view first. Each call posts its own Runnable.
     */
    @Override
    public void reload() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CMSearchActivity_.super.reload();
            }
        }
        , 500L);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CMSearchActivity_ .IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CMSearchActivity_ .class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts for a result from the fragment if set, else from an Activity context; a plain
            // context only starts the screen.
            if (fragment!= null) {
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
         * Uses the "keyword" key that loadExtras reads.
         */
        public CMSearchActivity_ .IntentBuilder setKeyword(String keyword) {
            return (super.extra("keyword", keyword));
        }

    }

}

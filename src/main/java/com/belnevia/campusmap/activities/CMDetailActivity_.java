/*
 * Concrete detail screen that wires CMDetailActivity to its layout. onCreate registers this
 * activity as a view-change listener and reads the extras before the base onCreate runs injection.
 * setContentView then notifies the listener, which looks up every view and calls loadContent. The
 * nested builder creates Intents that carry a point under "tPoi"; an "id" extra is read as well.
 */
package com.belnevia.campusmap.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.widget.poster.PosterView;

import unnamed.BackPressHelper;
import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CMDetailActivity_ extends CMDetailActivity implements HasViews, OnViewChangedListener {
    /**
     * Notifier this activity registers with. Each setContentView overload calls it, so view lookup
     * follows every content change.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While helper is the current notifier, the registration in injectExtras attaches this
        // activity to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(helper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // Passes through BaseActivity's title-bar setContentView first, so the title bar exists
        // before onViewChanged calls loadContent.
        setContentView(R.layout.cm_activity_detail);
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static CMDetailActivity_.IntentBuilder createIntentBuilder(Context context) {
        return new CMDetailActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Below SDK level 5 the platform has no onBackPressed routing, so the first, non-repeated
        // back press calls it here. The key event still goes on to super.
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
        this.introView = (TextView) finder.internalFindViewById(R.id.cm_detail_intro);
        this.typeLayout = (View) finder.internalFindViewById(R.id.cm_detail_type_layout);
        this.posterView = (PosterView) finder.internalFindViewById(R.id.cm_detail_poster_view);
        this.introLayout = (View) finder.internalFindViewById(R.id.cm_detail_intro_layout);
        this.addressView = (TextView) finder.internalFindViewById(R.id.cm_detail_address);
        this.addressLayout = (View) finder.internalFindViewById(R.id.cm_detail_address_layout);
        this.phoneView = (TextView) finder.internalFindViewById(R.id.cm_detail_phone);
        this.phoneLayout = (View) finder.internalFindViewById(R.id.cm_detail_phone_layout);
        this.typeView = (TextView) finder.internalFindViewById(R.id.cm_detail_type);
        loadContent();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // When the extras or either key is absent, poi and id keep their current values.
        if (extras_!= null) {
            if (extras_.containsKey("tPoi")) {
                this.poi = ((com.belnevia.msc.openapi.map.TPoi) extras_.getSerializable("tPoi"));
            }
            if (extras_.containsKey("id")) {
                this.id = extras_.getLong("id");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras keeps poi and id in step with a replaced Intent. The screen is not
        // reloaded here.
        super.setIntent(newIntent);
        loadExtras();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CMDetailActivity_ .IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CMDetailActivity_ .class);
        }

        /**
         * Starts the screen for a result from the fragment if one is set, otherwise from an
         * Activity context. Any other context can only start it without a result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
         * The point travels as a Serializable extra under "tPoi", the key that loadExtras reads.
         */
        public CMDetailActivity_ .IntentBuilder setPoi(TPoi poi) {
            return (super.extra("tPoi", poi));
        }

    }

}

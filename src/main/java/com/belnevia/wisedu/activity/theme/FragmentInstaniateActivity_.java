/*
 * Generic host for a fragment chosen by class name: IntentBuilder puts the class name and the
 * title into the intent, onCreate instantiates that class into content_frame, and initTitleBar
 * shows the title.
 */
package com.belnevia.wisedu.activity.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import unnamed.ThemePrefs;

/**
 * Shows the fragment named by the "fragmentName" extra under a title bar with the "title" extra.
 * The fragment gets the argument "title" = true, so it hides its own title bar.
 */
public final class FragmentInstaniateActivity_ extends AbsFragmentActivity {

    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        setContentView(R.layout.activity_main);
        // Runs only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment with its arguments, and a new instance would replace it and lose its state.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putBoolean("title", true);
            // Fails at runtime if the name does not resolve to a Fragment class.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragmentName"), args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(title);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, FragmentInstaniateActivity_.class);
        }

        /**
         * Both setters return the builder, so calls chain, for example
         * intent(context).fragmentName(name).title(title).
         */
        public IntentBuilder fragmentName(String fragmentName) {
            return super.extra("fragmentName", fragmentName);
        }

        public IntentBuilder title(String title) {
            return super.extra("title", title);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}

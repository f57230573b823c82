/*
 * Subclass of UriActivity that fills its fields before the activity starts and offers an intent
 * builder for launching it. onCreate makes viewInjector the current notifier scope, injects the
 * shared LauncherHandler_ instance and the "uri" extra, runs the parent's onCreate and then
 * restores the previous scope. Every setContentView variant notifies viewInjector after the
 * content is set. The builder's setUri writes the same "uri" key that readIntentExtras reads, so a
 * value set through the builder arrives in the uri field.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.bean.launcher.LauncherHandler_;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;


public final class UriActivity_ extends com.belnevia.wisedu.activity.UriActivity
    implements HasViews {
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(viewInjector);
    // Injection comes before super.onCreate so that the parent's onCreate already sees
    // launcherHandler and uri set.
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousScope);
  }

  private void injectDependencies(Bundle bundle) {
    launcherHandler = LauncherHandler_.getInstance_(this);
    readIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewInjector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewInjector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewInjector.notifyViewChanged(this);
  }

  public static UriActivityBuilder createBuilder(Context context) {
    return new UriActivityBuilder(context);
  }

  private void readIntentExtras() {
    final Intent intent =  getIntent();
    Bundle extras;
    // When the intent has no extras or no "uri" key, uri keeps its current value instead of being
    // reset to null.
    if (((extras = intent.getExtras()) != null) && extras.containsKey("uri")) {
      uri = extras.getString("uri");
    }
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    // Re-reading here keeps uri in step with a replaced intent; no other part of creation is
    // re-run.
    readIntentExtras();
  }

  public static class UriActivityBuilder extends ActivityIntentBuilder<UriActivityBuilder> {
    private Fragment fragment;

    public UriActivityBuilder(Context context) {
      super(context, UriActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        // Only an Activity can deliver a result. Any other Context falls back to a plain start, so
        // requestCode is dropped and no result comes back.
        if (context instanceof Activity) {
          ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new PostActivityStarter(context);
    }

    public UriActivityBuilder setUri(String uri) {
      return super.extra("uri", uri);
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}

package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.IntentBuilderBase;
import unnamed.ViewFinder;
import unnamed.ContextScope;

public final class UriActivity_ extends com.belnevia.wisedu.activity.UriActivity
    implements ViewFinder {
  private final ContextScope viewInjector = new ContextScope();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ContextScope previousScope = ContextScope.replaceCurrent(viewInjector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    ContextScope.replaceCurrent(previousScope);
  }

  private void injectDependencies(Bundle bundle) {
    launcherHandler = LauncherHandler_.getInstance_(this);
    readIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewInjector.inject(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewInjector.inject(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewInjector.inject(this);
  }

  public static UriActivityBuilder createBuilder(Context context) {
    return new UriActivityBuilder(context);
  }

  private void readIntentExtras() {
    final Intent intent =  getIntent();
    Bundle extras;
    if (((extras = intent.getExtras()) != null) && extras.containsKey("uri")) {
      uri = extras.getString("uri");
    }
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    readIntentExtras();
  }

  public static class UriActivityBuilder extends IntentBuilderBase<UriActivityBuilder> {
    private Fragment fragment;

    public UriActivityBuilder(Context context) {
      super(context, UriActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

    public UriActivityBuilder setUri(String uri) {
      return super.extra("uri", uri);
    }
  }
}

/*
 * Subclass of WebBroswerActivity that supplies its dependencies, loads the layout and moves the
 * share work between threads. onCreate makes viewInjector the current scope, registers this
 * activity as the view listener, and injects the LauncherHandler_ and Visitor_ instances and the
 * signature and webUrl extras. It then runs the parent's onCreate, restores the scope and sets the
 * layout last. That setContentView call notifies viewInjector, which calls onViewChanged, where
 * webView is found and loadPage starts. loadShareInfo runs on BackgroundExecutor, and
 * updateShareButton is posted back to the main looper.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.ProgressWebView;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.BackPressHelper;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class WebBroswerActivity_ extends WebBroswerActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(viewInjector);
    // Extras are read before super.onCreate, so a data URI on the intent, which is read there,
    // replaces the webUrl extra.
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousScope);
    // Comes last because it triggers onViewChanged and so loadPage, which needs the injected
    // fields and the webUrl settled in super.onCreate.
    setContentView(R.layout.activity_web_broswer);
  }

  private void injectDependencies(Bundle bundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    launcherHandler = LauncherHandler_.getInstance_(this);
    visitor = Visitor_.getInstance_(this);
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

  public static WebBroswerActivityBuilder createBuilder(Context context) {
    return new WebBroswerActivityBuilder(context);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On SDK levels below 5 the back key is turned into onBackPressed here. The key event still
    // reaches the parent afterwards.
    if (BackPressHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  private void readIntentExtras() {
    final Intent intent =  getIntent();
    Bundle extras;
    // Each extra is set only when its key is present, so a missing key leaves that field as it
    // was.
    if ((extras = intent.getExtras()) != null) {
      if (extras.containsKey("signature")) {
        signature = extras.getString("signature");
      }
      if (extras.containsKey("webUrl")) {
        webUrl = extras.getString("webUrl");
      }
    }
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    // A new intent refreshes signature and webUrl, but the page is not reloaded here.
    readIntentExtras();
  }

  public static class WebBroswerActivityBuilder extends ActivityIntentBuilder<WebBroswerActivityBuilder> {
    private Fragment fragment;

    public WebBroswerActivityBuilder(Context context) {
      super(context, WebBroswerActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        // Contexts that are not an Activity start without a result, so requestCode is ignored for
        // them.
        if (context instanceof Activity) {
          ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new PostActivityStarter(context);
    }

    public WebBroswerActivityBuilder setSignature(String signature) {
      return super.extra("signature", signature);
    }

    public WebBroswerActivityBuilder setWebUrl(String webUrl) {
      return super.extra("webUrl", webUrl);
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews source) {
    // Runs on every setContentView call, so each call finds the view again and reloads the page.
    webView = (ProgressWebView) source.internalFindViewById(R.id.webview);
    loadPage();
  }

  @Override
  public void updateShareButton() {
    // Posted to the main looper because it is called from the background task in loadShareInfo and
    // changes the title bar.
    mainHandler.post(new Runnable() {

      @Override
      public void run() {
        WebBroswerActivity_.super.updateShareButton();
      }

    });
  }

  @Override
  public void loadShareInfo(final String pageUrl) {
    // The fetch runs on the executor's thread. Any throwable is passed to the default uncaught
    // exception handler instead of ending the task silently.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

      @Override
      public void execute() {
        try {
          WebBroswerActivity_.super.loadShareInfo(pageUrl);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

}

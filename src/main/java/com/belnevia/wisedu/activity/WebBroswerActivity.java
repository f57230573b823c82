/*
 * Shows a web page in a ProgressWebView with a title bar, a share action and file upload support.
 * webView, launcherHandler and visitor are not assigned here; loadPage relies on them being set
 * first, and it configures the view before loading webUrl. Each finished page updates title and
 * webUrl. loadShareInfo then fetches share data, and updateShareButton turns on the share mode,
 * while the share action builds its content from that data with fallbacks from the page. Same-host
 * redirects are reloaded with session headers. A file-chooser request goes through an image pick
 * dialog, and each of its outcomes answers mUploadMsg.
 */
package com.belnevia.wisedu.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.belnevia.msc.core.Session;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.ProgressWebView;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.WebShareBean;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.AppDownloadManager;
import unnamed.ApiLevel;
import unnamed.LaunchCallback;
import unnamed.ImagePickDialog;
import unnamed.UrlTracker;
import unnamed.WebViewUtil;
import unnamed.FileChooserWebChromeClient;
import unnamed.WebShareParser;
import unnamed.ThemePrefs;
import unnamed.ShareHelper;

public class WebBroswerActivity extends AbsActivity implements LaunchCallback, ImagePickDialog.ImagePickDialogListener, FileChooserWebChromeClient.FileChooserCallback {

  private TitleBar titleBar;
  /**
   * Starts as an empty bean so the share button and share action work before any page has
   * finished. It is replaced on each page finish.
   */
  private WebShareBean webShareBean = new WebShareBean();

  ProgressWebView webView;

  Visitor visitor;

  @Inject
  com.belnevia.scc.android.sdk.client.Session session;
  @Inject
  Session cloudSession;

  private ShareHelper share;

  @Inject
  private AppDownloadManager mDownloadManager;

  /**
   * Pending file-chooser callback, null when no upload is waiting. Each path that answers it
   * clears it, so it is answered at most once.
   */
  private ValueCallback<Uri> mUploadMsg;

  String signature;

  LauncherHandler launcherHandler;

  String webUrl;

  String title;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A data URI on the launching intent overrides any webUrl set earlier, for example from an
    // extra.
    Uri uri = getIntent().getData();
    if (uri != null) {
      webUrl = uri.toString();
    }
    share = new ShareHelper(this);
    UrlTracker.track(this, webUrl);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // share is always created in onCreate, so it is non-null here. webView may still be null if no
    // layout was ever set.
    share.release();
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  public void initTitleBar(TitleBar bar) {
    titleBar = bar;
    bar.setMode(3);
    bar.setBackgroundResource(ThemePrefs.getThemeColor(WebBroswerActivity.this));
    bar.setRightActionImage(R.drawable.com_bt_ttb_share);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onBackAction() {
    onBackPressed();
  }

  @Override
  public void onGoAction() {
    setShareContent();
  }

  /**
   * Requires webView to be assigned. Configuration must come before loadUrl so that cookies are
   * cleared and the clients are attached before the first request.
   */
  void loadPage() {
    configureWebView();
    webView.loadUrl(webUrl);
  }

  private void configureWebView() {
    // 会话处理
    clearCookies();

    WebSettings settings = webView.getSettings();
    // 缩放功能
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    // 支持javascript
    settings.setJavaScriptEnabled(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);
    // 允许访问文件
    settings.setAppCacheEnabled(false);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setAllowFileAccess(true);
    settings.setLoadWithOverviewMode(true);
    // 不支持多点触控时显示缩放按钮
    PackageManager pm = this.getPackageManager();
    // For example, a device reporting multitouch gives isTouch true, so the on-screen zoom buttons
    // are hidden; on a device without multitouch they are shown.
    boolean isTouch = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
    if (ApiLevel.supportsDisplayZoomControls()) {
      settings.setDisplayZoomControls(!isTouch);
    }
    if (ApiLevel.supportsOverScrollMode()) {
      webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each navigation resets the title bar to mode 3, which drops the share mode until
        // updateShareButton sets it again for the new page.
        titleBar.setMode(3);
      }

      public void onPageFinished(WebView view, String url) {
        title = view.getTitle();
        // Keeping webUrl at the last finished URL makes the share fallback point at the current
        // page rather than the first one.
        webUrl = url;
        Log.v("WebBroswerActivity", "title:" + title + " url:" + url);

        titleBar.setTitleName(title);
        loadShareInfo(url);
      }

      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
      };

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WebViewUtil.handleSslError(view, handler, error);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When the launcher handler takes the URL it returns true and the WebView does not load
        // it; otherwise the default handling applies.
        boolean flag = launcherHandler.start(WebBroswerActivity.this, url, WebBroswerActivity.this);
        if (!flag) {
          return super.shouldOverrideUrlLoading(view, url);
        }

        return flag;
      }
    });
    webView.setDownloadListener(new DownloadListener() {

      @Override
      public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Log.v("WebBroswerActivity", "mimetype:" + mimetype + "  url:" + url + " contentDisposition:" + contentDisposition);
        try {
          // Any exception while building or queuing the request, such as one from an unparseable
          // URL, is printed and the download is dropped.
          AppDownloadManager.Request request = new AppDownloadManager.Request(Uri.parse(url));
          request.setMimeType(mimetype);
          mDownloadManager.enqueue(request);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    // 同一主机内重定向时附带会话头重新加载
    final String trustedHost = webUrl == null ? null : Uri.parse(webUrl).getHost();
    webView.setRedirectUrlListener(new ProgressWebView.RedirectUrlListener() {
      @Override
      public void onRedirect(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        if (trustedHost == null || !trustedHost.equalsIgnoreCase(host)) {
          view.loadUrl(url, new HashMap<String, String>());
          return;
        }
        Map<String, String> map = new HashMap<String, String>();
        // m-st is sent only while the cloud session is valid; scc-st is always sent for a matching
        // host.
        if (cloudSession.isSessionValid()) {
          map.put("m-st", cloudSession.getToken());
        }
        map.put("scc-st", session.getToken());
        // A non-empty signature extra takes precedence over the session's own signature.
        if (TextUtils.isEmpty(signature)) {
          map.put("m-sign", session.getSignature());
        } else {
          map.put("m-sign", signature);
        }
        view.loadUrl(url, map);
      }
    });
    webView.setOpenFileChooserCallBack(this);// 弹出文件选择菜单
  }

  private void clearCookies() {
    CookieSyncManager.createInstance(this);
    CookieManager cm = CookieManager.getInstance();
    cm.removeAllCookie();
  }

  @Override
  public boolean onUnmatched(Uri uri) {
    int match = UriMatch.match(uri);
    boolean flag = true;
    // Match code 1 closes the page through onBackPressed and reports the URI as handled; every
    // other code returns false.
    switch (match) {
    case 1:
      onBackPressed();
      break;
    default:
      flag = false;
      break;
    }
    return flag;
  }

  @Override
  public boolean onRedirect(Uri uri) {
    return false;
  }

  void loadShareInfo(String pageUrl) {
    // In the subclass this runs off the UI thread, which is why the title bar change goes through
    // updateShareButton.
    webShareBean = WebShareParser.fetchShareInfo(pageUrl);
    Log.v("WebBroswerActivity", "WebShareBean:" + webShareBean);
    updateShareButton();
  }

  @UiThread
  void updateShareButton() {
    // Mode 7 is set only when sharing is available and the page's share data is enabled; otherwise
    // the mode stays as onPageStarted left it.
    if (share.isShare() && webShareBean.isEnabled()) {
      titleBar.setMode(7);
    }
  }

  private void setShareContent() {
    // Each field falls back when it is empty: title and body fall back to the page title, the icon
    // to an empty string, and the URL to the last finished page URL.
    String title = TextUtils.isEmpty(webShareBean.getShareTitle()) ? this.title : webShareBean.getShareTitle();
    String content = TextUtils.isEmpty(webShareBean.getShareBody()) ? this.title : webShareBean.getShareBody();
    String imageUrl = TextUtils.isEmpty(webShareBean.getShareIconUrl()) ? "" : webShareBean.getShareIconUrl();
    String url = TextUtils.isEmpty(webShareBean.getShareUrl()) ? webUrl : webShareBean.getShareUrl();

    visitor.share(share, title, content, imageUrl, url);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    share.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed activity result answers any pending upload with null.
    if (resultCode != Activity.RESULT_OK) {
      if (mUploadMsg != null) {
        mUploadMsg.onReceiveValue(null);
        mUploadMsg = null;
      }
    }
  }

  @Override
  public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
    // Stored before the dialog is shown, so whichever listener fires can answer it.
    this.mUploadMsg = uploadMsg;

    ImagePickDialog dialog = new ImagePickDialog(this);
    dialog.setOnCancelListener(new UploadCancelListener());
    dialog.setItemsFromResource(R.array.menu_image_pick);
    dialog.setOnMenuClickListener(this);
    dialog.show();
  }

  @Override
  public void onMenuClickChanged(ImagePickDialog dialog, int which) {
    // Index 0 goes to the camera and 1 to the gallery; those paths answer later through
    // onReturnImageUri and onReturnBitmap. Any other index answers the upload with null at once.
    switch (which) {
    case 0:
      doCamera();
      return;
    case 1:
      doGallery();
      return;
    }

    if (mUploadMsg != null) {
      mUploadMsg.onReceiveValue(null);
      mUploadMsg = null;
    }
  }

  @Override
  public void onReturnImageUri(String imageUri) {
    // The decoded result arrives in onReturnBitmap, which delivers the file.
    decodeBitmap(imageUri, null);
  }

  @Override
  public void onReturnBitmap(String strUri, ImageView v, Bitmap resBm, File resFile) {
    // Only an existing result file is delivered. Otherwise mUploadMsg is left pending.
    if ((resFile != null) && resFile.exists() && (mUploadMsg != null)) {
      mUploadMsg.onReceiveValue(Uri.fromFile(resFile));
      mUploadMsg = null;
    }
  }

  /**
   * Dismissing the pick dialog without a choice answers the pending upload with null.
   */
  class UploadCancelListener implements DialogInterface.OnCancelListener {

    private UploadCancelListener() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      if (mUploadMsg != null) {
        mUploadMsg.onReceiveValue(null);
        mUploadMsg = null;
      }
    }

  }
}

/*
 * Runs a hybrid page in a WebView and gives it a JavaScript bridge named "android" for title-bar
 * control, HTTP requests, camera and gallery pictures, uploads, downloads, location, maps,
 * sharing, messages and the logged-in user's account data. onCreate reads the page URL from the
 * intent, puts the stored server cookies into the cookie manager, builds the title bar and then
 * loads the page. Most bridge methods take the name of a JavaScript function and answer later by
 * loading "javascript:name(args)". Slow answers (picker results, scans, signatures, uploads) go
 * through the single shared callbackjs field. Pages in the same task share a static activity stack
 * and a "js" preferences file, whose pageChangeFlag tells the previous page to reload when it
 * resumes.
 */
package com.belnevia.jslibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wisedu.oa.SignDocActivity;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.jslibrary.http.HttpTask;
import com.belnevia.jslibrary.http.IHttpResponseListener;
import com.belnevia.jslibrary.http.RequestObject;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;
import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import com.belnevia.scc.api.internal.message.TMessage;
import com.belnevia.scc.api.internal.message.TMessageType;
import com.belnevia.scc.api.internal.message.TSendOption;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.widget.activity.ImageFragmnetActivity;
import com.belnevia.widget.activity.ScannerActivity;
import com.belnevia.widget.views.ProgressWebView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.AppUtils2;
import unnamed.BitmapLoader;
import unnamed.DialogFactory;
import unnamed.ErrorReporter;
import unnamed.FileChooserWebChromeClient;
import unnamed.ImagePickDialog;
import unnamed.JsonParser;
import unnamed.ProgressDialogUtils;
import unnamed.ShareHelper;
import unnamed.ThemePrefs;
import unnamed.WebViewUtil;

/**
 * Each screen is one instance; a bridge call that opens another page starts a new DetailActivity
 * rather than navigating in place. The superclass supplies doCamera, doGallery and decodeBitmap,
 * and the two interfaces receive the picker dialog's choice and the WebView's file-chooser
 * request.
 */
public class DetailActivity extends ImageFragmnetActivity implements
		ImagePickDialog.ImagePickDialogListener, FileChooserWebChromeClient.FileChooserCallback {
	private static final String TAG = "DetailActivity";
	/**
	 * Request code for the location settings screen opened by initGPS; onActivityResult has no
	 * case for it, so a return from settings sends nothing to the page.
	 */
	private static final int REQUEST_CODE_GPS = 0x1001;
	/**
	 * Request code for the scanner; its result goes to callbackjs as a JSON-quoted string.
	 */
	private static final int REQUEST_CODE_DECODE = 0x1002;
	/**
	 * Request code for the signing screen; its result goes to callbackjs inside single quotes
	 * without escaping.
	 */
	private static final int REQUEST_CODE_OA_SIGN = 0x1003;

	/**
	 * Loading one of these URLs into the WebView calls the named global function of the current
	 * page, so a page must define it to react to the button or dialog.
	 */
	public final static String CENTER_BUTTON_CLICK_URL = "javascript:Center()";
	public final static String RIGHT_BUTTON_CLICK_URL = "javascript:Right()";
	public final static String RIGHT_SECOND_BUTTON_CLICK_URL = "javascript:RightSecond()";
	public final static String RIGHT_BUTTON_ADD_URL = "javascript:RightAdd()";
	public final static String DIALOG_RIGHT_BUTTON_CLICK_URL = "javascript:clickConfirm()";
	/**
	 * Loaded by onResume when another page has set pageChangeFlag to "1".
	 */
	public final static String RELOAD = "javascript:refreshPage()";
	/**
	 * Static, so it holds the cookie string read back from the cookie manager by the most recently
	 * created instance.
	 */
	public static String hyCookie = "";
	ImageView backImg, closeImg;
	TextView mTitleButtonRight;
	LinearLayout mProgressBar, mTitleButtonRightLayout;
	WebView mWebView;
	String mTitle = "";
	String mUrl = "";
	String mSignature="";
	protected ViewGroup titleBar;
	TextView mTileView;
	RelativeLayout webView_Layout, network_error_Layout;
	/**
	 * callbackjs is one slot for every asynchronous request: a second request started before the
	 * first one answers replaces the name, and the earlier answer goes to the later function.
	 */
	String callbackjs = "", callbackparms = "";
	/**
	 * File-chooser callback from the WebView; it must be answered exactly once, with a URI or with
	 * null, which is why each path that ends the choice clears it.
	 */
	private ValueCallback<Uri> mUploadMsg;
	private LocationClient mLocationClient;
	private MyLocationListener mLocationListener;
	/**
	 * Receives the next fix from MyLocationListener; set just before each location request, so the
	 * latest request decides where the fix goes.
	 */
	private MyLocationResultListener resultLT;
	/**
	 * Cookie strings split from the stored login cookies on "##"; stays null when none are stored.
	 */
	public String[] mCookie = null;
	public String webPortals = "", webDomain = "", apiUrlStr = "";
	private ShareHelper share;
	/**
	 * Set before each picture request; true sends the image through decodeBitmap and
	 * onReturnBitmap, false sends the plain path straight to callbackjs.
	 */
	private boolean isCompress;
	/**
	 * Accumulates upload results for uploadPhoto; reset at the start of each call and shared by
	 * every call in progress.
	 */
	private String pictureId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters: mUrl must be read before setWebView, webDomain and webPortals must
		// exist before setWebViewCookie, and findView must run before initTitleView, which reads
		// titleBar.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.detail);
		getIntentData();
		apiUrlStr = getDomain();
		webDomain = Utility.toSplitDomain(apiUrlStr);
		webPortals = Utility.toSplitPortals(apiUrlStr);
		share = new ShareHelper(this);
		setWebViewCookie(webPortals);
		findView();
		initTitleView();
		initClick();
		showWebViewLayout();
		setWebView();
		addActivity(this);
	}

	/**
	 * Static, so it lists the DetailActivity screens of the whole process, oldest at index 0; each
	 * one is pushed in onCreate and removed in onDestroy.
	 */
	private static Stack<Activity> activityStack = new Stack<Activity>();

	public void addActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
		}
	}

	public void getIntentData() {
		// The "html" extra is required: replace on a null mUrl throws, so the activity cannot
		// start without it.
		mUrl = getIntent().getStringExtra("html");
		mTitle = getIntent().getStringExtra("titletext");
		mSignature = getIntent().getStringExtra("signature");
		File mFile = new File(mUrl.replace("file://", ""));
		Log.d(TAG, "mFile --> " + mFile.exists());
		Log.d(TAG, "mUrl: " + mUrl);
	}

	private void findView() {
		titleBar = (ViewGroup) findViewById(R.id.layout_top);
		mWebView = (WebView) findViewById(R.id.detail_webview);
		mProgressBar = (LinearLayout) findViewById(R.id.detail_progress);
		webView_Layout = (RelativeLayout) findViewById(R.id.detail_webview_layout);
		network_error_Layout = (RelativeLayout) findViewById(R.id.detail_network_error_layout);
	}

	@SuppressLint("NewApi")
	private void setWebView() {
		// Only http or https pages show the progress bar; onPageFinished hides it again.
		if (mUrl != null && mUrl.startsWith("http")) {
			mProgressBar.setVisibility(View.VISIBLE);
		}
		try {
			// callbackparms is the query string that openWebView split off the caller's URL, and
			// getCallbackParams hands it back to the page.
			callbackparms = getIntent().getStringExtra("callbackparms");
		} catch (Exception e) {

		}
		WebSettings webSettings = mWebView.getSettings();

		webSettings.setJavaScriptEnabled(true);

		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setAllowFileAccess(true);
		webSettings.setDomStorageEnabled(true);
		// 文件访问
		if (getMethodIsExit(webSettings.getClass(),
				"setAllowFileAccessFromFileURLs")
				&& getMethodIsExit(webSettings.getClass(),
						"setAllowUniversalAccessFromFileURLs")) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		// 设置WebView是否允许第三方Cookie
		if (Build.VERSION.SDK_INT > 19) {
			if (getMethodIsExit(webSettings.getClass(),
					"setAcceptThirdPartyCookies")) {
				try {
					Method method = webSettings.getClass().getDeclaredMethod(
							"setAcceptThirdPartyCookies",
							new Class<?>[] { boolean.class });
					method.invoke(webSettings,
							new Object[] { Boolean.valueOf(true) });
				} catch (Exception localException) {
					localException.printStackTrace();
				}
			}
		}
		// The bridge hands out the user's password, token and cookies: only the app's own pages
		// (the hybrid apps' files and the campus server's pages) get it.
		if (isAppPage(mUrl)) {
			// This method can run again from the network-error retry, which adds the same object
			// under the same name again.
			mWebView.addJavascriptInterface(this, "android");
		}
		mWebView.setVisibility(View.VISIBLE);
		mWebView.requestFocus();
		// showAlert installs the download listener and WebViewClient before loadUrl, so the first
		// navigation already goes through the URL rules and error handling.
		showAlert();
		mWebView.loadUrl(mUrl);
		// setupWebView runs after loadUrl has been issued.
		WebViewUtil.setupWebView(mWebView);
	}

	private boolean isAppPage(String url) {
		// A page counts as the app's own when it is a local file or its URL starts with the
		// "domain" metadata value plus "/". The test is a plain prefix, so any URL beginning with
		// that text matches.
		return url.startsWith("file://") || url.startsWith(getServerUrl());
	}

	/**
	 * Returns true as soon as a declared method has that name; parameter types are not compared,
	 * so any overload matches.
	 */
	public boolean getMethodIsExit(Class cl, String mName) {
		boolean mBool = false;
		Method[] mMethods = cl.getDeclaredMethods();
		for (Method mm : mMethods) {
			if (mName.equals(mm.getName())) {
				mBool = true;
				break;
			}
		}
		return mBool;
	}

	private void initTitleView() {
		backImg = (ImageView) findViewById(R.id.detail_left_button_img);
		closeImg = (ImageView) findViewById(R.id.detail_left_button_img_close);
		mTileView = (TextView) findViewById(R.id.detail_title);
		mTileView.setText(mTitle);
		mTitleButtonRightLayout = (LinearLayout) findViewById(R.id.detail_right_button_layout);
		mTitleButtonRight = (TextView) findViewById(R.id.detail_right_button);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
		// The title bar is hidden for a logged-in user, leaving the page to draw its own bar;
		// backImg and the other views are still wired up.
		if (AbsApplication.getInstance().isLoggedIn()) {
			titleBar.setVisibility(View.GONE);
		}
	}

	private void initClick() {
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		closeImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTitleButtonRightLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicking the right button calls the page's Right() function.
				mWebView.loadUrl(RIGHT_BUTTON_CLICK_URL);
			}
		});
	}

	@JavascriptInterface
	public void setLeftBtnGoHistory() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				backImg.setImageResource(R.drawable.com_tit_bt_back);
				backImg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mWebView != null && mWebView.canGoBack()) {
							mWebView.goBack();
							// After a step back the close button is shown, so the user can leave
							// the screen at once instead of going back page by page.
							closeImg.setVisibility(View.VISIBLE);
						} else {
							onBackPressed();
						}
					}
				});
			}
		});
	}

	@JavascriptInterface
	public void setRightBtnVisible(final boolean isVisible) {
		// Bridge methods run off the UI thread, so this one and the other view setters post their
		// change to a view.
		mTitleButtonRightLayout.post(new Runnable() {

			@Override
			public void run() {
				if (isVisible) {
					mTitleButtonRightLayout.setVisibility(View.VISIBLE);
				} else {
					mTitleButtonRightLayout.setVisibility(View.GONE);
				}
			}
		});

	}

	@JavascriptInterface
	public void setRightBtnText(final String text) {
		mTitleButtonRight.post(new Runnable() {
			@Override
			public void run() {
				mTitleButtonRight.setText(text);
			}
		});

	}

	@JavascriptInterface
	public void setRightBtnImage(final String imgSrc) {
		// imgSrc is relative to the app's local web-app folder; BitmapFactory.decodeFile returns
		// null for a missing file, which leaves an empty background instead of throwing.
		final String imgSDPath = FilePathManager.getFileJsAppPath(getApplicationContext()) + "/"
				+ imgSrc;
		Log.d(TAG, imgSDPath);
		mTitleButtonRightLayout.post(new Runnable() {

			@Override
			public void run() {
				Bitmap bitmap;
				try {
					Log.d(TAG, "mTitleButtonRight visible ");
					bitmap = BitmapFactory.decodeFile(imgSDPath);
					BitmapDrawable mBitmapDrawable = new BitmapDrawable(
							getResources(), bitmap);
					mTitleButtonRight.setBackgroundDrawable(mBitmapDrawable);
				} catch (Exception e) {
					Log.e(TAG, "e--->" + e.getMessage());
				}
			}
		});

	}

	@JavascriptInterface
	public void setProgressBar(boolean b) {
		// Hiding waits one second while showing is posted with no delay, so a show issued within
		// that second is undone when the pending hide runs.
		if (!b) {
			mProgressBar.postDelayed(new Runnable() {
				@Override
				public void run() {
					mProgressBar.setVisibility(View.GONE);
				}
			}, 1000);
		} else {
			mProgressBar.postDelayed(new Runnable() {
				@Override
				public void run() {
					mProgressBar.setVisibility(View.VISIBLE);
				}
			}, 0);
		}
	}

	@JavascriptInterface
	public void gotoRootDetail() {
		// Finishes every tracked screen except index 0, the oldest. With three screens it finishes
		// indices 2 and 1, and the first screen becomes visible.
		for (int i = activityStack.size() - 1; i > 0; i--) {
			activityStack.get(i).finish();
		}
	}

	private void showWebViewLayout() {
		webView_Layout.setVisibility(View.VISIBLE);
		network_error_Layout.setVisibility(View.GONE);

	}

	/**
	 * The retry icon checks the network again: it either reloads through setWebView or shows this
	 * layout again.
	 */
	private void showNetworkerrorLayout() {
		Toast.makeText(this, R.string.exception_no_network, Toast.LENGTH_SHORT)
				.show();
		webView_Layout.setVisibility(View.GONE);
		network_error_Layout.setVisibility(View.VISIBLE);
		network_error_Layout
				.findViewById(R.id.detail_network_error_layout_img)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (Utility.CheckNetwork(DetailActivity.this)) {
							showWebViewLayout();
							setWebView();
						} else {
							showNetworkerrorLayout();
						}

					}
				});
	}

	@JavascriptInterface
	public void openWebView(String jsURL, int titletype, String titleText) {
		if (jsURL.startsWith("res:")) {
			String[] temp = jsURL.split("res:");
			jsURL = "file://" + FilePathManager.getFileJsAppPath(getApplicationContext()) + "/"
					+ temp[1];
		} else if (jsURL.startsWith("server:")) {
			jsURL = "";
		} else if (!jsURL.startsWith("http:") && !jsURL.startsWith("https:")) {
			jsURL = "file://" + FilePathManager.getFileJsAppPath(getApplicationContext()) + "/"
					+ jsURL;
		}
		Log.d(TAG, "jsURL: " + jsURL);
		String[] ps = jsURL.split("\\?");
		callbackparms = ps[ps.length - 1];
		Intent intent = new Intent(this, DetailActivity.class);
		intent.putExtra("html", ps[0]);
		intent.putExtra("titletype", titletype);
		intent.putExtra("titletext", titleText);
		intent.putExtra("callbackparms", callbackparms);
		startActivity(intent);
	}

	@JavascriptInterface
	public String getCallbackParams() {
		return callbackparms;
	}

	@JavascriptInterface
	public void setTitleTxt(final String title) {
		mTileView.post(new Runnable() {
			public void run() {
				System.out.println("setTitle");
				mTileView.setText(title);
			}
		});
	}

	/**
	 * type must be "get" or "post"; any other value sends nothing, although callbackjs has already
	 * been changed. A URL shorter than four characters makes substring throw.
	 */
	@JavascriptInterface
	public void getJsonByGet(String url, final String jscallback, String type) {
		if (Utility.CheckNetwork(this)) {
			callbackjs = jscallback;
			// Relative URLs are prefixed with getServerUrl(). For example "api/list" becomes
			// "<domain>/api/list".
			if (!url.substring(0, 4).equals("http")) {
				url = getServerUrl() + url;
			}
			Log.e(TAG, "getJsonByGet: " + url);
			HashMap<String, String> keyValues = new HashMap<String, String>();
			RequestObject requestObject = new RequestObject(this, url,
					keyValues);

			if (type.equals("get")) {
				new HttpTask().start(requestObject, 1,
						HttpTask.REQUEST_TYPE_GET, new IHttpResponseListener() {
							@Override
							public void doHttpResponse(String json) {
								Log.d(TAG, json);
								if (callbackjs != null && mWebView != null) {
									// The GET response is pasted into the script as raw
									// JavaScript, so it must be a valid expression such as JSON;
									// the POST branch below wraps it in single quotes instead.
									mWebView.loadUrl("javascript:" + jscallback
											+ "(" + json + ")");
								}
							}

							@Override
							public void onError(String errStr) {
								Log.d(TAG, errStr != null ? errStr : "");
							}
						});
			} else if (type.equals("post")) {
				new HttpTask().start(requestObject, 1,
						HttpTask.REQUEST_TYPE_POST, new IHttpResponseListener() {
							@Override
							public void doHttpResponse(String json) {
								Log.d(TAG, json);
								if (callbackjs != null && mWebView != null) {
									mWebView.loadUrl("javascript:" + jscallback
											+ "('" + json + "')");
								}
							}

							@Override
							public void onError(String errStr) {
								Log.d(TAG, errStr);
							}
						});
			}

		} else {
			showToast(getString(R.string.err_nonetwork));
		}
	}

	@JavascriptInterface
	public void callSystemAbility(String uri) {
		Log.d(TAG, "callSystemAbility url : " + uri);
		if (uri != null) {
			if (uri.startsWith("tel:")) {
				// 拨打电话
				String[] temp = uri.split("tel:");
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ temp[1]));
				startActivity(intent);
			} else if (uri.startsWith("sms:")) {
				// 发送短信
				String[] temp = uri.split("sms:");
				// 分割出是电话号码。
				Uri smsToUri = Uri.parse("smsto:" + temp[1]);
				// 创建短信的intent对象。
				Intent mIntent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
				// 跳转到能处理该uri数据的activity。
				startActivity(mIntent);
			} else if (uri.startsWith("mailto:")) {
				// 发送邮件
				Uri mailto = Uri.parse("mailto:" + uri.split("mailto:")[1]);
				Intent it = new Intent(Intent.ACTION_SENDTO, mailto);
				startActivity(it);
			}
		}
	}
	
	@JavascriptInterface
	public boolean checkInternetConnected(){
		return Utility.CheckNetwork(this);
	}

	/**
	 * 调用系统摄像头
	 * 
	 * @param callback
	 *            ：返回值的回调
	 * @param size
	 *            ：取图方式标志，2=压缩
	 */
	@JavascriptInterface
	public void callSysCamera(String callback, int size) {
		Log.d(TAG, "callSysCamera : " + callback + " flag : " + size);
		this.callbackjs = callback;
		isCompress = false;
		// The size flags map as follows: 0 calls plain doCamera(); 1 calls doCamera(2); 2 turns on
		// compression and then calls doCamera(); any other value acts like 0. callSysAlbum maps
		// the same flags onto doGallery.
		if (size == 0) {
			doCamera();
		} else if (size == 1) {
			doCamera(2);
		} else if (size == 2) {
			isCompress = true;
			doCamera();
		} else {
			doCamera();
		}
	}

	/**
	 * 调用系统相册
	 * 
	 * @param callback
	 *            ：返回值的回调
	 * @param size
	 *            ：取图方式标志，2=压缩
	 */
	@JavascriptInterface
	public void callSysAlbum(String callback, int size) {
		Log.d(TAG, "callSysAlbum : " + callback + " flag : " + size);
		this.callbackjs = callback;
		isCompress = false;
		if (size == 0) {
			doGallery();
		} else if (size == 1) {
			doGallery(2);
		} else if (size == 2) {
			isCompress = true;
			doGallery();
		} else {
			doGallery();
		}
	}

	@JavascriptInterface
	public void setKeyValue(String key, String value) {
		// Stores the value in the private "js" preferences. The same file holds pageChangeFlag, so
		// writing that key from the page also controls onResume.
		SharedPreferences mSharedPreferences = getSharedPreferences("js",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSharedPreferences.edit();
		mEditor.putString(key, value);
		mEditor.commit();
	}

	@JavascriptInterface
	public String getKeyValue(String key) {
		SharedPreferences mSharedPreferences = getSharedPreferences("js",
				Context.MODE_PRIVATE);
		return mSharedPreferences.getString(key, "");
	}

	@JavascriptInterface
	public void goBack() {
		SharedPreferences mSharedPreferences = getSharedPreferences("js",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSharedPreferences.edit();
		mEditor.putString("pageChangeFlag", "1");// 设前一页面需要刷新
		mEditor.commit();
		onBackPressed();
	}

	@JavascriptInterface
	public void showAlert() {
		mWebView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				String fileName = URLUtil.guessFileName(url, contentDisposition,
						mimetype);
				// URLUtil may return a percent-encoded name, so it is decoded before it becomes
				// the local file name.
				fileName = URLDecoder.decode(fileName);// 解码
				downLoadFile(url, "", fileName, "");
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean result = false;

				if (url.startsWith("mailto:") || url.startsWith("geo:")
						|| url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					startActivity(intent);
					result = true;
				} else if (url.startsWith("http") && isAppPage(mUrl) && !isAppPage(url)) {
					// Another site would get this page's bridge: it opens in the browser.
					toSysBrowser(url);
					result = true;
				} else {
					result = super.shouldOverrideUrlLoading(view, url);
				}
				return result;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d(TAG, " onPageFinished --> url: " + url);
				if (mProgressBar != null
						&& mProgressBar.getVisibility() == View.VISIBLE) {
					mProgressBar.setVisibility(View.GONE);
				}
				// The page's own title is used only when neither the intent nor setTitleTxt has
				// set one.
				if (TextUtils.isEmpty(mTileView.getText())) {
					mTileView.setText(view.getTitle());
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.d(TAG, " onPageStarted --> url: " + url);
			};

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				Log.d(TAG, " onReceivedSslError --> error: " + error.toString());
				WebViewUtil.handleSslError(view, handler, error);
				if (mProgressBar != null
						&& mProgressBar.getVisibility() == View.VISIBLE) {
					mProgressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Any load error replaces the whole page with the network-error layout, including
				// errors from subresources on older platform versions, where this callback is
				// used.
				showNetworkerrorLayout();
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.d(TAG, " onReceivedError --> errorCode: " + errorCode);
			}
		});
		// File-chooser requests from the page arrive in openFileChooserCallBack only when the
		// layout's view is a ProgressWebView.
		if (mWebView instanceof ProgressWebView) {
			((ProgressWebView) mWebView).setOpenFileChooserCallBack(this);
		}
	}

	@JavascriptInterface
	public void alert(String msg) {
		showToast(msg);
	}

	@JavascriptInterface
	public String getUuid() {
		// Returns the device ID, or null when the telephony service refuses, for example when the
		// permission is missing and it throws.
		TelephonyManager TelephonyMgr = (TelephonyManager) getWindow()
				.getContext().getSystemService(TELEPHONY_SERVICE);
		String szImei = null;
		try {
			szImei = TelephonyMgr.getDeviceId();
		} catch (Exception e) {
			Log.i("error", e.getMessage());
		}
		return szImei;
	}

	@JavascriptInterface
	public void toSysBrowser(String suri) {
		if (suri != null && !suri.equals("")) {
			Uri uri = Uri.parse(suri);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}
	}

	@JavascriptInterface
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		// Reads the file path from the first row of the media store's DATA column; an empty result
		// makes getString throw.
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Returns false and opens the location settings screen when the GPS provider is off. The
	 * caller then gives up, and the page only gets an answer on a later call.
	 */
	private boolean initGPS() {
		boolean mIsOPen = true;
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (!locationManager
				.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			Toast.makeText(this, "打开GPS", Toast.LENGTH_SHORT).show();
			startActivityForResult(new Intent(
					"android.settings.LOCATION_SOURCE_SETTINGS"),
					REQUEST_CODE_GPS);
			mIsOPen = false;
		}
		return mIsOPen;
	}

	@JavascriptInterface
	public void getXY(final String callback) {
		if (!initGPS()) {
			return;
		}
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location location = locationManager
				.getLastKnownLocation(locationManager.NETWORK_PROVIDER);
		if (location == null) {
			getMyLocation(callback, true);
		} else {
			float precision = location.getAccuracy();
			final String x = location.getLongitude() + "";// 经度
			final String y = location.getLatitude() + "";// 纬度
			Log.v("geo", x + "____" + y);
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mWebView.loadUrl("javascript:" + callback + "('" + x
							+ "','" + y + "')");
				}
			});

		}

	}

	@JavascriptInterface
	public void showToast(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), text,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every screen that resumes while pageChangeFlag is "1" reloads its page and resets the
		// flag to "0". The first screen to resume consumes it, so only one screen refreshes.
		SharedPreferences mSharedPreferences = getSharedPreferences("js",
				Context.MODE_PRIVATE);
		String pageChangeFlag = mSharedPreferences.getString("pageChangeFlag",
				"");
		if (pageChangeFlag.equals("1")) {
			mWebView.loadUrl(RELOAD);
			SharedPreferences mySharedPreferences = getSharedPreferences("js",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor mEditor = mySharedPreferences.edit();
			mEditor.putString("pageChangeFlag", "0");
			mEditor.commit();
		}
	}

	@Override
	public void onDestroy() {
		// mWebView is set to null here; callbacks that answer later check for null first, and the
		// ones that don't would throw after destroy.
		if (mWebView != null) {
			mWebView.stopLoading();
			mWebView.clearHistory();
			mWebView.clearCache(true);
			mWebView = null;
		}
		System.gc();
		super.onDestroy();
		removeActivity(this);
		// Stops any location request that is still running, so the SDK stops calling into a
		// destroyed screen.
		unRegisterLocationListener();
		share.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The delete key is reported as not handled and never reaches the superclass; every other
		// key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			return false;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@JavascriptInterface
	public void showAlertDialog(final String title, String message) {
		// The dialog's confirm button closes it and calls the page's clickConfirm().
		Utility.showCustomDialog(this, title, message, new View.OnClickListener() {
			@JavascriptInterface
			@Override
			public void onClick(View v) {
				Utility.closeCustomDialog();
				mWebView.loadUrl(DIALOG_RIGHT_BUTTON_CLICK_URL);
			}
		});
	}

	@JavascriptInterface
	public String getUserName() {
		String mIdsNo = AbsApplication.getInstance().getIdsNo();
		Log.d(TAG, "getUserName--> " + mIdsNo);
		return mIdsNo;
	}

	@JavascriptInterface
	public String getPassword() {
		String mPassword = AbsApplication.getInstance().getPassword();
		Log.d(TAG, "getPassword--> ");
		return mPassword;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult requestCode" + requestCode
				+ " resultCode:" + resultCode + " callbackjs:" + callbackjs);
		// The share helper sees every result first, so results from its own requests are also
		// handled here.
		share.onActivityResult(requestCode, resultCode, data);
		String result = "";
		switch (requestCode) {
		case REQUEST_CODE_DECODE:
			// A missing data intent gives an empty result; data with no extras would make
			// getExtras() return null and throw.
			result = data == null ? "" : data.getExtras().getString("result");
			mWebView.loadUrl("javascript:" + callbackjs + "(" + JSONObject.quote(result) + ")");
			break;
		case REQUEST_CODE_OA_SIGN:
			result = data == null ? "" : data.getExtras().getString("result");
			mWebView.loadUrl("javascript:" + callbackjs + "('" + result + "')");
			break;
		}
		// Any result other than OK cancels a pending file chooser with null, so the WebView can
		// open the chooser again. Successful picks are answered from onReturnBitmap instead.
		if (resultCode != Activity.RESULT_OK) {
			if (mUploadMsg != null) {
				mUploadMsg.onReceiveValue(null);
				mUploadMsg = null;
			}
		}
	}

	// 获取json 数据一
	@JavascriptInterface
	public void getJsonByPost(String url, final String jscallback, String json) {
		callbackjs = jscallback;
		HashMap<String, String> keyValues = new HashMap<String, String>();
		JSONObject obj = null;
		// Text that is not a JSON object becomes an empty object, so the request still goes out
		// with no parameters.
		try {
			obj = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (obj == null) {
			obj = new JSONObject();
		}

		Iterator<String> iter = obj.keys();

		while (iter.hasNext()) {
			String key = iter.next();
			// optString turns nested objects, arrays and numbers into their text form, so
			// {"a":1,"b":{"c":2}} posts a=1 and b={"c":2}.
			String value = obj.optString(key);
			keyValues.put(key, value);
		}
	    String mUrl = url.replace(" ", "");
		RequestObject requestObject = new RequestObject(this, mUrl, keyValues);

		new HttpTask().start(requestObject, 1, HttpTask.REQUEST_TYPE_POST,
				new IHttpResponseListener() {
					@Override
					public void doHttpResponse(String json) {
						if (callbackjs != null && mWebView != null) {
							mWebView.loadUrl("javascript:" + jscallback + "("
									+ json + ")");
						}
					}

					@Override
					public void onError(String errStr) {
						Log.d(TAG, errStr);
					}
				});

	}

	@JavascriptInterface
	public void refreshPrevPage() {
		SharedPreferences mSharedPreferences = getSharedPreferences("js",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSharedPreferences.edit();
		mEditor.putString("pageChangeFlag", "1");// 设前一页面需要刷新
		mEditor.commit();
	}

	/**
	 * 定位当前城市
	 * 
	 * @param callback
	 */
	@JavascriptInterface
	public void getCityName(final String callback) {
		Log.d(TAG, "getCityCode-----------> ");
		// initMyLocationClient builds a client only when none exists, and
		// unRegisterLocationListener throws it away on success, so each successful lookup starts
		// with a new client.
		initMyLocationClient();
		setMyLocationResultListener(new MyLocationResultListener() {
			@Override
			public void locationResult(BDLocation location) {
				if (location != null) {
					// The listener is removed before answering, so a later fix cannot call this
					// callback a second time.
					unRegisterLocationListener();
					final String cityCode = location.getCity();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mWebView.loadUrl("javascript:" + callback + "('"
									+ cityCode + "')");
						}
					});
					Log.d(TAG, "cityCode=  " + cityCode);
				} else {
					Log.e(TAG, "location=  null ");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mWebView.loadUrl("javascript:" + callback
									+ "('null')");
						}
					});

				}
			}

			@Override
			public void locationError() {
				Log.e(TAG, "locationError");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mWebView.loadUrl("javascript:" + callback + "('null')");
					}
				});
			}
		});
		startMyLocation();
	}

	/**
	 * 定位当前地理坐标
	 * 
	 * @param callback
	 */
	@JavascriptInterface
	public void getMyLocation(final String callback) {
		getMyLocation(callback, false);
	}

	/**
	 * With xy the callback gets getXY's answer: longitude, then latitude, in degrees.
	 */
	private void getMyLocation(final String callback, final boolean xy) {
		Log.d(TAG, "getMyLocation-----------> ");
		initMyLocationClient();
		setMyLocationResultListener(new MyLocationResultListener() {
			@Override
			public void locationResult(BDLocation location) {
				Log.d(TAG, "locationResult-----------> ");
				if (location != null) {
					unRegisterLocationListener();
					// With xy set, X is longitude and Y is latitude in degrees. Without it, X is
					// latitude times 1E6 and Y is longitude times 1E6, so latitude 31.23 and
					// longitude 121.47 arrive as '3.123E7','1.2147E8'. Java prints doubles this
					// large in E notation.
					final double locationX = xy ? location.getLongitude() : location.getLatitude() * 1E6;
					final double locationY = xy ? location.getLatitude() : location.getLongitude() * 1E6;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mWebView.loadUrl("javascript:" + callback + "('"
									+ locationX + "','" + locationY + "')");
						}
					});
				} else {
					// On failure only a toast is shown; the page's callback is not called.
					showToast("定位失败");
				}
			}

			@Override
			public void locationError() {
				showToast("定位失败");
			}
		});
		startMyLocation();
	}

	@JavascriptInterface
	public void uploadPhoto(final String[] json, final String jscallback) {
		if (json != null) {
			pictureId = "";
			ProgressDialogUtils.showLoading(this);
			final String fsUrl = AppUtils2.getMetaString(this, "fsUrl");
			// Held in a one-element array so the anonymous handlers can increment it; the answer
			// is posted when the count reaches json.length.
			final int[] finished = { 0 };
			// Posted once every picture has finished, uploaded or not.
			final Runnable answer = new Runnable() {
				@Override
				public void run() {
					mWebView.loadUrl("javascript:" + jscallback + "('" + pictureId + "')");
				}
			};
			for (final String url : json) {
				try {
					File file = new File(url);
					RequestParams params = new RequestParams();
					params.put("file", file);
					params.put("bizKey", "cview-img");
					HttpClientFactory.getAsyncHttpClient().post(getFsUrl(),
							params, new TextHttpResponseHandler() {
								@Override
								public void onSuccess(int statusCode,
										Header[] headers, String responseString) {
									UploadEntity uploadEntity = JsonParser
											.getInstance().fromJson(
													responseString,
													UploadEntity.class);
									// An unparsable response adds nothing to pictureId but still
									// counts as finished.
									if (uploadEntity != null) {
										pictureId += fsUrl + "/cview-img/"
												+ uploadEntity.getId() + "@";
									}
									if (++finished[0] >= json.length) {
										ProgressDialogUtils.hideLoading();
										mWebView.post(answer);
									}
								}

								@Override
								public void onFailure(int statusCode,
										Header[] headers,
										String responseString, Throwable throwable) {
									// A single failed upload hides the loading dialog even while
									// other uploads are still running.
									ProgressDialogUtils.hideLoading();
									Log.d(TAG, "上传图片操作失败!");
									if (++finished[0] >= json.length) {
										mWebView.post(answer);
									}
								}
							});
				} catch (Exception e) {
					// A path that throws while the request is being built counts as finished, but
					// this branch does not check the total, so only a later upload's handler can
					// post the answer.
					finished[0]++;
					ProgressDialogUtils.hideLoading();
					e.printStackTrace();
					showToast("文件不存在(" + url + ")");
				}
			}
		}
	}

	/**
	 * Shape of the upload server's JSON reply for JsonParser; only the id field is read.
	 */
	class UploadEntity implements Serializable {
		private long id;

		private UploadEntity() {
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}
	}

	/**
	 * 文件下载
	 * 
	 * @param url
	 *            文件下载路径
	 * @param filePath
	 *            本地存放路径
	 * @param fileName
	 *            本地文件名称
	 */
	@JavascriptInterface
	public void downLoadFile(final String url, final String filePath,
			final String fileName, final String jscallback) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				downLoadFile(url, filePath, fileName, jscallback, "");
			}
		});
	}

	public void downLoadFile(String url, String filePath,
			final String fileName, final String jscallback,
			final String fileExtension) {
		Log.d(TAG, "url: " + url);
		// Files are saved under the web-app folder plus filePath. The callback receives that
		// folder, not the full path of the file.
		final String _filePath = FilePathManager.getFileJsAppPath(getApplicationContext()) + "/"
				+ filePath;
		Utility.showLoadingDialog(this,
				getString(R.string.public_data_upload));
		FileManager.getInstance().downLoadFile(this, url, _filePath, fileName,
				new FileManager.downloadListener() {

					@Override
					public void downloading() {
					}

					@Override
					public void downloadSuccess(File mFile) {
						if (!TextUtils.isEmpty(jscallback)) {
							mWebView.loadUrl("javascript:" + jscallback + "('"
									+ _filePath + "')");
						}
						showToast(getString(R.string.public_download_path)
								+ "\n" + _filePath);
						try {
							String fileType = Utility.getMIMEType(mFile,
									fileExtension);
							// The file is opened in a viewer only when a MIME type is found for
							// it. A viewer that cannot be started leads to the error toast, and
							// the finally block closes the loading dialog in every case.
							if (fileType != null) {
								Log.d(TAG, "fileType ---> " + fileType);
								Uri path = Uri.fromFile(mFile);
								Intent intent = new Intent(
										Intent.ACTION_VIEW);
								intent.addCategory(Intent.CATEGORY_DEFAULT);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.setDataAndType(path, fileType);
								DetailActivity.this.startActivity(intent);
							}
						} catch (Exception e) {
							Log.e(TAG, "downloadSuccess e---> " + e.getMessage());
							showToast(getString(R.string.public_open_err));
						} finally {
							Utility.closeLoadingDialog();
						}
					}

					@Override
					public void downloadErr() {
						Utility.closeLoadingDialog();
						showToast(getString(R.string.public_download_err));
					}
				});
	}

	@JavascriptInterface
	public void twoDimension(String jscallback) {
		// The scanned text comes back through onActivityResult under REQUEST_CODE_DECODE.
		this.callbackjs = jscallback;
		try {
			Intent decodeIntent = new Intent(this, ScannerActivity.class);
			startActivityForResult(decodeIntent, REQUEST_CODE_DECODE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public int getCurrLan() {
		return Utility.getLanguge(this);
	}

	/**
	 * 初始化定位客户端
	 */
	public void initMyLocationClient() {
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(this);
			mLocationListener = new MyLocationListener();
			mLocationClient.registerLocationListener(mLocationListener);
			LocationClientOption option = new LocationClientOption();
			// Asks the SDK for full address data, which getCityName needs, and for coordinates of
			// type "bd09ll".
			option.setAddrType("all");
			option.setCoorType("bd09ll");
			mLocationClient.setLocOption(option);
		}
	}

	/**
	 * 初始化定位客户端
	 * 
	 * @param option
	 */
	public void initMyLocationClient(LocationClientOption option) {
		// This option is used only when no client exists yet; if one is already built, the option
		// is ignored.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(this);
			mLocationListener = new MyLocationListener();
			mLocationClient.registerLocationListener(mLocationListener);
			mLocationClient.setLocOption(option);
		}
	}

	public void setMyLocationResultListener(MyLocationResultListener resultLT) {
		this.resultLT = resultLT;
	}

	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Every fix goes to whichever listener was set last. An exception, such as one thrown
			// because no listener has been set, is only logged.
			try {
				if (location != null)
					resultLT.locationResult(location);
				else
					resultLT.locationError();
			} catch (Exception ee) {
				Log.e(TAG, "MyLocationListener ee-> " + ee.getMessage());
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {

		}
	}

	@JavascriptInterface
	public void startMyLocation() {
		if (mLocationClient != null) {
			mLocationClient.start();
			mLocationClient.requestLocation();
		}
	}

	/**
	 * Sets the client to null after stopping it, so the next request builds a new client with
	 * fresh options.
	 */
	public void unRegisterLocationListener() {
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(mLocationListener);
			mLocationClient.stop();
			mLocationClient = null;
		}
	}

	public interface MyLocationResultListener {
		/**
		 * 返回定位结果
		 * 
		 * @param location
		 */
		void locationResult(BDLocation location);

		void locationError();
	}

	@Override
	public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg,
			String acceptType) {
		this.mUploadMsg = uploadMsg;

		ImagePickDialog mImagePick = new ImagePickDialog(this);
		mImagePick.setOnCancelListener(new ReOnCancelListener());
		mImagePick.setItemsFromResource(R.array.menu_image_pick);
		mImagePick.setOnMenuClickListener(this);
		mImagePick.show();
	}

	@Override
	public void onMenuClickChanged(ImagePickDialog imagePickDialog, int id) {
		// Compression is always on for the file chooser, so the picture comes back through
		// onReturnBitmap, which is where mUploadMsg is answered. Ids other than 0 and 1 cancel the
		// chooser.
		isCompress = true;
		switch (id) {
		case 0:// camera
			doCamera();
			break;
		case 1:// gallery
			doGallery();
			break;
		default:
			if (mUploadMsg != null) {
				mUploadMsg.onReceiveValue(null);
				mUploadMsg = null;
			}
			break;
		}
	}

	class ReOnCancelListener implements DialogInterface.OnCancelListener {

		private ReOnCancelListener() {
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			// Dismissing the dialog cancels the chooser with null, so the WebView does not stay
			// waiting for a file.
			if (mUploadMsg != null) {
				mUploadMsg.onReceiveValue(null);
				mUploadMsg = null;
			}
		}
	}

	/**
	 * WebView 里面的cookie解决
	 */
	public void setWebViewCookie(String webPortals) {
		// The stored login cookies are joined with "##". Each one is rewritten for webDomain and
		// set on the cookie manager, and after syncing, the combined cookie header is read back
		// into hyCookie and saved for getCookie().
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);// 允许cookie
		String coo = ShareprefenceUtil.getServerLoginCookies(this);

		if (!TextUtils.isEmpty(coo)) {
			mCookie = coo.split("##");
		}
		if (mCookie != null && mCookie.length > 0) {
			for (String cookie : mCookie) {
				String resloveCookie = resloveCookie(cookie, webPortals);
				cookieManager.setCookie(webDomain, resloveCookie);
			}
		}
		CookieSyncManager.getInstance().sync();
		hyCookie = cookieManager.getCookie(webDomain);
		ShareprefenceUtil.setWebViewCookies(this, hyCookie);
	}

	/**
	 * Splits the cookie on ";" and replaces any part that starts with "domain" by
	 * "domain=<webDomain>". Every part then gets a trailing ";", because i <= lent is true for
	 * each index. For example, "a=1;domain=x;path=/" becomes "a=1;domain=<webDomain>;path=/;". A
	 * part with a leading space before "domain" is kept as it is. portals must contain "//", or
	 * the split index throws.
	 */
	private String resloveCookie(String cookie, String portals) {
		StringBuffer sb = new StringBuffer();

		portals = portals.split("//")[1];
		String[] coks = cookie.split(";");
		for (int i = 0, len = coks.length, lent = len - 1; i < len; i++) {
			if (coks[i].startsWith("domain")) {
				sb.append("domain=" + webDomain);
			} else {
				sb.append(coks[i]);
			}
			if (i <= lent) {
				sb.append(";");
			}
		}
		return sb.toString();
	}

	@JavascriptInterface
	public String getDesUserName() {
		try {
			return Des3.encode(getUserName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@JavascriptInterface
	public String getDesPassword() {
		try {
			return Des3.encode(getPassword());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@JavascriptInterface
	public String getCookie() {
		// Returns the cookie string saved by setWebViewCookie when the screen was created, not a
		// live read from the cookie manager.
		return ShareprefenceUtil.getWebViewCookies(this);
	}

	@JavascriptInterface
	public String getServerUrl() {
		// The same prefix decides in isAppPage which pages get the bridge.
		return AppUtils2.getMetaString(this, "domain") + "/";
	}

	public String getFsUrl() {
		return AppUtils2.getMetaString(this, "fsUrl") + "/api/upload";
	}

	/**
	 * Static, so it reads the "apiUrl" metadata through the application instance; onCreate uses it
	 * to derive webDomain and webPortals.
	 */
	private static final String getDomain() {
		return AppUtils2.getMetaString(AbsApplication.getInstance(), "apiUrl");
	}

	@JavascriptInterface
	public String openToken() {
		String mToken = AbsApplication.getInstance().getToken();
		Log.d(TAG, "openToken--> ");
		return mToken;
	}

	// 导航功能
	@JavascriptInterface
	public void mapNavigation(String lineFrom, String lineTo) {
		// 解析目标点和目的点地址
		String toLat = lineTo.split(":")[0];
		String toLon = lineTo.split(":")[1];
		String fromLat = lineFrom.split(":")[0];
		String fromLon = lineFrom.split(":")[1];
		String toTitle = lineTo.split(":")[2];
		String fromTitle = lineFrom.split(":")[2];
		Intent intent = new Intent();
		intent.setClass(this, BaiduMapActivity.class);
		intent.putExtra("toLatKey", toLat);
		intent.putExtra("toLonKey", toLon);
		intent.putExtra("toTitleKey", toTitle);
		intent.putExtra("fromLatKey", fromLat);
		intent.putExtra("fromLonKey", fromLon);
		intent.putExtra("fromTitleKey", fromTitle);
		startActivity(intent);
	}

	// 调用百度地图客户端来进行导航功能
	@JavascriptInterface
	public void naviNavigation(String lineFrom, String lineTo) {
		// 解析目标点和目的点地址
		NaviParaOption para = null;
		RouteParaOption paraRoute = null;
		// Takes the same "lat:lon:title" format as mapNavigation, but the coordinates must parse
		// as doubles or the general catch below only prints the error.
		double toLatD = Double.parseDouble(lineTo.split(":")[0]);
		double toLon = Double.parseDouble(lineTo.split(":")[1]);
		double fromLat = Double.parseDouble(lineFrom.split(":")[0]);
		double fromLon = Double.parseDouble(lineFrom.split(":")[1]);
		String toTitle = lineTo.split(":")[2];
		String fromTitle = lineFrom.split(":")[2];

		para = new NaviParaOption().startPoint(new LatLng(fromLat, fromLon))
				.startName(fromTitle).endPoint(new LatLng(toLatD, toLon))
				.endName(toTitle);

		paraRoute = new RouteParaOption().startPoint(
				new LatLng(fromLat, fromLon)).startName(fromTitle);
		paraRoute.endPoint(new LatLng(toLatD, toLon)).endName(toTitle);

		try {
			// A reported version of 0 selects turn-by-turn navigation; any other value opens a
			// walking route with the same two points.
			if (OpenClientUtil.getBaiduMapVersion(this) == 0) {
				BaiduMapNavigation.openBaiduMapNavi(para, this);
			} else {
				BaiduMapRoutePlan.openBaiduMapWalkingRoute(paraRoute, this);
			}

		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();

			// Shown when the installed map app cannot navigate; confirming opens the SDK's
			// download path for the latest map app.
			DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
			builder.setTitle("提示");
			builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
			builder.setPositiveButton("确认",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int arg1) {
							dialog.dismiss();
							OpenClientUtil
									.getLatestBaiduMapApp(DetailActivity.this);
						}
					});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 覆盖物添加标注功能
	@JavascriptInterface
	public void mapShowAnnotations(String[] annotation) {
		// Each annotation string is passed as given to BaiduMapActivity; a null array only shows a
		// toast.
		if (annotation != null) {
			Intent intent = new Intent();
			intent.setClass(this, BaiduMapActivity.class);
			intent.putExtra("markersKey", annotation);
			startActivity(intent);
		} else {
			showToast("无覆盖物");
		}
	}

	@JavascriptInterface
	public String getSignUser() {
		// A "signature" extra in the intent overrides the signer stored in the application.
		if(!TextUtils.isEmpty(mSignature)){
			return mSignature;
		}else{
		return AbsApplication.getInstance().getSignUser();
		}
	}

	@JavascriptInterface
	public void setBackClose() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				backImg.setImageResource(R.drawable.com_tit_bt_close);
			}
		});
	}

	@JavascriptInterface
	public void signDoc(String jscallback) {
		Log.d(TAG, "signDoc--> " + jscallback);
		// The signing screen's result comes back through onActivityResult under
		// REQUEST_CODE_OA_SIGN.
		this.callbackjs = jscallback;
		Intent intent = new Intent(this, SignDocActivity.class);
		startActivityForResult(intent, REQUEST_CODE_OA_SIGN);
	}

	public String getPushUrl() {
		return "";
	}

	@JavascriptInterface
	public void openAttachment(final String url, final String name,
			final String type) {
		Log.d(TAG, "openAttachment--> " + type + " name:" + name);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// type is passed on as the file-extension hint that downLoadFile uses to pick a
				// MIME type for opening the file.
				downLoadFile(url, "", name, "", type);
			}
		});

	}

    @JavascriptInterface
    public String getLoginAccount(){
        String mIdsNo = AbsApplication.getInstance().getUsername();
        Log.d(TAG, "getLoginAccount--> " + mIdsNo);
        return mIdsNo;
    }

	@Override
	public void onReturnImageUri(String imageUri) {
		// Without compression the picker's URI is turned into a file path and sent straight to
		// callbackjs. With compression, decodeBitmap takes over and the answer comes back through
		// onReturnBitmap.
		if (isCompress) {
			decodeBitmap(this, imageUri, null);
		} else {
			mWebView.loadUrl("javascript:" + callbackjs + "('"
					+ BitmapLoader.getFilePath(this, imageUri) + "')");
		}
	}

	@Override
	public void onReturnBitmap(String imageaUri, ImageView imageView,
			Bitmap bitmap, File mCurrentPhotoFile) {
		// With no photo file, neither the page nor a pending chooser gets an answer. When a
		// chooser is waiting, it receives the file and the page's callback is not called.
		if(mCurrentPhotoFile!=null&&mCurrentPhotoFile.exists()){
			if (mUploadMsg == null) {
				mWebView.loadUrl("javascript:" + callbackjs + "('"
						+ mCurrentPhotoFile.getPath() + "')");
			}else{
				mUploadMsg.onReceiveValue(Uri.fromFile(mCurrentPhotoFile));
				mUploadMsg = null;
			}
		}
		
	}
	
	@JavascriptInterface
	public String getDeviceName() {
		return Build.MODEL;
	}
	
	@JavascriptInterface
	public void sendMessage(String[] idsNos, String subject, String content,final String callback) {
		Log.d(TAG, "sendMessage...");
		TSendOption sendOption = new TSendOption();
		sendOption.setType(TMessageType.PRIVATE);
		sendOption.setPush(true);
		TMessage message = new TMessage();
		message.setBizKey("sys-message");
		message.setUrl("scc://app.example/sys-message");
		message.setSubject(subject);
		message.setBody(content);
		message.setCreateAt(System.currentTimeMillis());
		ProgressDialogUtils.showLoading(this);
		AbsApplication.getInstance().messageService.sendToIdsNos(Arrays.asList(idsNos), sendOption, message, new ActionCallback<Void>() {
			@Override
			public void onComplete(Void result) {
				if (mWebView != null) {
					mWebView.loadUrl("javascript:" + callback + "(true)");
				}
				ProgressDialogUtils.hideLoading();
			}
			
			@Override
			public void onError(Exception e) {
				ErrorReporter.processException(getApplicationContext(), e);
				if (mWebView != null) {
					mWebView.loadUrl("javascript:" + callback + "(false)");
				}
				ProgressDialogUtils.hideLoading();
			}
		});
	}
	
	@JavascriptInterface
	public String des3Encode(String data) {
		Log.d(TAG, "des3Encode...");
		String s = null;
		try {
			s = Des3.encode(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	@JavascriptInterface
	public String des3Decode(String data) {
		Log.d(TAG, "des3Decode...");
		String s = null;
		try {
			s = Des3.decode(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
	
	@JavascriptInterface
	public boolean isShare() {
		Log.d(TAG, "isShare...");
		return share.isShare();
	}

	@JavascriptInterface
	public void share(final String title, final String description,
			final String imageUrl, final String contextUrl) {
		Log.d(TAG, "share...");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Sharing runs on the UI thread using this screen's helper, which also gets every
				// activity result in onActivityResult.
				AbsApplication.getInstance().share(share, title, description,
						imageUrl, contextUrl);
			}
		});
	}
	
	// 设置标题
	@JavascriptInterface
	public void setTitle(String title, final boolean leftVisible, boolean rightVisible) {
		 setTitleTxt(title);
		 setRightBtnVisible(rightVisible);
		 backImg.post(new Runnable() {
				@Override
				public void run() {
					if(leftVisible) {
						backImg.setVisibility(View.VISIBLE);
					}else {
						backImg.setVisibility(View.GONE);
					}
				}
			});
	}
	
	@JavascriptInterface
	public void logout() {
		// Hands session restoration to the application with this activity as its context.
		AbsApplication.getInstance().restoreSession(this);
	}
	
    @JavascriptInterface
	public void openApp(final String openUrl) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AbsApplication.getInstance().openUrl(DetailActivity.this, openUrl);
			}
		});
	}
    
    public String getUserRoleID() {
    	return "";
    }
    
    // 设置右上按钮点击为调用JS
	@JavascriptInterface
	public void setRightBtnGoJS() {
        Log.d(TAG, "setRightBtnGoJS --> " );
		mTitleButtonRightLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.loadUrl(RIGHT_BUTTON_CLICK_URL);
			}
		});
	} 
	
}

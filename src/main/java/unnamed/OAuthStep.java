/*
 * Runs an OAuth 1.0a login step in a WebView, using the signpost library to get a request token,
 * show the authorize page and trade the returned verifier for an access token. attachView inflates
 * the layout, sets up the WebView and starts RequestTokenTask, which builds the consumer and
 * provider off the main thread and posts the authorize URL back for loading. When a page whose URL
 * holds oauth_verifier starts loading, the WebView client pulls out the verifier and starts
 * AccessTokenTask, which reuses that same consumer and provider, so the request-token step must
 * finish first. A non-blank token becomes a TCredential handed to the login controller; failures
 * go to the listener stored by the application. The accessRequested flag keeps a token from being
 * handed on twice and is reset by attachView and clearSession.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.sdk.android.AbsApplication;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthProvider;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

public class OAuthStep extends LoginStep {
    private String oauthKey;
    private String oauthSecret;

    private String requestTokenUrl;
    private String accessTokenUrl;
    private String authorizeUrl;

    private OAuthConsumer consumer;
    private OAuthProvider provider;

    /**
     * Set when the first access token is handled, so later verifier pages do not log in again
     * until attachView or clearSession resets it.
     */
    private boolean accessRequested = false;

    /**
     * Bound to the looper of the thread that builds this step; the background tasks post WebView
     * loads, login and failure callbacks through it.
     */
    private Handler handler = new Handler();

    /**
     * Protected so a subclass can choose the type stamped on the credential; it defaults to OTHER.
     */
    protected TCredentialType credentialType = TCredentialType.OTHER;

    private WebView mWebView;

    @Override
    public TCredentialType getCredentialType() {
        return credentialType;
    }

    /**
     * Only stores the settings; no network work starts until attachView.
     */
    public OAuthStep(LoginController loginController, int contentLayout,
                     String oauthKey, String oauthSecret, String requestTokenUrl,
                     String accessTokenUrl, String authorizeUrl) {
        super(loginController, contentLayout);
        this.oauthKey = oauthKey;
        this.oauthSecret = oauthSecret;
        this.requestTokenUrl = requestTokenUrl;
        this.accessTokenUrl = accessTokenUrl;
        this.authorizeUrl = authorizeUrl;
    }

    @Override
    public void attachView(Context aContext, Bundle savedInstanceState,
                           ViewGroup loginFormArea) {
        super.attachView(aContext, savedInstanceState, loginFormArea);
        LayoutInflater inflater = LayoutInflater.from(aContext);
        View view = inflater.inflate(getContentLayout(), null);
        loginFormArea.addView(view);

        // The contentLayout must hold a WebView with id identity_webview, since setupWebView and
        // the posted loads use it directly.
        mWebView = (WebView) view.findViewById(R.id.identity_webview);
        accessRequested = false;
        setupWebView();
        // signpost makes blocking HTTP calls, so the request token is fetched on a background
        // thread.
        new RequestTokenTask().execute();

    }

    /**
     * Its result is always null and is not read.
     */
    class RequestTokenTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return runInBackground(params);
        }

        protected String runInBackground(String... task) {
            requestAuthorization();
            return null;
        }
    }

    /**
     * Carries the verifier read in onPageStarted to fetchAccessToken on a background thread.
     */
    class AccessTokenTask extends AsyncTask<String, Void, String> {

        String verifier;

        @Override
        protected String doInBackground(String... params) {
            return runInBackground(params);
        }

        public AccessTokenTask(String verifier) {
            this.verifier = verifier;
        }

        protected String runInBackground(String... task) {
            fetchAccessToken(verifier);
            return null;
        }
    }

    /**
     * Builds a new consumer and provider on each call, so a retry from onTokenReceived drops the
     * earlier request token.
     */
    private void requestAuthorization() {

        try {
            System.out.println("oauthKey:" + oauthKey);
            System.out.println("oauthRequestToken:" + requestTokenUrl);
            System.out.println("oauthAccessToken:" + accessTokenUrl);
            System.out.println("oauthAuthorize:" + authorizeUrl);

            consumer = new CommonsHttpOAuthConsumer(oauthKey, oauthSecret);
            provider = new CommonsHttpOAuthProvider(requestTokenUrl,
                    accessTokenUrl, authorizeUrl);
            System.out.println("Fetching request token from Campus...");

            // "oob" asks for an out-of-band callback; the returned URL carries the request token,
            // and the verifier later arrives in a page URL caught by onPageStarted.
            String authUrl = provider.retrieveRequestToken(consumer, "oob");
            authUrl = UrlParams.appendParam(authUrl, "oauth_consumer_key",
                    oauthKey);

            System.out.println("authUrl: " + authUrl);
            System.out.println("Request token: " + consumer.getToken());

            final String loadUrl = authUrl;
            // WebView calls must run on the UI thread, so the load is posted rather than made from
            // the task.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(loadUrl);
                }
            });

        } catch (OAuthMessageSignerException e) {
            onFailed(e);
        } catch (OAuthNotAuthorizedException e) {
            onFailed(e);
        } catch (OAuthExpectationFailedException e) {
            onFailed(e);
        } catch (OAuthCommunicationException e) {
            onFailed(e);
        } catch (Exception e) {
            // Any other exception, runtime ones included, also ends in onFailed instead of
            // escaping the task.
            onFailed(e);
        }
    }

    private void setupWebView() {
        WebView webView = mWebView;

        WebSettings settings = webView.getSettings();

        webView.setVerticalScrollBarEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Nothing is served from cache, so each authorize load fetches fresh pages.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheMaxSize(10);
        settings.setAppCacheEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    webView.loadUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url,
                                               boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // For a URL ending ?oauth_token=abc&oauth_verifier=123, splitting on & gives
                // oauth_verifier=123, whose part after = makes the verifier 123; a later match
                // overwrites an earlier one.
                if (url.indexOf("oauth_verifier=") != -1) {
                    String[] oauthArr = url.split("&");
                    String oauthVerifier = "";
                    for (int i = 0, len = oauthArr.length; i < len; i++) {
                        System.out.println("oauthArr[" + i + "]:" + oauthArr[i]);
                        if (oauthArr[i].indexOf("oauth_verifier=") != -1) {
                            oauthVerifier = oauthArr[i].split("=")[1];
                        }
                    }

                    // Each such page start launches its own task; the accessRequested check in
                    // onTokenReceived lets only the first token log in.
                    new AccessTokenTask(oauthVerifier).execute();
                }

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page whose certificate fails validation.
                handler.cancel();
            }
        });
    }

    /**
     * Runs on the AccessTokenTask thread and needs the consumer and provider from
     * requestAuthorization; after the exchange consumer.getToken() returns the access token.
     */
    private void fetchAccessToken(String oauthVerifier) {
        try {
            provider.retrieveAccessToken(consumer, oauthVerifier);

            onTokenReceived(consumer.getToken());

        } catch (OAuthMessageSignerException e) {
            onFailed(e);
        } catch (OAuthNotAuthorizedException e) {
            onFailed(e);
        } catch (OAuthExpectationFailedException e) {
            onFailed(e);
        } catch (OAuthCommunicationException e) {
            onFailed(e);
        }
    }

    /**
     * A token that could not be fetched fails the login, as a refused credential does: the
     * login callback tells the user.
     */
    private void onFailed(final Exception e) {
        e.printStackTrace();
        // The listener is whatever the application holds as extra data; with none set, the failure
        // is only printed.
        final LoginFlowListener callback = (LoginFlowListener) AbsApplication.getInstance().getExtraData();
        if (callback != null) {
            // Posted so the listener runs on the handler's thread instead of the background task.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(e);
                }
            });
        }
    }

    /**
     * Only the first call after attachView or clearSession acts; a blank token restarts
     * authorization on the calling background thread instead of logging in.
     */
    private void onTokenReceived(final String token) {
        if (!accessRequested) {
            accessRequested = true;
            if (StringUtils2.isBlank(token)) {
                requestAuthorization();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The name stays empty; the token is the credential value, typed by
                        // credentialType.
                        TCredential credential = new TCredential();
                        credential.setName("");
                        credential.setValue(token);
                        credential.setType(credentialType);
                        // Built inside the posted Runnable so the login controller is called on
                        // the handler's thread.
                        loginController.loginWithCredential(context, credential);
                    }
                });
            }
        }
    }

    @Override
    public void clearSession() {
        // Lets the next received token log in again.
        accessRequested = false;

        // createInstance must come before the getInstance call below; session cookies are removed
        // so the next authorize page starts without the old web session.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("sso.campus.example", "");
        CookieSyncManager.getInstance().sync();

    }
}

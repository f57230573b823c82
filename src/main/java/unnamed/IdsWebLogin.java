/*
 * Logs in through a web page: attachView loads either the login or the logout URL, and a
 * WebViewClient watches every page start. In login mode, any URL carrying "ticket=" is turned into
 * a TCredential and handed to LoginController.loginWithCredential, which runs the session login.
 * clearSession removes the WebView's session cookies; LoginController calls it when a login fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;

public class IdsWebLogin extends LoginStep {
    /**
     * Set in attachView and read later by the client callbacks; it decides whether page starts are
     * checked for a ticket.
     */
    private String extraData;

    /**
     * Protected so that a subclass can submit another type; getCredentialType and every credential
     * built here use it.
     */
    protected TCredentialType credentialType = TCredentialType.IDS5;

    private WebView mWebView;

    private String loginUrl;
    private String logoutUrl;

    public IdsWebLogin(LoginController loginController, int contentLayout,
                       String loginUrl, String logoutUrl) {
        super(loginController, contentLayout);

        this.loginUrl = loginUrl;
        this.logoutUrl = logoutUrl;
    }

    @Override
    public TCredentialType getCredentialType() {
        return this.credentialType;
    }


    @Override
    public void attachView(Context context, Bundle bundle, ViewGroup content) {
        super.attachView(context, bundle, content);
        View contentView = LayoutInflater.from(context).inflate(getContentLayout(), null);
        content.addView(contentView);
        mWebView = (WebView) contentView.findViewById(R.id.identity_webview);

        // A missing bundle or a blank value selects login mode. Any other non-blank value loads
        // the logout URL, even if it is not "EXTRA_DATA_LOGOUT".
        if (bundle != null) {
            extraData = bundle.getString("EXTRA_DATA");
        } else {
            extraData = "EXTRA_DATA_LOGIN";
        }

        if (StringUtils2.isBlank(extraData)) {
            extraData = "EXTRA_DATA_LOGIN";
        }

        if ("EXTRA_DATA_LOGIN".equals(extraData)) {
            mWebView.loadUrl(loginUrl);
        } else {
            mWebView.loadUrl(logoutUrl);
        }

        Log.d("IDSIdentity", "loginUrl " + loginUrl);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Log.d("IDSIdentity", "onPageFinished " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("IDSIdentity", "onPageStarted " + url);

                // onPageStarted fires for each redirect, so every ticket-bearing URL seen in login
                // mode starts its own login call.
                if ("EXTRA_DATA_LOGIN".equals(extraData)) {
                    // 处理URL拦截
                    if (url != null && url.contains("ticket=")) {
                        // Takes the value after the first "ticket=", up to the next "&":
                        // "a?ticket=T1&b=2" gives "T1". If "ticket=" ends the URL, the ticket is
                        // empty.
                        String ticket = url.substring(url.indexOf("ticket=") + "ticket=".length());
                        int ticketEnd = ticket.indexOf('&');
                        if (ticketEnd >= 0) {
                            ticket = ticket.substring(0, ticketEnd);
                        }

                        // The ticket fills both name and value; LoginController later passes the
                        // name to the listener's onLoginRequested as the user name.
                        TCredential credential = new TCredential();
                        credential.setName(ticket);
                        credential.setValue(ticket);
                        credential.setType(credentialType);
                        loginController.loginWithCredential(IdsWebLogin.this.context, credential);
                    }
                } else if ("EXTRA_DATA_LOGOUT".equals(extraData)) {
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                    SslError error) {
                // The default WebViewClient handling cancels the load when there is an SSL error.
                super.onReceivedSslError(view, handler, error);
            }

        });
    }

    @Override
    public void clearSession() {
        try {
            // createInstance has to run before getInstance, which throws IllegalStateException if
            // no instance exists. Only session cookies are removed; any failure is logged and not
            // rethrown.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().removeSessionCookie();
        } catch (Exception e) {
            Log.e("IDSIdentity", "clearWebViewCookie e--> " + e.getMessage());
            e.printStackTrace();
        }
    }
}

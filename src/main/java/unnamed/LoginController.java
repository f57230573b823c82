/*
 * Process-wide login coordinator. It reads the Identity attributes from the theme, uses the
 * "login" meta value to choose a LoginStep, and passes login, logout and token requests to the
 * injected Session on AsyncExecutor. A credential flows from a step into loginWithCredential, then
 * into session.login. In normal mode the result goes to the LoginFlowListener kept in the
 * application's extra data; in auth mode the step gets the token through sendAuthResult. The
 * static instance, authImpl and identityEnabled are shared, and each construction rewrites them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;

import com.google.inject.Inject;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.GuiceLoader;

public final class LoginController {

    private static LoginController instance;

    /**
     * Written by every constructor. While it is false, getInstance builds a new controller, and
     * re-reads the attributes, on every call.
     */
    private static boolean identityEnabled = false;

    @Inject
    private Session session;

    @Inject
    private AbsApplication application;

    /**
     * -1 when the ttl attribute is absent; passed to each session.login call.
     */
    private long ttl;

    private String authPackage;

    private int supportVersionCode;

    /**
     * Static, so it outlives any one controller. A construction replaces it only when identity is
     * enabled and the type matches a branch; otherwise the earlier step, or null, remains.
     */
    private static LoginStep authImpl;

    private boolean showBack;

    /**
     * Passed to the listener in onLoginRequested and onStepStarted; it stays null until setUri is
     * called.
     */
    private String uri;


    public static synchronized LoginController getInstance(Context context) {
        if (instance == null || !identityEnabled) {
            instance = new LoginController(context);
        }
        return instance;
    }

    private LoginController(Context context) {
        // Injection has to come first so that session and application are set before any method
        // uses them.
        GuiceLoader.inject(this);
        // With no AttributeSet, values come from the style named by the theme attribute
        // identityProperty; the array is recycled only after every read.
        TypedArray attrs = context.obtainStyledAttributes(null,
                R.styleable.Identity,
                R.attr.identityProperty, 0);

        identityEnabled = attrs.getBoolean(R.styleable.Identity_enableIdentity, false);
        Log.v("AuthHelper", "enableAttibute:" + identityEnabled);
        if (identityEnabled) {
            authPackage = attrs.getString(R.styleable.Identity_authPackage);
            supportVersionCode = attrs.getInt(R.styleable.Identity_supoortVersionCode, 0);
            ttl = attrs.getInt(R.styleable.Identity_ttl, -1);

            int normalLayout = attrs.getResourceId(R.styleable.Identity_normalLayout, 0);
            int ids5Layout = attrs.getResourceId(R.styleable.Identity_ids5Layout, 0);

            showBack = attrs.getBoolean(R.styleable.Identity_showBack, false);
            String ids5Login = attrs.getString(R.styleable.Identity_ids5Login);
            String ids5Logout = attrs.getString(R.styleable.Identity_ids5Logout);
            // The meta value picks the step. "username", "ids", "ids5", "oauth" and "cas" each
            // build one; "auth" or any other value leaves authImpl as it was. The oauth step
            // reuses the ids5 layout.
            String indentityType = AppUtils2.getMetaString(context, "login");

            String oauthKey = attrs.getString(R.styleable.Identity_oauthKey);
            String oauthSecret = attrs.getString(R.styleable.Identity_oauthSecret);
            String oauthRequestToken = attrs.getString(R.styleable.Identity_oauthRequestToken);
            String oauthAccessToken = attrs.getString(R.styleable.Identity_oauthAccessToken);
            String oauthAuthorize = attrs.getString(R.styleable.Identity_oauthAuthorize);

            Log.v("AuthHelper", "authPackageName:" + authPackage);
            Log.v("AuthHelper", "ttl:" + ttl);
            Log.v("AuthHelper", "indentyType:" + indentityType);
            Log.v("AuthHelper", "normalLayout:" + normalLayout);
            Log.v("AuthHelper", "ids5Layout:" + ids5Layout);
            if ("username".equals(indentityType)) {
                authImpl = new UsernamePasswordStep(this, normalLayout);
            } else if ("ids5".equals(indentityType)) {
                authImpl = new IdsWebLogin(this, ids5Layout, ids5Login, ids5Logout);
            } else if ("ids".equals(indentityType)) {
                authImpl = new IdsLogin(this, normalLayout);
            } else if ("oauth".equals(indentityType)) {
                authImpl = new OAuthStep(this, ids5Layout, oauthKey, oauthSecret, oauthRequestToken, oauthAccessToken, oauthAuthorize);
            } else if ("auth".equals(indentityType)) {
            } else if ("cas".equals(indentityType)) {
                authImpl = new CasStep(this, normalLayout);
            }
        }
        attrs.recycle();
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * 在需要登录的地方调用
     */
    @Deprecated
    public final void login(Context context, final LoginFlowListener callback) {
        // The callback is not forwarded. Results reach whichever listener
        // application.getExtraData() returns when loginWithCredential runs.
        loginWithExtras(context, new Bundle(), callback);
    }

    @Deprecated
    public final void loginWithExtras(Context context, final Bundle extras,
                                      final LoginFlowListener callback) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * 提交登录信息
     */
    public final void loginWithCredential(Context context, TCredential credential) {
        // The extra data must be a LoginFlowListener or null; any other object throws
        // ClassCastException here.
        final LoginFlowListener callback = (LoginFlowListener) application.getExtraData();
        loginWithCredentialAndCallback(context, credential, callback);
    }

    public final void loginWithCredentialAndCallback(final Context context,
            final TCredential credential, final LoginFlowListener callback) {

        // In normal mode the login result goes to the LoginFlowListener. When the step is in auth
        // mode, the session token (or null on failure) is returned through sendAuthResult.
        if (!authImpl.isAuth()) {
            if (callback != null) {
                // The listener is told the step is dismissed before the network call starts, not
                // after it completes.
                callback.onDismissed(context);
            }
            // The user from before the login is kept so that the result can say whether a
            // different account signed in.
            final OUser oldUser = session.getUser();
            AsyncExecutor.execute(new AsyncCallback<String>() {
                @Override
                public String call() throws Exception {
                    // 提交useranme & password -> 取得登录token
                    return session.login(credential, ttl);
                }

                @Override
                public void onComplete(String result) {
                    if (callback != null) {
                        final OUser user = session.getUser();
                        // The flag is true when no one was logged in before or the user id
                        // changed. It relies on session.getUser() returning a user after a
                        // successful login.
                        callback.onLoginRequested(context, credential.getName(),
                                credential.getValue(), (oldUser == null)
                                        || !oldUser.getId().equals(user.getId()), uri);

                    }
                    // The step is finished only after the listener has been told, and only on
                    // success.
                    authImpl.finish();
                }

                @Override
                public void onError(Exception e) {
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                    // On failure the step drops its session state, for example IdsWebLogin clears
                    // its cookies, so the next attempt starts fresh.
                    authImpl.clearSession();
                }
            });
        } else {
            AsyncExecutor.execute(new AsyncCallback<OUser>() {
                @Override
                public OUser call() throws Exception {
                    session.login(credential, ttl);
                    return session.getUser();
                }

                @Override
                public void onComplete(OUser user) {
                    // The token is read from the session after login; a null passed to
                    // sendAuthResult marks failure, as in onError.
                    getAuthImpl().sendAuthResult(session.getToken());
                }

                @Override
                public void onError(Exception e) {
                    getAuthImpl().sendAuthResult(null);
                    authImpl.clearSession();
                }
            });
        }
    }

    /**
     * 注销
     */
    public final void logout(final LoginErrorListener listener) {
        if (listener != null) {
            listener.onLoadStart();
        }
        // onLoadEnd runs whatever Boolean logout returns; onLoadError runs only when logout
        // throws.
        AsyncExecutor.execute(new AsyncCallback<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return session.logout();
            }

            @Override
            public void onComplete(Boolean result) {
                if (listener != null) {
                    listener.onLoadEnd();
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onLoadError(e);
                }
            }
        });
    }

    public final void logoutLocal(final LoginErrorListener listener) {
        if (listener != null) {
            listener.onLoadStart();
        }
        AsyncExecutor.execute(new AsyncCallback<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Same listener sequence as logout, but calls session.logoutLocal instead.
                return session.logoutLocal();
            }

            @Override
            public void onComplete(Boolean result) {
                if (listener != null) {
                    listener.onLoadEnd();
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onLoadError(e);
                }
            }
        });
    }

    /**
     * 在需要传递登录信息的地方调用 addAuthExtras()插入登录信息到发送给 Activity中的Intent
     */
    public final void addAuthExtras(Intent intent) {
        putAuthExtras(intent, session.getSignature());
    }

    /**
     * 在需要传递登录信息的地方调用 addAuthExtras()插入登录信息到发送给 Activity中的Intent
     */
    public final void putAuthExtras(Intent intent, String signature) {
        if (intent != null) {
            // The token, the back-button flag read from the theme and the signature travel as
            // three intent extras; a null intent is ignored.
            intent.putExtra("scc_st", getToken());
            intent.putExtra("com.belnevia.sso.SHOW_BACK", showBack);
            intent.putExtra("m_sign", signature);

        }
    }

    /**
     * 用户未登录时返回 true
     */
    public boolean isLoggedOut() {
        return !session.isLogin();
    }

    /**
     * 取得登录信息
     */
    public String getToken() {
        return session.getToken();
    }

    /**
     * 取得用户
     *
     * @return 用户信息
     */
    public OUser getUser() {
        return session.getUser();
    }

    public void getAsyncUser(ActionCallback<OUser> callback) {
        session.getAsyncUser(callback);
    }

    public void validate(final Context context) {
        // When logged out, nothing happens: no dialog and no sendAuthResult.
        if (!isLoggedOut()) {
            ProgressDialogUtils.showLoadingText(context, context.getString(
                    R.string.identity_validate, authImpl.getAppId()));
            AsyncExecutor.execute(new AsyncCallback<String>() {
                @Override
                public String call() throws Exception {
                    // The two-second wait happens inside call(), before the token is read. The
                    // dialog is hidden on both success and error.
                    Thread.sleep(2000);
                    return session.getToken();
                }

                @Override
                public void onComplete(String result) {
                    ProgressDialogUtils.hideLoading();
                    getAuthImpl().sendAuthResult(result);
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    ProgressDialogUtils.hideLoading();
                    getAuthImpl().sendAuthResult(null);
                }
            });
        }
    }

    public LoginStep getAuthImpl() {
        return authImpl;
    }

    public void notifyLoginCallback(Context context) {
        // The listener is looked up at call time, so it has to be stored in the application's
        // extra data beforehand.
        LoginFlowListener callback = (LoginFlowListener) application.getExtraData();
        if (callback != null) {
            callback.onStepStarted(context, authImpl, uri);
        }
    }

    public String getUsername() {
        return application.getUsername();
    }
}

/*
 * Keeps the client's session state for the identity service in the "scc.prefs" SharedPreferences
 * file: the session token (SCC_ST), a login flag (LOGIN_STATE), the cached user, a signature and a
 * serialized credential. The constructor installs an interceptor on the shared ClientFactory. It
 * sends the stored token and the injected SCC-AT value as headers on every call, and it retries a
 * call that fails with code 202 or 216 once, after logging in again with the stored credential.
 * initialize creates a guest session or validates the stored one. login, logout and logoutLocal
 * rewrite the stored keys that the interceptor and the getters read back.
 */
package com.belnevia.scc.android.sdk.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.name.Named;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.session.TSessionStatus;
import com.belnevia.scc.api.internal.session.TTerminal;
import com.belnevia.scc.api.internal.session.TTerminalEnvironment;
import com.belnevia.scc.api.internal.standard.TDeviceType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.widget.utils.NetWorkUtil;

import unnamed.ActionCallback;
import unnamed.AsyncExecutor;
import unnamed.AsyncCallback;
import unnamed.ObjectSerializer;
import unnamed.TerminalParam;
import unnamed.Interceptor;
import unnamed.Invocation;

@Singleton
public final class Session {

    static final String PREFERENCE_NAME = "scc.prefs";
    private static final String LOGTAG = "SccSession";
    private ClientFactory clientFactory;
    private OIdentityService.Iface identityService;
    private SharedPreferences prefs;
    private Context context;
    /**
     * Holds SCC_ST as last saved here or read by initialize or the interceptor; logout and
     * logoutLocal test this field, not the preferences, to decide whether there is a session to
     * end.
     */
    private String token;
    /**
     * A fetched user with this id counts as a guest, so fetchUser stores LOGIN_STATE as false for
     * it.
     */
    public static final int GUEST_USER_ID = 0;

    private TerminalParam terminalParam;

    @Inject
    public Session(Context context, final ClientFactory clientFactory, TerminalParam terminalParam, 
    		@Named("SCC-AT") final String SCC_AT) {

        this.context = context;
        this.prefs = context.getSharedPreferences(Session.PREFERENCE_NAME, 0);
        this.clientFactory = clientFactory;
        this.terminalParam = terminalParam;

        // If the factory cannot supply the identity client, the exception is only printed and
        // construction continues with identityService unset.
        try {
			this.identityService = clientFactory.getClient(OIdentityService.Iface.class);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

        clientFactory.appendInterceptor(new Interceptor() {

            @Override
            public Object invoke(Invocation invocation) throws Throwable {
                Object result = null;
                try {
                    // The token is read from preferences on every call rather than from the field,
                    // so a token committed by saveToken is sent on the very next request; a
                    // missing or empty token removes the header instead of sending an old one.
                    token = prefs.getString("SCC_ST", null);
                    if(!TextUtils.isEmpty(token)){
                        Log.d(LOGTAG, "cookie token set");
                        clientFactory.setHeader("SCC-ST", token);
                    }else{
                        clientFactory.removeHeader("SCC-ST");
                    }

                    Log.v(LOGTAG, "SCC_AT:"+SCC_AT);
                    clientFactory.setHeader("SCC-AT", SCC_AT);

                    result = invocation.proceed();

                }catch (SccException e){
                    Log.d(LOGTAG, "SccException  code " + e.getCode());
                    // 会话失效时用保存的凭证重新登录，然后重发原来的请求

                    if(SccException.isCode202Or216(e)){

                        String base64String = prefs.getString("Credential", null);

                        Log.d(LOGTAG, "decodeString length: " + (base64String == null ? 0 : base64String.length()));

                        if(!TextUtils.isEmpty(base64String)) {

                            TCredential credential = (TCredential)ObjectSerializer.deserialize(base64String);

                            if(credential != null){
                                try {
                                    // The ttl of -1 is the same one login(credential) uses; login
                                    // commits the new token to SCC_ST before returning, where the
                                    // header step reads it.
                                    login(credential, -1);
                                }catch (Throwable e1){
                                    throwEx(e);
                                }
                            }else {
                                throwEx(e);
                            }
                        }else {
                            throwEx(e);
                        }
                    }else {
                        throwEx(e);
                    }

                    Log.e(LOGTAG, "重新发请求");

                    // The replay runs on the current thread, but for callback-based invocations
                    // the outcome is delivered through a Handler on the main looper.
                    final Handler handler = new Handler(Looper.getMainLooper());

                    final ActionCallback callback = invocation instanceof ClientMethodInvocation
                            ? ((ClientMethodInvocation) invocation).getCallback()
                            : null;

                    try{
                        // The call is replayed on a fresh client for the first interface
                        // implemented by the original target, with the same Method and arguments;
                        // a second failure goes to the callback's onError if there is a callback,
                        // otherwise it is thrown to the caller.
                        Object object = clientFactory.getClient(invocation.getThis()
                                .getClass().getInterfaces()[0]);
                        result = invocation.getMethod().invoke(object, invocation.getArguments());
                        if (callback != null) {
                            final Object finalResult = result;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onComplete(finalResult);
                                }
                            });
                        }
                    }catch (final Throwable t) {
                        if (callback != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError((Exception) t);
                                }
                            });
                        }else{
                            throw t;
                        }
                    }

                }
                return result;
            }
        });
    }

    public int getTimeOut(){
        return clientFactory.getTimeOut();
    }

    public void setTimeOut(int timeOut){
        clientFactory.setTimeOut(timeOut);
    }

    public boolean isLogin(){
        boolean isLogin = prefs.getBoolean("LOGIN_STATE", false);
        Log.d(LOGTAG, "isLogin = " + isLogin);
        return isLogin;
    }

    public String getToken(){
        // Unlike the token field, this returns an empty string rather than null when no token has
        // been saved.
        return prefs.getString("SCC_ST", "");
    }

    public boolean initialize() throws SccException {
        return this.initialize(0);
    }

    /**
     * Returns true only when a stored token is still active and LOGIN_STATE says a real user
     * logged in; every path that ends in a new guest session returns false.
     */
    public boolean initialize(long guestSessionTTL) throws SccException {
        token = prefs.getString("SCC_ST", null);
        boolean login;
        // With no stored token the server is asked for a guest session with the given TTL, which
        // is stored before this device is reported; any failure is rethrown through throwEx.
        if (TextUtils.isEmpty(token)) {
            Log.d(LOGTAG, "Creating guest token");
            try {
                saveToken(identityService.createGuestSession(guestSessionTTL));
                this.registerTerminal();
            } catch (Exception e) {
                Log.d(LOGTAG, "Create guest token error", e);
                throwEx(e);
            }
            Log.d(LOGTAG, "Guest token set");
            login = false;
        } else {
            saveToken(token);
            TSessionStatus tSessionStatus = TSessionStatus.ACTIVE;
            // 如果有网络，则去验证Session的有效性
            if(NetWorkUtil.isNetworkAvailable(context)){
                tSessionStatus = identityService.validateSession();
            }
            if (!TSessionStatus.ACTIVE.equals(tSessionStatus)) {
                Log.d(LOGTAG, "token invalid...");
                // An invalid token is dropped, which also clears LOGIN_STATE, and the nested
                // initialize() then finds no token and creates a new guest session with TTL 0.
                this.deleteToken();
                this.initialize();
                login = false;
            } else {
                Log.d(LOGTAG, "token can useful...");
                login = isLogin();
            }
        }

        return login;
    }

    /**
     * commit writes synchronously, so the interceptor's next preferences read already sees the new
     * token.
     */
    public void saveToken(String tokenP) {
        Log.d(LOGTAG, "saveToken");
        token = tokenP;
        SharedPreferences.Editor p = prefs.edit().putString("SCC_ST", tokenP);
        p.commit();
    }

    /**
     * Removing the token also resets LOGIN_STATE, so isLogin reports false until fetchUser runs
     * after a new login.
     */
    public void deleteToken() {
        Log.d(LOGTAG, "deleteToken");
        token = null;
        SharedPreferences.Editor p = prefs.edit().remove("SCC_ST");
        p.commit();
        p = prefs.edit().putBoolean("LOGIN_STATE", false);
        p.commit();
    }

    public String login(TCredential credential) throws SccException {
        return login(credential, -1);
    }

    /**
     * If initialize reports a valid logged-in session, the existing token is returned and the
     * credential is not sent. Otherwise the new token is saved first so the following calls carry
     * it; then the terminal is registered, the user fetched (setting LOGIN_STATE), the signature
     * stored and the credential kept for the interceptor's re-login. A failure at any step skips
     * the rest and is rethrown.
     */
    public String login(TCredential credential, long ttl) throws SccException {
        try {
            Log.d(LOGTAG, "Try login with credential [type:" + credential.getType() + ", name:" + credential.getName() + "]");
            if (this.initialize()) {
                return token;
            }
            saveToken(identityService.login(credential, ttl));
            this.registerTerminal();
            this.fetchUser();
            this.setSignature(identityService.signCloudUser());
            this.setCredential(credential);
        } catch (Exception e) {
            Log.d(LOGTAG, "Login error", e);
            throwEx(e);
        }
        return token;
    }

    private void setTTL(long ttl) {
        SharedPreferences.Editor p = prefs.edit().putLong("TTL", ttl);
        p.commit();
    }

    /**
     * A null credential is stored as an empty string, which the interceptor treats as no
     * credential, so automatic re-login stops after a logout.
     */
    private void setCredential(TCredential credential) {
        String base64String;
        if(credential != null){
            base64String = ObjectSerializer.serialize(credential);
        }else {
            base64String = "";
        }
        Log.e(LOGTAG, "credential String length: "+ base64String.length());
        SharedPreferences.Editor p = prefs.edit().putString("Credential", base64String);
        p.commit();
    }

    /**
     * Server logout and local clearing happen only when the token field is set; initialize() runs
     * afterwards in every case, and once SCC_ST has been removed it creates a new guest session,
     * so the client continues as a guest.
     */
    public boolean logout() throws SccException {
        if (!TextUtils.isEmpty(token)) {
            Log.d(LOGTAG, "Try logout");

            try {
                identityService.logout();
                this.deleteToken();
                this.saveUser(null);
                this.setSignature(null);
                this.setCredential(null);
            } catch (Exception e) {
                Log.d(LOGTAG, "Logout error", e);
                throwEx(e);
            }
        }
        this.initialize();
        return true;
    }

    /**
     * Same clearing as logout, but the server is not told, so the server-side session is not
     * ended.
     */
    public boolean logoutLocal() throws SccException {
        if (!TextUtils.isEmpty(token)) {
            Log.d(LOGTAG, "Try logoutLocal");

            try {
                this.deleteToken();
                this.saveUser(null);
                this.setSignature(null);
                this.setCredential(null);
            } catch (Exception e) {
                Log.d(LOGTAG, "Logout error", e);
                throwEx(e);
            }
        }
        this.initialize();
        return true;
    }

    /**
     * Rethrows an SccException unchanged and wraps any other exception in a RuntimeException, so
     * checked exceptions from remote calls can leave methods that do not declare them.
     */
    private void throwEx(Exception e){
        throw e instanceof SccException
                ? (SccException)e
                : new RuntimeException(e);
    }

    /**
     * LOGIN_STATE is derived from the fetched id: id 0 (GUEST_USER_ID) stores false and any other
     * id true, e.g. id 1024 marks the device as logged in. On failure the flag is forced to false
     * before rethrowing, so an interrupted login does not read as logged in.
     */
    private void fetchUser() {
        try {
            OUser user = identityService.getSimpleUser();
            this.saveUser(user);
            Log.d(LOGTAG, "Fetch user = " + user);
            SharedPreferences.Editor p = prefs.edit().putBoolean("LOGIN_STATE", user.getId() != GUEST_USER_ID); // id为0表试游客
            p.commit();
        } catch (Exception e) {
            Log.d(LOGTAG, "Fetch user error", e);
            SharedPreferences.Editor p = prefs.edit().putBoolean("LOGIN_STATE", false);
            p.commit();
            throwEx(e);
        }
    }

    public String getSignature() {
        return prefs.getString("signature", null);
    }

    public void setSignature(String signature) {
        SharedPreferences.Editor p = prefs.edit().putString("signature", signature);
        p.commit();
    }


    /**
     * Passing null clears SCC_USER, after which getUser returns null.
     */
    public void saveUser(OUser user) {

        if (user != null) {
            String value = ObjectSerializer.serialize(user);
            SharedPreferences.Editor p = prefs.edit().putString("SCC_USER", value);
            p.commit();
        } else {
            SharedPreferences.Editor p = prefs.edit().putString("SCC_USER", null);
            p.commit();
        }
    }

    /**
     * 从本地缓存读取用户
     * @return
     */
    public OUser getUser() {
        OUser user = null;
        String userStr = prefs.getString("SCC_USER", null);
        if (!TextUtils.isEmpty(userStr)) {
            user = (OUser) ObjectSerializer.deserialize(userStr);
        }
        return user;
    }

    /**
     * 会直接拿网络的接口
     * @return
     */
    public OUser getSyncUser() {
        // Goes to the server directly and leaves the cached user unchanged.
        return identityService.getSimpleUser();
    }


    /**
     * 帮助客户端获取已登录的用户
     * 没网时读取本地缓存，有网时发起网络请求获取，出错时再读取本地缓存
     * @param callback
     */
    public void getAsyncUser(final ActionCallback<OUser> callback){

        // When offline, the cached user is returned, or the call fails with code -3, the same code
        // the HTTP transport uses for a missing network.
        if(!NetWorkUtil.isNetworkAvailable(context)){
            // 如果没网
            OUser user = getUser();
            if(user != null){
                // 从缓存里面获取
                if (callback != null) callback.onComplete(user);
            }else {
                // 如果没网，获取user也没有，就直接这么返回吧
                if (callback != null) callback.onError(new SccException(-3));
            }
        }else {
            // 如果有网，则正常走请求流程
            // 直接发请求获取用户，然后保存下来
            AsyncExecutor.execute(new AsyncCallback<OUser>() {
                @Override
                public OUser call() throws Exception {
                    OUser user = identityService.getSimpleUser();
                    return user;
                }

                @Override
                public void onComplete(OUser result) {
                    // Only a non-null result replaces the cache; a null result is still passed on
                    // to the callback.
                    if(result != null) saveUser(result);
                    if (callback != null) callback.onComplete(result);
                }

                @Override
                public void onError(Exception ex) {
                    // 如果出错了，也获取本地的user
                    OUser user = getUser();
                    // A request error falls back to the cached user, and the error reaches the
                    // callback only when no user is cached either.
                    if(user != null){
                        // 从缓存里面获取
                        if (callback != null) callback.onComplete(user);
                    }else {
                        // 如果出错，获取user也没有，就直接这么返回吧
                        if (callback != null) callback.onError(ex);
                    }
                }
            });
        }
    }

    /**
     * 使用某个token
     * 去获取更新对应的用户
     * @param token
     * @param callback
     */
    public void getUserByToken(String token, final ActionCallback<OUser> callback){
        // deleteToken first clears LOGIN_STATE, which stays false until a later login sets it
        // again; saveToken then makes the given token the one sent with the fetch below.
        deleteToken();
        saveToken(token);
        AsyncExecutor.execute(new AsyncCallback<OUser>() {
            @Override
            public OUser call() throws Exception {
                return identityService.getSimpleUser();
            }

            @Override
            public void onComplete(OUser result) {
                if(result != null) saveUser(result);
                if (callback != null) callback.onComplete(result);
            }

            @Override
            public void onError(Exception ex) {
                // A token that cannot fetch a user is removed, leaving no stored session token.
                deleteToken();
                if (callback != null) callback.onError(ex);
            }
        });
    }

    public void registerTerminal(){
        Log.d(LOGTAG, "registerTerminal...");
        registerTerminal(null);
    }

    /**
     * 向Server发送，终端的环境信息
     * @param deviceToken 终端唯一标志Token
     */
    public void registerTerminal(String deviceToken){
        // The environment is built from Build values and terminalParam; the device token is
        // attached only when non-empty, so the no-argument form reports the terminal without one.
        Log.d(LOGTAG, "registerTerminal...");
        TTerminalEnvironment tTerminalEnvironment = new TTerminalEnvironment();

        TTerminal tTerminal = new TTerminal();
        tTerminal.setDeviceType(TDeviceType.PHONE);
        tTerminal.setDeviceModel(Build.DEVICE);
        tTerminal.setOsType(TOSType.Android);
        tTerminal.setScreenX(terminalParam.getWidth());
        tTerminal.setScreenY(terminalParam.getHeight());
        tTerminalEnvironment.setTerminal(tTerminal);
        tTerminalEnvironment.setImei(terminalParam.getImei());

        if(!TextUtils.isEmpty(deviceToken)){
            tTerminalEnvironment.setDeviceToken(deviceToken);
        }
        tTerminalEnvironment.setClientVersion(terminalParam.getVersion());
        tTerminalEnvironment.setOsVersion(Build.VERSION.RELEASE);

        identityService.logSessionTerminal(tTerminalEnvironment);

    }
}

/*
 * Base of a login step. The controller creates it with a layout, attachView stores the hosting
 * context, and subclasses build their form in that context and hand credentials back to the
 * controller. Once a token is known, sendAuthResult broadcasts it to the requesting app's package
 * and closes the hosting activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.api.internal.identity.TCredentialType;

public abstract class LoginStep {
    protected LoginController loginController;

    protected Context context;

    private int contentLayout;
    private int resultCode;
    private String appId;
    private String packageName;
    private boolean authenticated;

    public LoginStep(LoginController loginController,
                     int contentLayout) {
        this.loginController = loginController;
        this.contentLayout = contentLayout;
    }

    public abstract TCredentialType getCredentialType();

    public int getContentLayout() {
        return contentLayout;
    }

    abstract public void clearSession();

    public void attachView(Context context, Bundle savedInstanceState,
                           ViewGroup loginFormArea) {
        // Every subclass calls this first, and sendAuthResult, finish and cancel all use this
        // context, so attachView must have run before any of them.
        this.context = context;
    }

    public void setResultCode(int aResultCode) {
        resultCode = aResultCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void sendAuthResult(String sst) {
        Intent intent = new Intent("com.belnevia.sso.AUTH");
        intent.putExtra("scc_st", sst);
        // Limits the broadcast to the requesting package, so setPackageName must be called before
        // this.
        intent.setPackage(getPackageName());
        context.sendBroadcast(intent);
        // The flag is cleared before closing, so a reused step starts out unauthenticated.
        authenticated = false;
        finish();
    }

    public boolean isAuth() {
        return authenticated;
    }

    public void setAuth(boolean aAuth) {
        authenticated = aAuth;
    }

    public void finish() {
        if (context instanceof LoginActivity) {
            ((LoginActivity) context).finish();
        }
    }

    public void cancel() {
        loginController.notifyLoginCallback(context);
    }
}

/*
 * Keeps one shared instance whose method removes the WebView's session cookies, logging the
 * outcome instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class LoginUtil {
    /**
     * Created eagerly, so getInstance only builds a new one if this public field has been set to
     * null.
     */
    public static LoginUtil instance = new LoginUtil();

    public static LoginUtil getInstance() {
        if (instance == null) {
            instance = new LoginUtil();
        }
        return instance;
    }

    public void clearWebViewCookie(Context context) {
        try {
            // CookieSyncManager has to be created for a context before its getInstance works; any
            // exception here is caught and logged below.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            // Only session cookies are removed; persistent cookies that carry an expiry stay.
            cookieManager.removeSessionCookie();
            Log.d("LoginUtil", "clearWebViewCookie SUCCESS !");
        } catch (Exception e) {
            Log.e("LoginUtil", "clearWebViewCookie e--> " + e.getMessage());
            e.printStackTrace();
        }
    }

}

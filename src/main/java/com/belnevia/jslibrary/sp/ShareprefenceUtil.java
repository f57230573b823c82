/*
 * Stores two cookie strings in the private preferences file hybird_cookies: the server login
 * cookies as one "##"-joined value, and the WebView cookie string as given. Each setter uses
 * commit, which writes to disk before returning.
 */
package com.belnevia.jslibrary.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Cookies the hybrid pages share with the app: the server login cookies the launcher saves before
 * opening a page, and the cookie string the page's WebView got from them.
 */
public class ShareprefenceUtil {

    private static final String PREFS = "hybird_cookies";
    private static final String SERVER_LOGIN_COOKIES = "server_login_cookies";
    private static final String WEBVIEW_COOKIES = "webview_cookies";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Saves the cookies ("name=value;domain=..;path=..;" each) joined with "##". */
    public static void setServerLoginCookies(Context context, String[] cookies) {
        // For example, the cookies "a=1;path=/;" and "b=2;path=/;" are saved as
        // "a=1;path=/;##b=2;path=/;".
        prefs(context).edit().putString(SERVER_LOGIN_COOKIES, TextUtils.join("##", cookies)).commit();
    }

    /** The saved cookies joined with "##", "" when there are none. */
    public static String getServerLoginCookies(Context context) {
        return prefs(context).getString(SERVER_LOGIN_COOKIES, "");
    }

    public static void setWebViewCookies(Context context, String cookies) {
        prefs(context).edit().putString(WEBVIEW_COOKIES, cookies).commit();
    }

    public static String getWebViewCookies(Context context) {
        // HttpTask sends this string unchanged as the Cookie header, and leaves the header out
        // when the string is empty.
        return prefs(context).getString(WEBVIEW_COOKIES, "");
    }
}

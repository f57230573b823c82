// Stand-in for the Tencent XG push SDK (closed, needs the push service): lets the app's code run; registration answers with this device's token.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Registration gives the device token (made once per install and kept in the "xg_push"
 * preferences) to the callback on the main thread; unregistering drops the registered account.
 */
public class XGPushManager {

    private static final String PREFS = "xg_push";

    public static void registerPush(Context context, final String account, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        // The XG SDK gets the token from its push service; here it is a local random UUID without
        // dashes, and onFail never comes.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        prefs.edit().putString("account", account).apply();
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken, 0);
            }
        });
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("account").apply();
    }
}

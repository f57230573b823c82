/*
 * Guice singleton over a private preferences file whose only state is the "token" key: bind stores
 * it, destroy removes it, and a non-empty token means a valid session.
 */
package com.belnevia.msc.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belnevia.msc.openapi.user.TSession;
import com.google.inject.Inject;
import com.google.inject.Singleton;

/**
 * The cloud session, bound from the session service's login reply and kept in preferences.
 */
@Singleton
public class Session {

    private static final String PREFERENCE_NAME = "msc.prefs";
    private final SharedPreferences prefs;

    @Inject
    public Session(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        this.prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public void bind(TSession session) {
        // commit writes synchronously, so isSessionValid sees the new token as soon as bind
        // returns; a null token leaves the session invalid.
        prefs.edit().putString("token", session.getToken()).commit();
    }

    public void destroy() {
        prefs.edit().remove("token").commit();
    }
}

/*
 * Carries one page request to HttpTask, which reads the package-private fields directly; the
 * context is used only to read the saved cookies.
 */
package com.belnevia.jslibrary.http;

import android.content.Context;

import java.util.HashMap;

/**
 * A request a page makes through the app: its address and its form parameters.
 */
public class RequestObject {

    final Context context;
    final String url;
    final HashMap<String, String> params;

    public RequestObject(Context context, String url, HashMap<String, String> params) {
        this.context = context;
        this.url = url;
        this.params = params;
    }
}

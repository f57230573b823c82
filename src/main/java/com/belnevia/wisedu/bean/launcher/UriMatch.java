/*
 * Sorts links in the scc scheme into three special cases and builds the app's own links under
 * HOST.
 */
package com.belnevia.wisedu.bean.launcher;

import android.net.Uri;

/**
 * The app's own links: scc://<host>/<key>[/<id>], and the bare scc://back, scc://login and
 * scc://home, whose key is the host.
 */
public class UriMatch {

    public static final String HOST = "app.example";

    /** 1 = back, 2 = login, 3 = home, 0 = any other link. */
    public static int match(Uri uri) {
        if (uri == null || !"scc".equalsIgnoreCase(uri.getScheme())) {
            return 0;
        }
        String key = uri.getPathSegments().isEmpty() ? uri.getHost() : uri.getPathSegments().get(0);
        if ("back".equalsIgnoreCase(key)) {
            return 1;
        } else if ("login".equalsIgnoreCase(key)) {
            return 2;
        } else if ("home".equalsIgnoreCase(key)) {
            return 3;
        }
        return 0;
    }

    public static String getBizUri(String key) {
        return "scc://" + HOST + "/" + key;
    }

    public static String getBizUri(String key, long id) {
        return getBizUri(key) + "/" + id;
    }
}

/*
 * Supplies service URLs and app credentials from manifest meta-data, read through AppUtils2 on
 * every call rather than cached, plus a fixed content-provider authority prefix.
 */
package com.belnevia.scc.android.sdk.client;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import unnamed.AppUtils2;

/**
 * Where the services live and who the app is, read from the manifest's meta-data: apiUrl, and
 * appKey/appSecret when the app has them. Each service answers at apiUrl plus "/" and its outer
 * class name with a lower-case first letter, e.g. OIdentityService at apiUrl/oIdentityService.
 */
@Singleton
public class AppConfig {

    private final Context context;

    @Inject
    public AppConfig(Context context) {
        this.context = context;
    }

    /**
     * Prefix of the app's content-provider authorities: the application id of the manifest.
     */
    public static String getAuthorityPrefix() {
        return "com.belnevia.szjsxy";
    }

    public String getAppKey() {
        return AppUtils2.getMetaString(context, "appKey");
    }

    public String getAppSecret() {
        return AppUtils2.getMetaString(context, "appSecret");
    }

    /**
     * @return the service's URL, or null when no apiUrl is set.
     */
    public String getApiPath(Class serviceIface) {
        String apiUrl = AppUtils2.getMetaString(context, "apiUrl");
        if (apiUrl == null) {
            return null;
        }
        // A nested interface takes its enclosing class's name, so OQaService.Iface maps to apiUrl
        // + "/oQaService"; a top-level type uses its own name.
        Class service = serviceIface.getDeclaringClass() != null ? serviceIface.getDeclaringClass() : serviceIface;
        String name = service.getSimpleName();
        // Only the first letter is lowered; the rest of the simple name is kept as it is.
        return apiUrl + "/" + Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}

/*
 * Builds the app-wide HTTP clients lazily. Each getter is synchronized, so concurrent first calls
 * still build a single instance.
 */
package com.belnevia.scc.android.sdk.client;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;

import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The app's two plain HTTP clients (a blocking one and one that answers on the caller's looper),
 * made once. Both keep their cookies in one BasicCookieStore, which is also the store of their
 * underlying DefaultHttpClient, so the cookies a server sets to one can be read from either.
 */
public final class HttpClientFactory {

    /**
     * Shared by both clients, so a session cookie set through one goes out with the other's
     * requests.
     */
    private static final BasicCookieStore cookieStore = new BasicCookieStore();
    private static SyncHttpClient syncHttpClient;
    private static AsyncHttpClient asyncHttpClient;

    public static synchronized SyncHttpClient getSyncHttpClient() {
        // Creating the client and swapping in the store happen together under the class lock, so
        // no caller sees a client without the shared store.
        if (syncHttpClient == null) {
            syncHttpClient = new SyncHttpClient();
            ((DefaultHttpClient) syncHttpClient.getHttpClient()).setCookieStore(cookieStore);
        }
        return syncHttpClient;
    }

    public static synchronized AsyncHttpClient getAsyncHttpClient() {
        if (asyncHttpClient == null) {
            asyncHttpClient = new AsyncHttpClient();
            ((DefaultHttpClient) asyncHttpClient.getHttpClient()).setCookieStore(cookieStore);
        }
        return asyncHttpClient;
    }
}

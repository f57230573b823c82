/*
 * Holds no state of its own; everything goes through the clients that HttpClientFactory hands out.
 */
package unnamed;

import com.belnevia.scc.android.sdk.client.HttpClientFactory;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The app's shared HTTP clients as a whole. shutdown, on logout, stops pending requests and drops
 * the signed-in user's cookies.
 */
public final class HttpManager {

    /**
     * HTTP settings an application may supply (AbsApplication.getHttpConfig()); none are read yet.
     */
    public static class Config {
    }

    public static void shutdown() {
        // The true argument also interrupts requests already running; the casts below require both
        // underlying clients to be DefaultHttpClient.
        HttpClientFactory.getAsyncHttpClient().cancelAllRequests(true);
        ((DefaultHttpClient) HttpClientFactory.getAsyncHttpClient().getHttpClient()).getCookieStore().clear();
        ((DefaultHttpClient) HttpClientFactory.getSyncHttpClient().getHttpClient()).getCookieStore().clear();
    }

    private HttpManager() {
    }
}

/*
 * One static string builder for query parameters.
 */
package unnamed;

import android.net.Uri;

/**
 * Query-string helper for the login steps.
 */
public final class UrlParams {

    private UrlParams() {
    }

    /** The url with key=value added to its query ("?" or "&" as the url needs), value URL-encoded. */
    public static String appendParam(String url, String key, String value) {
        // For "a?x=1", "k", "a b" this gives "a?x=1&k=a%20b"; the key is not encoded.
        return url + (url.indexOf('?') == -1 ? "?" : "&") + key + "=" + Uri.encode(value);
    }
}

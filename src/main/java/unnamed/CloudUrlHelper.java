/*
 * Reduces the fsCloudUrl meta-data to its origin once, on first use, and then tests and builds
 * URLs against that origin.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Web pages of the cloud services live on the cloud server: the scheme, host and port of the
 * fsCloudUrl meta-data.
 */
public class CloudUrlHelper {

    private static CloudUrlHelper instance;

    private final String cloudUrl;

    private CloudUrlHelper(Context context) {
        // If the meta-data comes back null, String.valueOf turns it into the text null, which
        // parse accepts without throwing.
        Uri uri = Uri.parse(String.valueOf(AppUtils2.getMetaString(context, "fsCloudUrl")));
        cloudUrl = uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    public static synchronized CloudUrlHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CloudUrlHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isCloudUrl(String url) {
        return url != null && (url.equals(cloudUrl) || url.startsWith(cloudUrl + "/"));
    }

    /** A path ("/feedback/...") becomes a URL on the cloud server; a full URL stays as it is. */
    public String resolveCloudPath(String path) {
        if (path.contains("://")) {
            return path;
        }
        // A slash is added only when the path lacks one, so feedback/a becomes cloudUrl plus
        // /feedback/a.
        return cloudUrl + (path.startsWith("/") ? "" : "/") + path;
    }
}

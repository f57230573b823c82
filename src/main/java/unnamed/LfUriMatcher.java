/*
 * Maps lost-and-found URIs on the app.example authority to codes: 16 for the list path, and 17 for
 * the list path followed by a numeric segment.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import org.androidannotations.annotations.EBean;

@EBean
public class LfUriMatcher {

    private UriMatcher uriMatcher;

    public LfUriMatcher() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("app.example", "lostfound", 16);
        uriMatcher.addURI("app.example", "lostfound/#", 17);
    }

    /**
     * A null URI returns -1, the same value as UriMatcher.NO_MATCH, so callers test for one value.
     */
    public int match(Uri uri) {
        if (uri == null)
            return -1;

        return uriMatcher.match(uri);
    }
}

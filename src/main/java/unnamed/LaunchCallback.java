package unnamed;

import android.net.Uri;

/**
 * Lets the screen that calls LauncherHandler.start handle some links itself. Each method returns
 * true when it has handled the link.
 */
public interface LaunchCallback {

    /** A web link, or a link no app here handles; false leaves it to the caller (a WebView loads it). */
    boolean onRedirect(Uri uri);

    /** An scc link whose key maps to no screen (back, location); false lets LauncherHandler act on it. */
    boolean onUnmatched(Uri uri);
}

/*
 * Constants only: the provider authority and the my_downloads directory URI built from it.
 */
package unnamed;

import android.net.Uri;

/**
 * The download items of AppDownloadManager: its provider notifies CONTENT_URI whenever a download
 * changes, which the application observes.
 */
public final class ItemsContract {

    public static final String AUTHORITY = "com.belnevia.szjsxy.downloads";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/my_downloads");

    private ItemsContract() {
    }
}

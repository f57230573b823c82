/*
 * Eager singleton over two steps: saving a read timestamp in preferences, and clearing the
 * home-grid number through LauncherModel.
 */
package unnamed;

import android.content.Context;

/**
 * Unread state of a home entry, by its biz uri: the timestamp of the newest page read (kept in
 * the "unread_count" preferences) and the entry's unread number on the home grid.
 */
public final class UnreadCountManager {

    private static final UnreadCountManager instance = new UnreadCountManager();

    public static UnreadCountManager getInstance() {
        return instance;
    }

    public void saveTimestamp(Context context, String bizUri, long timestamp) {
        // The biz uri is the key, so each save replaces that entry's earlier timestamp.
        context.getSharedPreferences("unread_count", Context.MODE_PRIVATE).edit().putLong(bizUri, timestamp).commit();
    }

    public void clearUnreadCount(Context context, String bizUri) {
        LauncherModel.clearUnreadNum(context, bizUri);
    }

    private UnreadCountManager() {
    }
}

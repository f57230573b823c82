/*
 * Wraps ContentResolver calls on ItemsContract.CONTENT_URI so that download rows can be inserted,
 * deleted and read by id. Request collects column values for an insert, and Query collects a
 * selection for a read. The single-row readers (status, local file, percent) each run a fresh id
 * query and close their cursor in a finally block. They return 0 or null when no row matches.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.File;

/**
 * The app's own download manager over DownloadProvider: the calls and column names of
 * android.app.DownloadManager, plus from_area (the request's category) and from_data (its version
 * name).
 */
@Singleton
public class AppDownloadManager {

    /**
     * Taken from the injected context once and used for every call; the class is a Guice
     * singleton, so all injections share it.
     */
    private final ContentResolver resolver;

    @Inject
    public AppDownloadManager(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * Queues the request; the download starts at once. Returns its id.
     */
    public long enqueue(Request request) {
        // The provider's insert returns the new row's URI; parseId reads its last path segment as
        // the id, so that segment must be numeric.
        return ContentUris.parseId(resolver.insert(ItemsContract.CONTENT_URI, request.values));
    }

    /**
     * Cancels the download if it runs and deletes it with its file.
     */
    public int remove(long id) {
        // The id is bound as a selection argument rather than concatenated; the return value is
        // the row count deleted, 0 for an unknown id.
        return resolver.delete(ItemsContract.CONTENT_URI, DownloadManager.COLUMN_ID + " = ?",
                new String[] { String.valueOf(id) });
    }

    public Cursor query(Query query) {
        // A null projection asks for every column; a Query with no byId call leaves the selection
        // null, which matches all rows.
        return resolver.query(ItemsContract.CONTENT_URI, null, query.selection, query.selectionArgs, null);
    }

    /**
     * A DownloadManager.STATUS_* value, or 0 when there is no such download.
     */
    public int getStatus(long id) {
        Cursor c = query(new Query().byId(id));
        try {
            // moveToFirst is false on an empty cursor, which is how the "no such download" 0
            // arises.
            return c.moveToFirst() ? c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * The local file of the download, or null when it has none yet.
     */
    public File getDownloadedFile(long id) {
        Cursor c = query(new Query().byId(id));
        try {
            String local = c.moveToFirst() ? c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) : null;
            // The stored value is a URI string, so only its path part becomes the File; a null
            // column gives null.
            return local == null ? null : new File(Uri.parse(local).getPath());
        } finally {
            c.close();
        }
    }

    /**
     * How much of the download has arrived, in percent of its size (0 while the size is unknown),
     * as the progress bars show it.
     */
    public int getDownloadedBytes(long id) {
        Cursor c = query(new Query().byId(id));
        try {
            if (!c.moveToFirst()) {
                return 0;
            }
            long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            long done = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            // The product is taken in long before dividing, so large sizes cannot overflow: 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            return total > 0 ? (int) (done * 100 / total) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * Built by chained setters; the values map is handed straight to insert by enqueue, so later
     * setter calls after enqueueing have no effect on that row.
     */
    public static class Request {

        private final ContentValues values = new ContentValues();

        public Request(Uri uri) {
            String scheme = uri.getScheme();
            // Only http and https schemes pass; a URI with no scheme also fails here, because
            // getScheme is null.
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
            }
            values.put(DownloadManager.COLUMN_URI, uri.toString());
        }

        public Request setTitle(CharSequence title) {
            values.put(DownloadManager.COLUMN_TITLE, String.valueOf(title));
            return this;
        }

        public Request setMimeType(String mimeType) {
            values.put(DownloadManager.COLUMN_MEDIA_TYPE, mimeType);
            return this;
        }

        public Request setCategory(String category) {
            // Extra columns outside android.app.DownloadManager's names; the provider must know
            // "from_area", "from_data" and "file_name".
            values.put("from_area", category);
            return this;
        }

        public Request setVersionName(String versionName) {
            values.put("from_data", versionName);
            return this;
        }

        public Request setFileName(String fileName) {
            values.put("file_name", fileName);
            return this;
        }
    }

    /**
     * Both fields start null, so an unconfigured Query selects every row; byId overwrites any
     * earlier selection.
     */
    public static class Query {

        private String selection;
        private String[] selectionArgs;

        public Query byId(long id) {
            selection = DownloadManager.COLUMN_ID + " = ?";
            selectionArgs = new String[] { String.valueOf(id) };
            return this;
        }
    }
}

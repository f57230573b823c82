/*
 * Each download is stored in a SQLite table and run on a thread of its own. insert writes the row
 * as pending with an unknown size and starts download. download moves the row to running, reports
 * progress every 64 KiB, and ends at successful or failed. The worker touches the table only
 * through updateRow, where a zero row count means the row was deleted, so the worker stops and
 * removes its file. Every cursor watches ItemsContract.CONTENT_URI and every write notifies it.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.belnevia.providers.downloads.Helpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The downloads of AppDownloadManager (authority ItemsContract.AUTHORITY, table my_downloads, columns
 * named as android.app.DownloadManager's plus from_area, from_data and file_name). An inserted row is
 * fetched at once on its own thread into the folder download of Helpers.getRootDir; every change of a row notifies
 * ItemsContract.CONTENT_URI. Deleting a row deletes its file and stops its download.
 */
public class DownloadProvider extends ContentProvider {

    /**
     * Table name, also used in the MIME type that getType returns.
     */
    static final String TABLE = "my_downloads";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper opens lazily, so the database file is created on the first read or write, not
        // here.
        helper = new SQLiteOpenHelper(getContext(), "downloads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Columns use DownloadManager's names, so cursors are read with the same constants
                // as the platform download manager.
                db.execSQL("CREATE TABLE " + TABLE + " (" + DownloadManager.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DownloadManager.COLUMN_URI + " TEXT, " + DownloadManager.COLUMN_TITLE + " TEXT, "
                        + DownloadManager.COLUMN_MEDIA_TYPE + " TEXT, " + DownloadManager.COLUMN_LOCAL_URI + " TEXT, "
                        + DownloadManager.COLUMN_STATUS + " INTEGER, " + DownloadManager.COLUMN_TOTAL_SIZE_BYTES + " INTEGER, "
                        + DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR + " INTEGER, from_area TEXT, from_data TEXT, file_name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri argument is ignored, and the selection alone picks the rows.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        // Every cursor watches the same base uri, which notifyChange always signals.
        cursor.setNotificationUri(getContext().getContentResolver(), ItemsContract.CONTENT_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + TABLE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // These overwrite any caller values, so every row starts pending with 0 bytes and a size
        // of -1, meaning unknown.
        values.put(DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_PENDING);
        values.put(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, 0);
        values.put(DownloadManager.COLUMN_TOTAL_SIZE_BYTES, -1);
        final long id = helper.getWritableDatabase().insert(TABLE, null, values);
        // Notified before the worker starts, so observers see the pending row first.
        notifyChange();
        // Read out here because only these two values, not the ContentValues, reach the worker.
        final String source = values.getAsString(DownloadManager.COLUMN_URI);
        final String name = values.getAsString("file_name");
        // One thread per download, so several downloads run at once.
        new Thread("download-" + id) {
            @Override
            public void run() {
                download(id, source, name);
            }
        }.start();
        return ContentUris.withAppendedId(ItemsContract.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Files are removed while the rows still hold their local uri. A running worker then gets
        // zero from its next update and stops.
        Cursor c = db.query(TABLE, new String[] { DownloadManager.COLUMN_LOCAL_URI }, selection, selectionArgs, null, null, null);
        while (c.moveToNext()) {
            // A row that has not started yet has no local uri and no file.
            if (c.getString(0) != null) {
                new File(Uri.parse(c.getString(0)).getPath()).delete();
            }
        }
        c.close();
        int count = db.delete(TABLE, selection, selectionArgs);
        notifyChange();
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        notifyChange();
        return count;
    }

    /**
     * Fetches the source into the download folder, updating the row as bytes arrive; stops when the
     * row has been deleted.
     */
    private void download(long id, String source, String name) {
        File dir = new File(Helpers.getRootDir(getContext()), "download");
        dir.mkdirs();
        if (name == null || name.length() == 0) {
            name = Uri.parse(source).getLastPathSegment();
        }
        File file = new File(dir, name == null ? "download-" + id : name);
        ContentValues values = new ContentValues();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            // Any status outside 200 to 299, such as 404, goes to the catch block and marks the
            // row failed.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length, so the size stays unknown
            // until the end.
            long total = conn.getContentLength();
            values.put(DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_RUNNING);
            values.put(DownloadManager.COLUMN_TOTAL_SIZE_BYTES, total);
            // The local uri is stored before any byte is written, so delete can find the file
            // while the download runs.
            values.put(DownloadManager.COLUMN_LOCAL_URI, Uri.fromFile(file).toString());
            // False means the row was deleted before the transfer began, so nothing is read.
            if (!updateRow(id, values)) {
                return;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            long reported = 0;
            int n;
            try {
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Progress is written at most once per 64 KiB, so a 1 MiB file causes 16
                    // progress updates rather than one per 8 KiB read.
                    if (done - reported >= 64 * 1024) {
                        reported = done;
                        // The same ContentValues is reused, so it is cleared to write only the
                        // progress column.
                        values.clear();
                        values.put(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, done);
                        if (!updateRow(id, values)) {
                            file.delete();
                            return;
                        }
                    }
                }
            } finally {
                // Closes the streams and the connection on every exit from the loop, including the
                // early return.
                out.close();
                in.close();
                conn.disconnect();
            }
            values.clear();
            values.put(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, done);
            // The total is set to the bytes actually received, which also fills it in when the
            // length was unknown.
            values.put(DownloadManager.COLUMN_TOTAL_SIZE_BYTES, done);
            values.put(DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_SUCCESSFUL);
            // If the row was deleted after completion, the finished file is removed too.
            if (!updateRow(id, values)) {
                file.delete();
            }
        } catch (Exception e) {
            // Any failure, whether connecting, an HTTP status or a disk error, removes the partial
            // file and marks the row failed. If the row is gone, that update changes nothing.
            file.delete();
            values.clear();
            values.put(DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_FAILED);
            updateRow(id, values);
        }
    }

    private boolean updateRow(long id, ContentValues values) {
        // Goes through update so the change is notified. A count above zero tells the worker that
        // its row still exists.
        return update(ItemsContract.CONTENT_URI, values, DownloadManager.COLUMN_ID + " = ?",
                new String[] { String.valueOf(id) }) > 0;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(ItemsContract.CONTENT_URI, null);
    }
}

/*
 * Maps each call's URI to a table name and runs the matching SQLite operation through one
 * DatabaseHelper created in onCreate. After every write it notifies the same URI, so cursors
 * returned by query, which are registered on their URI, can refresh. Both tables are created
 * together the first time the database opens.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import unnamed.ProviderContract.FavoritesContract;
import unnamed.ProviderContract.PostersContract;

/**
 * Serves ProviderContract (authority ProviderContract.AUTHORITY) from the database launcher.db.
 * A URI's first path segment names the table; every change notifies that table's URI.
 */
public class LauncherProvider extends ContentProvider {

    /**
     * Created in onCreate; the database itself opens lazily on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Registers the cursor on the requested URI, so notifyChange on that same URI from any
        // write reaches its observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every table is reported as a directory type, e.g. vnd.android.cursor.dir/<table>.
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        notifyChange(uri);
        // Returns the URI with the new row id appended, e.g. .../<table>/7.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // All rows go in one transaction: they commit together, and only one notification is sent
        // after it ends.
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                db.insert(table(uri), null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(uri);
        // Returns the number of rows passed in, not a count of the inserts that succeeded.
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row of the table, which clearItemsAndPosters relies on.
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private static String table(Uri uri) {
        // Only the first path segment counts, so extra segments such as an appended row id are
        // ignored rather than selecting that row.
        String table = uri.getPathSegments().get(0);
        if (!FavoritesContract.TABLE.equals(table) && !PostersContract.TABLE.equals(table)) {
            // Any other table name is rejected before the database is touched.
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables get an autoincrement _id, which loadPosters orders by; UNREAD_NUM
            // defaults to 0 for rows inserted without it.
            db.execSQL("CREATE TABLE " + FavoritesContract.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + FavoritesContract.APP_ID + " INTEGER, "
                    + FavoritesContract.TITLE + " TEXT, "
                    + FavoritesContract.ICON_URL + " TEXT, "
                    + FavoritesContract.OPEN_URL + " TEXT, "
                    + FavoritesContract.INSTALL_URL + " TEXT, "
                    + FavoritesContract.DOWNLOAD_URL + " TEXT, "
                    + FavoritesContract.VERSION_NAME + " TEXT, "
                    + FavoritesContract.RUN_TYPE + " INTEGER, "
                    + FavoritesContract.OPERATE_TYPE + " INTEGER, "
                    + FavoritesContract.OS_TYPE + " INTEGER, "
                    + FavoritesContract.SYNC + " INTEGER, "
                    + FavoritesContract.NEW_VERSION + " INTEGER, "
                    + FavoritesContract.HTML + " TEXT, "
                    + FavoritesContract.UNREAD_NUM + " INTEGER DEFAULT 0, "
                    + FavoritesContract.ITEM_INDEX + " INTEGER)");
            db.execSQL("CREATE TABLE " + PostersContract.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + PostersContract.POSTER_ID + " INTEGER, "
                    + PostersContract.URL + " TEXT, "
                    + PostersContract.URI + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

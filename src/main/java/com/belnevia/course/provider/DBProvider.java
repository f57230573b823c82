/*
 * Stores course timetable rows and user term rows in a local SQLite database and serves them to
 * clients by URI. A static UriMatcher turns each incoming URI into one of four codes, a
 * whole-table form or a single-row form for each of the two tables, and each insert, update,
 * delete, query and getType call switches on that code to pick the table and, for single-row URIs,
 * a key filter. The static DatabaseHelper opens the database, and its create and upgrade hooks
 * both rebuild the two tables from scratch. Writes notify the content resolver when they change
 * rows, and query cursors watch their request URI so that observers can reload.
 */
package com.belnevia.course.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CourseContract;

/**
 * 课程表的保存和查询Provider
 */
public final class DBProvider extends ContentProvider {

    private static final String TAG = "DBProvider";

    // 数据库参数定义
    private final static String DATABASE_NAME = "course.db";
    /**
     * Each name is used both in the schema SQL in recreateTables and in every read and write, so
     * renaming one means changing both.
     */
    private final static String COURSE_TABLE_NAME = "course";
    private final static String USERTERM_TABLE_NAME = "userterm";

    // Uri 匹配参数定义
    private static final UriMatcher uriMatcher;

    /**
     * Match codes returned by uriMatcher: the odd codes address a whole table, and the even codes
     * address one row whose id is the last path segment.
     */
    private static final int COURSE = 1;
    private static final int COURSEID = 2;
    private static final int USERTERM = 3;
    private static final int USERTERMID = 4;

    /**
     * Identity column maps handed to SQLiteQueryBuilder in query. A requested projection column
     * that is missing from the map makes the builder throw, and a null projection selects every
     * mapped column.
     */
    private static HashMap<String, String> courseProjectionMap;
    private static HashMap<String, String> userTermProjectionMap;

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which recreates both tables and so
     * discards every stored row.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Static, so all instances of the provider share it; each onCreate replaces it with a new
     * helper.
     */
    private static DatabaseHelper databaseHelper;

    static {
        // NO_MATCH makes match() return -1 for paths that are not registered, and every switch
        // below sends that to its default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(CourseContract.AUTHORITY, "course", COURSE);
        // The # wildcard matches only a numeric segment, so course/12 gives COURSEID while
        // course/abc matches nothing.
        uriMatcher.addURI(CourseContract.AUTHORITY, "course/#", COURSEID);
        uriMatcher.addURI(CourseContract.AUTHORITY, "userterm", USERTERM);
        uriMatcher.addURI(CourseContract.AUTHORITY, "userterm/#", USERTERMID);

        courseProjectionMap = new HashMap<String, String>();
        courseProjectionMap.put("id", "id");
        courseProjectionMap.put("course_name", "course_name");
        courseProjectionMap.put("course_ename", "course_ename");
        courseProjectionMap.put("teacher", "teacher");
        courseProjectionMap.put("weeks", "weeks");
        courseProjectionMap.put("week", "week");
        courseProjectionMap.put("bt", "bt");
        courseProjectionMap.put("et", "et");
        courseProjectionMap.put("classroom", "classroom");
        courseProjectionMap.put("building_name", "building_name");
        courseProjectionMap.put("campus_name", "campus_name");
        courseProjectionMap.put("course_time", "course_time");
        courseProjectionMap.put("course_place", "course_place");
        courseProjectionMap.put("year", "year");
        courseProjectionMap.put("term", "term");
        courseProjectionMap.put("edu_no", "edu_no");
        courseProjectionMap.put("kbid", "kbid");
        courseProjectionMap.put("sys_flag", "sys_flag");
        courseProjectionMap.put("class_no", "class_no");
        courseProjectionMap.put("course_no", "course_no");
        courseProjectionMap.put("update_at", "update_at");
        courseProjectionMap.put("term_Id", "term_Id");
        courseProjectionMap.put("week_name", "week_name");

        userTermProjectionMap = new HashMap<String, String>();
        userTermProjectionMap.put("_id", "_id");
        userTermProjectionMap.put("year", "year");
        userTermProjectionMap.put("term", "term");
        userTermProjectionMap.put("start_date", "start_date");
        userTermProjectionMap.put("end_date", "end_date");
        userTermProjectionMap.put("week_day_type", "week_day_type");
        userTermProjectionMap.put("max_lession", "max_lession");
        userTermProjectionMap.put("num_of_week", "num_of_week");
        userTermProjectionMap.put("user_id", "user_id");
        userTermProjectionMap.put("enable_at", "enable_at");
        userTermProjectionMap.put("update_at", "update_at");
        userTermProjectionMap.put("current_week", "current_week");
        userTermProjectionMap.put("new_flag", "new_flag");
        userTermProjectionMap.put("sync_at", "sync_at");
    }

    /**
     * Drops and recreates both tables, so any upgrade loses all stored courses and terms. Each
     * guard returns without touching the schema: the first when the target version differs from
     * DATABASE_VERSION, the second when the old version is above the new one. First creation
     * passes 0 and DATABASE_VERSION, which clears both guards.
     */
    private void recreateTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion != DATABASE_VERSION) {
            Log.d(TAG, "database version error");
            return;
        }
        if (oldVersion > newVersion) {
            Log.d(TAG, "new version is smaller error");
            return;
        }

        // The drop must come first, because CREATE TABLE IF NOT EXISTS would otherwise keep an
        // older table with its older columns.
        db.execSQL("DROP TABLE IF EXISTS " + COURSE_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + USERTERM_TABLE_NAME);

        // The course table declares no primary key, so single-row access below goes through
        // SQLite's implicit rowid and not the id column.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + COURSE_TABLE_NAME + " ( "
                + "id INTEGER , "
                + "course_name TEXT , "
                + "course_ename TEXT , "
                + "teacher TEXT , "
                + "weeks TEXT , "
                + "week INTEGER , "
                + "bt INTEGER , "
                + "et INTEGER , "
                + "classroom TEXT , "
                + "building_name TEXT , "
                + "campus_name TEXT , "
                + "course_time TEXT , "
                + "course_place TEXT , "
                + "year INTEGER , "
                + "term INTEGER , "
                + "edu_no TEXT , "
                + "kbid TEXT , "
                + "sys_flag INTEGER , "
                + "class_no TEXT , "
                + "course_no TEXT , "
                + "update_at INTEGER , "
                + "week_name TEXT , "
                + "term_Id INTEGER  "
                + ");");

        // _id INTEGER PRIMARY KEY aliases the rowid, so the row id that insert returns equals _id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + USERTERM_TABLE_NAME + " ( "
                + "_id INTEGER PRIMARY KEY, "
                + "year INTEGER , "
                + "term INTEGER , "
                + "start_date INTEGER , "
                + "end_date INTEGER , "
                + "week_day_type INTEGER , "
                + "max_lession INTEGER , "
                + "user_id INTEGER , "
                + "enable_at INTEGER , "
                + "current_week INTEGER , "
                + "new_flag INTEGER , "
                + "num_of_week INTEGER , "
                + "sync_at INTEGER , "
                + "update_at INTEGER  "
                + ");");
    }

    @Override
    public boolean onCreate() {
        Log.d(TAG, "onCreate market provider");
        databaseHelper = new DatabaseHelper(getContext());
        // Opening the database here makes the helper's onCreate or onUpgrade run when the provider
        // starts, not on the first client call.
        databaseHelper.getReadableDatabase();
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String ret;
        // Whole-table URIs get a dir MIME type, id URIs get an item type, and any other URI yields
        // null.
        switch (uriMatcher.match(uri)) {
            case COURSE:
            case USERTERM:
                ret = "vnd.android.cursor.dir/vnd.google.note";
                break;

            case COURSEID:
            case USERTERMID:
                ret = "vnd.android.cursor.item/vnd.google.note";
                break;
            default:
                Log.d(TAG, "UNKNOWN URI");
                ret = null;
                break;
        }

        return ret;

    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        Uri insertUri = null;
        // Null values return null without touching the database.
        if (initialValues == null) {
            Log.e(TAG, "insert no values");
            return insertUri;
        }

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        long rowId;

        // Only whole-table URIs are accepted here; an id URI such as course/5 falls to the default
        // branch, and the method returns null.
        switch (uriMatcher.match(uri)) {
            case COURSE:
                rowId = db.insert(COURSE_TABLE_NAME, null, initialValues);
                // SQLiteDatabase.insert returns -1 on failure, so only a positive row id produces
                // a result URI and a change notification. For example, new row 7 gives the
                // contract's CONTENT_URI with /7 appended.
                if (rowId > 0) {
                    insertUri = ContentUris.withAppendedId(CourseContract.CourseTableContract.CourseColumns.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                } else {
                    insertUri = null;
                }
                break;
            case USERTERM:
                rowId = db.insert(USERTERM_TABLE_NAME, null, initialValues);
                if (rowId > 0) {
                    insertUri = ContentUris.withAppendedId(CourseContract.UserTermContract.UserTermColumns.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                } else {
                    insertUri = null;
                }
                break;
            default:
                Log.d(TAG, "insert UNKNOWN URI INSERT");
                break;
        }
        return insertUri;
    }

    /**
     * Inserts every element inside one transaction and sends a single notification for the request
     * URI after the loop, not one per row. The returned count is the array length, not the number
     * of rows actually stored. If an insert throws, endTransaction in the finally block rolls back
     * the whole batch and no notification is sent.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int count = 0;
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            count = values.length;
            for (int i = 0; i < count;i++ ) {
                // insertWithoutNotify gets the same writable connection from the helper, so its
                // inserts join the transaction that is open here.
                insertWithoutNotify(uri, values[i]);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Uses the same table dispatch as insert, but builds no result URI and sends no notification,
     * because bulkInsert notifies once at the end. A null entry is replaced by an empty
     * ContentValues, and an unmatched URI only logs.
     */
    private void insertWithoutNotify(Uri uri, ContentValues values) {
        if (values == null) {
            values = new ContentValues();
        }
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case COURSE:
                db.insert(COURSE_TABLE_NAME, null, values);
                break;
            case USERTERM:
                db.insert(USERTERM_TABLE_NAME, null, values);
                break;
            default:
                Log.d(TAG, "insert UNKNOWN URI INSERT");
                break;
        }
    }

    /**
     * Whole-table URIs delete by the caller's selection. Id URIs ignore the selection and delete
     * the row whose key equals the second path segment; for example, course/5 has segments
     * [course, 5], which gives rowid=5. Observers of the request URI are notified only when at
     * least one row was deleted, and an unmatched URI returns 0.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int deleteCount = 0;
        switch (uriMatcher.match(uri)) {
            case COURSE:
                deleteCount = db.delete(COURSE_TABLE_NAME, selection, selectionArgs);
                break;
            case COURSEID:
                String noteId = uri.getPathSegments().get(1);
                deleteCount = db.delete(COURSE_TABLE_NAME, "rowid=" + noteId, null);
                break;

            case USERTERM:
                deleteCount = db.delete(USERTERM_TABLE_NAME, selection, selectionArgs);
                break;
            case USERTERMID:
                String termId = uri.getPathSegments().get(1);
                // Term rows are keyed by _id, which aliases the rowid in this table.
                deleteCount = db.delete(USERTERM_TABLE_NAME, "_id=" + termId, null);
                break;

            default:
                Log.d(TAG, "delete UNKNOWN URI");
                break;
        }
        if (deleteCount > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleteCount;
    }

    /**
     * Works like delete: whole-table URIs use the caller's selection, and id URIs replace it with
     * a key filter on the second path segment. A notification goes out only when updateCount is
     * positive, and an unmatched URI returns 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int updateCount = 0;
        switch (uriMatcher.match(uri)) {
            case COURSE:
                updateCount = db.update(COURSE_TABLE_NAME, values, selection, selectionArgs);
                break;
            case COURSEID:
                String noteId = uri.getPathSegments().get(1);
                updateCount = db.update(COURSE_TABLE_NAME, values, "rowid=" + noteId, null);
                break;

            case USERTERM:
                updateCount = db.update(USERTERM_TABLE_NAME, values, selection, selectionArgs);
                break;
            case USERTERMID:
                String termId = uri.getPathSegments().get(1);
                updateCount = db.update(USERTERM_TABLE_NAME, values, "_id=" + termId, null);
                break;

            default:
                Log.d(TAG, "update UNKNOWN URI INSERT");
                break;
        }
        if (updateCount > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return updateCount;
    }

    /**
     * Sets the table and column map for each URI code. Whole-table URIs fill in a default sort
     * when the caller gives none. Id URIs add a key filter through appendWhere, which the builder
     * ANDs with the caller's selection. An optional limit query parameter becomes the SQL LIMIT,
     * so .../course?limit=20 returns at most 20 rows; when the parameter is absent it is null and
     * no limit applies. Unknown URIs return null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        List<String> selectionList = new ArrayList<String>();
        String limit = uri.getQueryParameter("limit");
        Log.d(TAG, "query:" + uriMatcher.match(uri));
        switch (uriMatcher.match(uri)) {
            case COURSE:
                queryBuilder.setTables(COURSE_TABLE_NAME);
                queryBuilder.setProjectionMap(courseProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    // The default order sorts by sys_flag first, then by id.
                    sortOrder = "sys_flag,id";
                }
                break;
            case COURSEID:
                queryBuilder.setTables(COURSE_TABLE_NAME);
                queryBuilder.setProjectionMap(courseProjectionMap);

                queryBuilder.appendWhere("rowid=" + uri.getPathSegments().get(1));
                break;

            case USERTERM:
                queryBuilder.setTables(USERTERM_TABLE_NAME);
                queryBuilder.setProjectionMap(userTermProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    // By default the most recently enabled term comes first.
                    sortOrder = "enable_at desc";
                }
                break;
            case USERTERMID:
                queryBuilder.setTables(USERTERM_TABLE_NAME);
                queryBuilder.setProjectionMap(userTermProjectionMap);

                queryBuilder.appendWhere(
                        "_id="
                                + uri.getPathSegments().get(1));
                break;

            default:
                Log.d(TAG, "query UNKNOWN URI");
                return cursor;
        }

        // Without a selection there are no placeholders to bind, so any passed arguments are
        // dropped instead of being handed to the query.
        if (TextUtils.isEmpty(selection)) {
            selectionArgs = null;
        }

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        cursor = queryBuilder.query(db, projection, selection,
                mergeSelectionArgs(selectionList, selectionArgs),
                null, null, sortOrder, limit);
        Log.d(TAG, "query result:" + cursor.getCount());
        // Ties the cursor to the request URI, so that notifyChange calls from the write methods
        // let clients know to query again.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Returns selectionList followed by selectionArgs as one array. With an empty list it returns
     * selectionArgs as given, which may be null. For example, list [a] with args [x, y] gives [a,
     * x, y], of length 1 + 2 = 3.
     */
    private String[] mergeSelectionArgs(List<String> selectionList, String[] selectionArgs) {
        int size = selectionList.size();
        if (size == 0)
            return selectionArgs;
        int newSize = selectionArgs == null ? 0 : selectionArgs.length;
        newSize += size;
        String[] newSelectionArgs = new String[newSize];
        for (int i = 0; i < size; i++) {
            newSelectionArgs[i] = selectionList.get(i);
        }

        for (int i = 0; i < newSize - size; i++) {
            newSelectionArgs[size + i] = selectionArgs[i];
        }

        return newSelectionArgs;
    }

    /**
     * Declared as an inner class, not a static one, so its hooks can call the provider's
     * recreateTables.
     */
    final class DatabaseHelper extends SQLiteOpenHelper {
        private Context mContext;

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d(TAG, "create table");
            recreateTables(db, 0, DATABASE_VERSION);
        }

        /**
         * SQLiteOpenHelper calls this when the stored version is below DATABASE_VERSION, and
         * recreating the tables wipes their rows.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(TAG, "upgrade table");
            recreateTables(db, oldVersion, newVersion);
        }

        @Override
        public synchronized void close() {
            super.close();
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
        }
    }
}

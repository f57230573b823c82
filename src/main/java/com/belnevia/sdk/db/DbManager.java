/*
 * Stores plain Java objects in one SQLite database by reflection. Every public method except clear
 * first runs open, which issues CREATE TABLE IF NOT EXISTS for the class, then maps fields to
 * columns through columns, columnName and sqlType. Writes turn every value into text or into 0/1,
 * and reads pick the Cursor getter by field type. All public methods are synchronized on this
 * singleton, so calls run one at a time over the single SQLiteOpenHelper.
 */
package com.belnevia.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.annotation.Id;
import com.belnevia.sdk.db.annotation.Table;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database (named by AbsApplication.getDbConfig()). A row class names its table
 * with @Table and its key with @Id; every other instance field of type String, number or boolean
 * is a column. A table is made the first time its class is used; a version change drops them all.
 */
@Singleton
public class DbManager {

    /**
     * Opens the database on first use and runs onUpgrade when dbVersion is higher than the stored
     * version.
     */
    private final SQLiteOpenHelper helper;

    /**
     * Guice entry point; the config comes from the application.
     */
    @Inject
    public DbManager(AbsApplication application) {
        this(application.getDbConfig());
    }

    /**
     * The config's fields must be set before this constructor runs, because they are read only
     * here.
     */
    public DbManager(DbConfig config) {
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            // Left empty because open creates tables on first use rather than up front.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Runs when dbVersion rises: every user table is dropped along with its data, and open
            // recreates each one with the current fields the next time its class is used.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String table : tableNames(db)) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
            }
        };
    }

    /**
     * Inserts a row, or replaces the whole row when one with the same primary key exists
     * (CONFLICT_REPLACE). Non-boolean values are stored through toString and SQLite converts them
     * by column affinity; for example, Long 42 becomes "42" and then the integer 42. Booleans
     * become 1 or 0, and a null field stores NULL.
     */
    public synchronized void save(Object entity) {
        SQLiteDatabase db = open(entity.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(columnName(field));
                } else if (value instanceof Boolean) {
                    values.put(columnName(field), (Boolean) value ? 1 : 0);
                } else {
                    values.put(columnName(field), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked, so callers need not handle a checked exception.
            throw new IllegalStateException(e);
        }
        db.insertWithOnConflict(tableName(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized <T> T findById(Object id, Class<T> type) {
        SQLiteDatabase db = open(type);
        Cursor cursor = db.query(tableName(type), null, columnName(idField(type)) + " = ?",
                new String[] { String.valueOf(id) }, null, null, null);
        try {
            // The cursor is closed in finally even if read throws.
            return cursor.moveToFirst() ? read(cursor, type) : null;
        } finally {
            cursor.close();
        }
    }

    public synchronized void delete(Object entity) {
        Class<?> type = entity.getClass();
        SQLiteDatabase db = open(type);
        try {
            Field id = idField(type);
            db.delete(tableName(type), columnName(id) + " = ?", new String[] { String.valueOf(id.get(entity)) });
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rows of type's table matching selection (SQL where clause with ? args; null = all), in
     * orderBy order (null = table order).
     */
    public synchronized <T> List<T> query(Class<T> type, String selection, String[] args, String orderBy) {
        // Also creates the table if needed, so querying a class that was never saved returns an
        // empty list rather than failing.
        SQLiteDatabase db = open(type);
        Cursor cursor = db.query(tableName(type), null, selection, args, null, null, orderBy);
        List<T> rows = new ArrayList<T>();
        try {
            while (cursor.moveToNext()) {
                rows.add(read(cursor, type));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * Deletes the rows of type's table matching selection (null = all rows).
     */
    public synchronized void delete(Class<?> type, String selection, String[] args) {
        // open runs first so the table exists; args fill the ? placeholders in selection.
        open(type).delete(tableName(type), selection, args);
    }

    /**
     * Empties every table, keeping the tables themselves.
     */
    public synchronized void clear() {
        // Uses the helper directly without open, so only tables that already exist are emptied and
        // none is created.
        SQLiteDatabase db = helper.getWritableDatabase();
        for (String table : tableNames(db)) {
            db.delete(table, null, null);
        }
    }

    private SQLiteDatabase open(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        for (Field field : columns(type)) {
            sql.append(columnName(field)).append(' ').append(sqlType(field.getType()));
            if (field.isAnnotationPresent(Id.class)) {
                sql.append(" PRIMARY KEY");
            }
            sql.append(", ");
        }
        // Removes the trailing ", " left after the last column.
        sql.setLength(sql.length() - 2);
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * Needs a no-argument constructor, which is made accessible even if private. Columns missing
     * from the cursor or holding NULL keep the value the constructor gave.
     */
    private <T> T read(Cursor cursor, Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndex(columnName(field));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = field.getType();
                if (t == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (t == short.class || t == Short.class) {
                    field.set(entity, cursor.getShort(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    // Booleans are read back from the 1 or 0 that save wrote.
                    field.set(entity, cursor.getInt(index) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                }
            }
            return entity;
        } catch (Exception e) {
            // Any reflection failure, such as a missing constructor, becomes an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lists user tables from sqlite_master, leaving out Android's metadata table and SQLite's
     * autoincrement counter table so that they are never dropped or emptied.
     */
    private static List<String> tableNames(SQLiteDatabase db) {
        List<String> names = new ArrayList<String>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    private static Field idField(Class<?> type) {
        for (Field field : columns(type)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no @Id field");
    }

    private static String columnName(Field field) {
        Id id = field.getAnnotation(Id.class);
        return id != null ? id.column() : field.getName();
    }

    /**
     * Only fields declared on the class itself count, not inherited ones; static, transient and
     * unsupported-type fields are left out. Fields are made accessible here so private ones can be
     * read and set.
     */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && sqlType(field.getType()) != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * For example, int, long, Long or boolean give INTEGER, double gives REAL, and String gives
     * TEXT; char, byte, Character, Byte and any other class give null and are not columns. The &&
     * terms bind before ||, so the primitive test excludes only char and byte.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        } else if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        } else if (t.isPrimitive() && t != char.class && t != byte.class || t == Long.class || t == Integer.class
                || t == Short.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    /**
     * Where the database lives: context, file name and schema version.
     */
    public static class DbConfig {

        /**
         * Read directly by the DbManager constructor; the class has no getters.
         */
        private Context context;
        private String dbName;
        private int dbVersion;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}

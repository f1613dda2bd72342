// Stand-in for LitePal (org.litepal): the small ORM behind LitePal, FluentQuery and LitePalSupport.
// One table per model class, one column per simple field, "id" as the primary key.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps each model class to one SQLite table named by its lowercased simple class name, in the
 * database named by dbname in assets/litepal.xml, and runs queries and writes on it as plain SQL.
 * Only int, long, boolean, float, double and String fields and their boxed forms become columns.
 * So, unlike LitePal, Date or byte[] fields and associations between models are neither stored nor
 * read back. Tables are created or widened the first time each class is used after init, not from
 * the mapping list and version in litepal.xml, which are ignored.
 */
public final class Orm {
    private static final Object LOCK = new Object();
    private static final Set<Class<?>> PREPARED = new HashSet<>();
    private static Context appContext;
    private static SQLiteDatabase database;

    private Orm() {
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // a new application context opens its own database file on first use
            if (database != null) {
                database.close();
                database = null;
            }
            PREPARED.clear();
        }
    }

    // ---- queries used by LitePal and FluentQuery ----

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String order, int limit, int offset) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(tableName(modelClass)));
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql.append(" WHERE ").append(conditions[0]);
        }
        if (order != null) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit >= 0 || offset > 0) {
            sql.append(" LIMIT ").append(limit >= 0 ? limit : -1);
            if (offset > 0) {
                sql.append(" OFFSET ").append(offset);
            }
        }
        SQLiteDatabase db = prepare(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql.toString(), whereArgs(conditions))) {
            List<Field> fields = fields(modelClass);
            Map<String, Integer> columns = new HashMap<>();
            String[] names = cursor.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                columns.put(names[i].toLowerCase(Locale.ROOT), i);
            }
            while (cursor.moveToNext()) {
                result.add(read(modelClass, fields, columns, cursor));
            }
        }
        return result;
    }

    public static int count(Class<?> modelClass, String[] conditions) {
        String sql = "SELECT COUNT(*) FROM " + quote(tableName(modelClass));
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql += " WHERE " + conditions[0];
        }
        SQLiteDatabase db = prepare(modelClass);
        try (Cursor cursor = db.rawQuery(sql, whereArgs(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String[] conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return prepare(modelClass).update(tableName(modelClass), values, where, whereArgs(conditions));
    }

    // ---- writes used by LitePalSupport ----

    static boolean save(LitePalSupport model) {
        if (model.rowId > 0) {
            return update(model, model.rowId) > 0;
        }
        Class<?> modelClass = model.getClass();
        long id = prepare(modelClass).insert(tableName(modelClass), "id", values(model));
        if (id == -1) {
            return false;
        }
        model.rowId = id;
        Field idField = idField(modelClass);
        if (idField != null) {
            try {
                Class<?> type = idField.getType();
                if (type == int.class || type == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    static int update(LitePalSupport model, long id) {
        Class<?> modelClass = model.getClass();
        return prepare(modelClass).update(tableName(modelClass), values(model), "id = ?", new String[]{String.valueOf(id)});
    }

    static int delete(LitePalSupport model) {
        if (model.rowId <= 0) {
            return 0;
        }
        Class<?> modelClass = model.getClass();
        int rows = prepare(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(model.rowId)});
        model.rowId = 0;
        return rows;
    }

    // ---- database and tables ----

    private static SQLiteDatabase prepare(Class<?> modelClass) {
        synchronized (LOCK) {
            if (database == null) {
                if (appContext == null) {
                    throw new IllegalStateException("LitePal.initialize(context) has not been called");
                }
                File file = appContext.getDatabasePath(databaseName());
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                database = SQLiteDatabase.openOrCreateDatabase(file, null);
            }
            if (PREPARED.add(modelClass)) {
                createOrAlter(modelClass);
            }
            return database;
        }
    }

    private static void createOrAlter(Class<?> modelClass) {
        String table = tableName(modelClass);
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(quote(table))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!isId(field)) {
                    sql.append(", ").append(quote(column(field))).append(' ').append(sqlType(field.getType()));
                }
            }
            database.execSQL(sql.append(')').toString());
            return;
        }
        if (!existing.contains("id")) {
            database.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN id INTEGER");
        }
        // Columns are only ever added here, never dropped or retyped, so a field removed from the
        // class keeps its column; LitePal instead drops such a column when the version in
        // litepal.xml is raised.
        for (Field field : fields(modelClass)) {
            if (!isId(field) && !existing.contains(column(field))) {
                database.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(column(field)) + " " + sqlType(field.getType()));
            }
        }
    }

    // Reads <dbname value="..."/> from assets/litepal.xml, as LitePal does; ".db" is appended when missing.
    private static String databaseName() {
        try (InputStream in = appContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "value").trim();
                    return name.toLowerCase(Locale.ROOT).endsWith(".db") ? name : name + ".db";
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read dbname from assets/litepal.xml", e);
        }
        throw new IllegalStateException("assets/litepal.xml has no dbname");
    }

    // ---- mapping ----

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static boolean isId(Field field) {
        return "id".equals(column(field));
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static boolean isSimple(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == float.class || type == Float.class
                || type == double.class || type == Double.class || type == String.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    // Non-static simple fields of the class and its superclasses up to LitePalSupport.
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || !isSimple(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (isId(field)) {
                return field;
            }
        }
        return null;
    }

    private static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                if (isId(field)) {
                    continue;
                }
                String name = column(field);
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> T read(Class<T> modelClass, List<Field> fields, Map<String, Integer> columns, Cursor cursor) {
        T model = newInstance(modelClass);
        try {
            for (Field field : fields) {
                Integer index = columns.get(column(field));
                if (index == null) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else {
                    field.set(model, cursor.getDouble(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Integer idIndex = columns.get("id");
        if (model instanceof LitePalSupport && idIndex != null && !cursor.isNull(idIndex)) {
            ((LitePalSupport) model).rowId = cursor.getLong(idIndex);
        }
        return model;
    }

    // Uses the no-argument constructor when there is one, otherwise allocates without a constructor.
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
                return modelClass.cast(allocate.invoke(theUnsafe.get(null), modelClass));
            } catch (Exception ex) {
                throw new IllegalStateException("cannot instantiate " + modelClass.getName(), ex);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot instantiate " + modelClass.getName(), e);
        }
    }
}

/*
 * table() reads a class once, creates its SQLite table if it is absent, and caches the columns,
 * which save, delete and query then share. A bean's row is known from its numeric id field. For
 * classes without one, it comes from the rowIds map that save and query fill, so such beans can be
 * updated or deleted only if they came from this instance. The public operations synchronize on
 * the instance, which guards both the table cache and the id map.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps beans in SQLite, a table per class and a column per plain field; a numeric "id" is the row key. */
public class DhDB {
    final SQLiteDatabase db;
    final Map<Class<?>, Table> tables = new HashMap<>();
    /**
     * Weak keys: an entry goes away once its bean is no longer referenced, and lookups use the
     * bean's equals and hashCode.
     */
    final Map<Object, Long> rowIds = new WeakHashMap<>();

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    /** Updates the bean's row when it has one, else inserts it. */
    public synchronized void save(Object bean) {
        Table t = table(bean.getClass());
        ContentValues cv = new ContentValues();
        try {
            for (Field f : t.fields) put(cv, f.getName(), f.get(bean));
            long id = rowId(t, bean);
            // Updates when the bean has an id and a row matched; an id of 0, or one with no row,
            // falls through to insert. Example: id 5 with no row inserts a row with id 5.
            if (id > 0 && db.update(t.name, cv, t.key + "=?", new String[]{id + ""}) > 0) return;
            if (id > 0) cv.put(t.key, id);
            id = db.insertOrThrow(t.name, null, cv);
            // The new key is written back to the id field, narrowed to its type, or remembered for
            // this bean in rowIds.
            if (t.idField != null) setNumber(t.idField, bean, id);
            else rowIds.put(bean, id);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void delete(Object bean) {
        Table t = table(bean.getClass());
        long id = rowId(t, bean);
        // A bean with no known row deletes nothing in the database.
        if (id > 0) db.delete(t.name, t.key + "=?", new String[]{id + ""});
        rowIds.remove(bean);
    }

    public synchronized void deleteAll(Class<?> clazz) {
        db.delete(table(clazz).name, null, null);
    }

    public <T> T queryFrist(Class<T> clazz, String where, Object... args) {
        // The limit goes after where, so a where ending in an order by clause still works.
        List<T> list = query(clazz, where, " limit 1", args);
        return list.isEmpty() ? null : list.get(0);
    }

    /** where may be null for all rows and may end with an order by clause. */
    public <T> List<T> queryList(Class<T> clazz, String where, Object... args) {
        return query(clazz, where, "", args);
    }

    synchronized <T> List<T> query(Class<T> clazz, String where, String limit, Object[] args) {
        Table t = table(clazz);
        String[] sargs = new String[args == null ? 0 : args.length];
        // Each argument is bound as text through String.valueOf; null args means no arguments.
        for (int i = 0; i < sargs.length; i++) sargs[i] = args[i] == null ? null : String.valueOf(args[i]);
        List<T> list = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + t.name + (where == null ? "" : " where " + where) + limit, sargs);
        try {
            Constructor<T> cons = clazz.getDeclaredConstructor();
            cons.setAccessible(true);
            while (c.moveToNext()) {
                T bean = cons.newInstance();
                for (Field f : t.fields) read(c, c.getColumnIndex(f.getName()), f, bean);
                // Beans without an id field get their _id remembered, so a later save updates
                // rather than inserts.
                if (t.idField == null) rowIds.put(bean, c.getLong(c.getColumnIndex("_id")));
                else read(c, c.getColumnIndex("id"), t.idField, bean);
                list.add(bean);
            }
        } catch (Exception e) {
            // Reflection and cursor errors are rethrown unchecked; the cursor is closed either
            // way.
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    long rowId(Table t, Object bean) {
        try {
            // null and 0 both mean the bean has no row yet.
            Number id = t.idField != null ? (Number) t.idField.get(bean) : rowIds.get(bean);
            return id == null ? 0 : id.longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    Table table(Class<?> clazz) {
        Table t = tables.get(clazz);
        if (t != null) return t;
        t = new Table();
        // The table is named by the quoted simple class name, so classes with the same simple name
        // in different packages share one table.
        t.name = "\"" + clazz.getSimpleName() + "\"";
        StringBuilder sql = new StringBuilder();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String type = sqlType(f.getType());
                // Skips types sqlType cannot store, static and transient fields, and synthetic
                // fields such as an inner class's outer reference.
                if (type == null || (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                f.setAccessible(true);
                Class<?> ft = f.getType();
                // The first int or long field named id becomes the key; an id of any other type is
                // stored as a plain column.
                if (f.getName().equals("id") && t.idField == null && (ft == int.class || ft == long.class || ft == Integer.class || ft == Long.class)) {
                    t.idField = f;
                    continue;
                }
                t.fields.add(f);
                sql.append(",\"").append(f.getName()).append("\" ").append(type);
            }
        }
        t.key = t.idField == null ? "_id" : "id";
        // Example: class Note {long id; String title;} gives create table if not exists "Note" (id
        // integer primary key autoincrement,"title" text). An existing table is left as it is, so
        // columns are never added to it.
        db.execSQL("create table if not exists " + t.name + " (" + t.key + " integer primary key autoincrement" + sql + ")");
        tables.put(clazz, t);
        return t;
    }

    /**
     * Booleans and all integral types up to long share integer; byte, char and any other type are
     * not stored.
     */
    static String sqlType(Class<?> c) {
        if (c == String.class) return "text";
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class
                || c == Short.class || c == boolean.class || c == Boolean.class) return "integer";
        if (c == float.class || c == Float.class || c == double.class || c == Double.class) return "real";
        return null;
    }

    static void put(ContentValues cv, String col, Object v) {
        // Booleans go in as 1 or 0, floats and doubles as real, other numbers as long, and
        // anything else as its string.
        if (v == null) cv.putNull(col);
        else if (v instanceof Boolean) cv.put(col, (Boolean) v ? 1 : 0);
        else if (v instanceof Double || v instanceof Float) cv.put(col, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(col, ((Number) v).longValue());
        else cv.put(col, v.toString());
    }

    static void read(Cursor c, int i, Field f, Object bean) throws IllegalAccessException {
        Class<?> type = f.getType();
        if (c.isNull(i)) {
            // A NULL column leaves a primitive field at the value the constructor gave it; object
            // fields become null.
            if (!type.isPrimitive()) f.set(bean, null);
        } else if (type == String.class) f.set(bean, c.getString(i));
        else if (type == boolean.class || type == Boolean.class) f.set(bean, c.getLong(i) != 0);
        else if (type == double.class || type == Double.class) f.set(bean, c.getDouble(i));
        else if (type == float.class || type == Float.class) f.set(bean, (float) c.getDouble(i));
        else setNumber(f, bean, c.getLong(i));
    }

    static void setNumber(Field f, Object bean, long v) throws IllegalAccessException {
        Class<?> type = f.getType();
        // Narrowing cast: a long beyond the int or short range wraps around.
        if (type == int.class || type == Integer.class) f.set(bean, (int) v);
        else if (type == short.class || type == Short.class) f.set(bean, (short) v);
        else f.set(bean, v);
    }

    static class Table {
        String name;
        String key;
        Field idField;
        final List<Field> fields = new ArrayList<>();
    }
}

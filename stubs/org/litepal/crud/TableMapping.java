// Stand-in for LitePal 1.x (org.litepal): the members this app calls, over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The table of one entity class: named after the class, one column per field of a basic type, an
 * "id" primary key (filled into an int/long field named id), and "<class>_id" foreign keys for
 * fields that hold another entity. Missing tables and columns are added at first use.
 */
final class TableMapping {

    private static final Map<Class<?>, TableMapping> MAPPINGS = new HashMap<>();
    private static SQLiteDatabase mappedDatabase;

    final Class<?> modelClass;
    final String table;
    /** Columns of basic type, by column name (lower case). */
    final Map<String, Field> columns = new HashMap<>();
    /** Fields holding one associated entity, by foreign key column. */
    final Map<String, Field> foreignKeys = new HashMap<>();
    /** Fields holding a collection of associated entities. */
    final List<Field> children = new ArrayList<>();
    Field idField;

    private TableMapping(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.table = modelClass.getSimpleName().toLowerCase(Locale.US);
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                String name = field.getName().toLowerCase(Locale.US);
                Class<?> type = field.getType();
                if (name.equals("id") && (type == int.class || type == long.class || type == Integer.class || type == Long.class)) {
                    idField = field;
                } else if (sqlType(type) != null) {
                    if (!columns.containsKey(name)) {
                        columns.put(name, field);
                    }
                } else if (DataSupport.class.isAssignableFrom(type)) {
                    foreignKeys.put(foreignKey(type), field);
                } else if (Collection.class.isAssignableFrom(type) && entityElement(field) != null) {
                    // Every collection of entities is handled as one-to-many, with the key kept in
                    // the member's table. LitePal instead gives two classes that each hold a
                    // collection of the other an intermediate join table.
                    children.add(field);
                }
            }
        }
    }

    static synchronized TableMapping of(Class<?> modelClass) {
        // A new database has none of the tables made for the one before.
        if (mappedDatabase != org.litepal.tablemanager.Connector.getDatabase()) {
            MAPPINGS.clear();
            mappedDatabase = org.litepal.tablemanager.Connector.getDatabase();
        }
        TableMapping mapping = MAPPINGS.get(modelClass);
        if (mapping == null) {
            mapping = new TableMapping(modelClass);
            Map<String, String> wanted = new HashMap<>();
            for (Map.Entry<String, Field> column : mapping.columns.entrySet()) {
                wanted.put(column.getKey(), sqlType(column.getValue().getType()));
            }
            for (String key : mapping.foreignKeys.keySet()) {
                wanted.put(key, "integer");
            }
            ensureTable(mapping.table, wanted);
            MAPPINGS.put(modelClass, mapping);
        }
        return mapping;
    }

    /** Creates the table or adds the columns it lacks. */
    static synchronized void ensureTable(String table, Map<String, String> wanted) {
        SQLiteDatabase db = org.litepal.tablemanager.Connector.getDatabase();
        // Tables appear here at first use, unlike LitePal, which creates and upgrades them from
        // the classes listed in litepal.xml whenever its version rises. Here a column is only ever
        // added, never dropped or retyped.
        db.execSQL("create table if not exists \"" + table + "\" (id integer primary key autoincrement)");
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Map.Entry<String, String> column : wanted.entrySet()) {
            if (!existing.contains(column.getKey())) {
                db.execSQL("alter table \"" + table + "\" add column \"" + column.getKey() + "\" " + column.getValue());
            }
        }
    }

    static String foreignKey(Class<?> entityClass) {
        return entityClass.getSimpleName().toLowerCase(Locale.US) + "_id";
    }

    static Class<?> entityElement(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class && DataSupport.class.isAssignableFrom((Class<?>) element)) {
                return (Class<?>) element;
            }
        }
        return null;
    }

    static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** The row values of the object; with onlyChanged, just those differing from a new instance. */
    ContentValues values(DataSupport model, boolean onlyChanged) {
        Object empty = onlyChanged ? newInstance() : null;
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Object value = column.getValue().get(model);
                if (onlyChanged && equal(value, column.getValue().get(empty))) {
                    continue;
                }
                put(values, column.getKey(), value);
            }
            for (Map.Entry<String, Field> key : foreignKeys.entrySet()) {
                DataSupport associated = (DataSupport) key.getValue().get(model);
                if (associated != null && associated.isSaved()) {
                    values.put(key.getKey(), associated.getBaseObjId());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Points the saved members of the model's entity collections at the model's row. */
    void linkChildren(DataSupport model) {
        try {
            for (Field field : children) {
                Collection<?> members = (Collection<?>) field.get(model);
                if (members == null) {
                    continue;
                }
                TableMapping child = of(entityElement(field));
                String key = foreignKey(modelClass);
                Map<String, String> wanted = new HashMap<>();
                wanted.put(key, "integer");
                ensureTable(child.table, wanted);
                ContentValues values = new ContentValues();
                values.put(key, model.getBaseObjId());
                for (Object member : members) {
                    DataSupport entity = (DataSupport) member;
                    if (entity != null && entity.isSaved()) {
                        org.litepal.tablemanager.Connector.getDatabase().update("\"" + child.table + "\"", values,
                                "id = ?", new String[]{String.valueOf(entity.getBaseObjId())});
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an object of the row under the cursor. */
    <T> T read(Cursor cursor) {
        @SuppressWarnings("unchecked")
        T model = (T) newInstance();
        try {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String name = cursor.getColumnName(i).toLowerCase(Locale.US);
                if (name.equals("id")) {
                    long id = cursor.getLong(i);
                    ((DataSupport) model).baseObjId = id;
                    setId(model, id);
                    continue;
                }
                Field field = columns.get(name);
                if (field != null && !cursor.isNull(i)) {
                    field.set(model, value(cursor, i, field.getType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }

    void setId(Object model, long id) {
        if (idField == null) {
            return;
        }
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

    Object newInstance() {
        try {
            java.lang.reflect.Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }

    private static boolean equal(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object value(Cursor cursor, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(i);
        if (type == long.class || type == Long.class) return cursor.getLong(i);
        if (type == short.class || type == Short.class) return cursor.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(i);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(i) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(i);
        if (type == double.class || type == Double.class) return cursor.getDouble(i);
        if (type == Date.class) return new Date(cursor.getLong(i));
        if (type == byte[].class) return cursor.getBlob(i);
        String text = cursor.getString(i);
        if (type == char.class || type == Character.class) return text.isEmpty() ? '\0' : text.charAt(0);
        return text;
    }
}

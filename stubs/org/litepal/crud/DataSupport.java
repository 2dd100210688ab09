// Stand-in for LitePal 1.x (org.litepal): the members this app calls, over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's entity classes. Each subclass is a table (see TableMapping); conditions are
 * written as in LitePal, a where clause followed by its "?" arguments.
 */
public class DataSupport {

    /** The row id, 0 until the object is saved or when it was not read from the table. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or rewrites its row when it was saved before; false when that fails. */
    public boolean save() {
        TableMapping mapping = TableMapping.of(getClass());
        SQLiteDatabase db = Connector.getDatabase();
        try {
            ContentValues values = mapping.values(this, false);
            if (isSaved()) {
                db.update(quote(mapping.table), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insertOrThrow(quote(mapping.table), null, values);
                baseObjId = id;
                mapping.setId(this, id);
            }
            mapping.linkChildren(this);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save " + getClass().getSimpleName() + " failed", e);
            return false;
        }
    }

    /** Writes the fields set to other than their initial value into every row the conditions match. */
    public int updateAll(String... conditions) {
        TableMapping mapping = TableMapping.of(getClass());
        ContentValues values = mapping.values(this, true);
        if (values.size() == 0) {
            return 0;
        }
        return Connector.getDatabase().update(quote(mapping.table), values, whereClause(conditions), whereArgs(conditions));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, "id asc", null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return first(query(modelClass, null, null, "id asc", "1"));
    }

    public static <T> T findLast(Class<T> modelClass) {
        return first(query(modelClass, null, null, "id desc", "1"));
    }

    public static int delete(Class<?> modelClass, long id) {
        TableMapping mapping = TableMapping.of(modelClass);
        return Connector.getDatabase().delete(quote(mapping.table), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        TableMapping mapping = TableMapping.of(modelClass);
        return Connector.getDatabase().delete(quote(mapping.table), whereClause(conditions), whereArgs(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static ClusterQuery order(String column) {
        ClusterQuery query = new ClusterQuery();
        query.orderBy = column;
        return query;
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        TableMapping mapping = TableMapping.of(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = Connector.getDatabase().query(quote(mapping.table), null, where, args, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                result.add(mapping.<T>read(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String quote(String table) {
        return "\"" + table + "\"";
    }
}

// Stand-in for LitePal 1.x (org.litepal): the members this app calls, over Android's SQLite.
package org.litepal.crud;

import java.util.List;

/** A query built from where(...) and order(...), run by find or findFirst. */
public class ClusterQuery {

    String[] conditions;
    String orderBy;

    ClusterQuery() {
    }

    public <T> List<T> find(Class<T> modelClass) {
        // With no order(...), rows come by id ascending; LitePal adds no order by.
        return DataSupport.query(modelClass, DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions),
                orderBy == null ? "id asc" : orderBy, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return DataSupport.first(DataSupport.query(modelClass, DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions),
                orderBy == null ? "id asc" : orderBy, "1"));
    }
}

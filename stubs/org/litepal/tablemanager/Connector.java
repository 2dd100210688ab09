// Stand-in for LitePal 1.x (org.litepal): the members this app calls, over Android's SQLite.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;

/**
 * Opens the app's database. There is no litepal.xml: each table is made from its entity class the
 * first time the class is used (see DataSupport).
 */
public final class Connector {

    public static final String DB_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    private Connector() {
    }

    public static synchronized SQLiteDatabase getDatabase() {
        // Each Application (under Robolectric, each test's) opens its own database.
        if (helper == null || helperContext != LitePal.getContext()) {
            helperContext = LitePal.getContext();
            // Name and version are fixed here; LitePal reads both from litepal.xml.
            helper = new SQLiteOpenHelper(LitePal.getContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}

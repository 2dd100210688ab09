// Stand-in for LitePal 1.x (org.litepal): the members this app calls, over Android's SQLite.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    /** Called once by the Application, before the first query. */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return context;
    }
}

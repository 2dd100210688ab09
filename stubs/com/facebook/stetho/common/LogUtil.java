// Stand-in for stetho (com.facebook.stetho.common.LogUtil): the member this app calls.
package com.facebook.stetho.common;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "stetho";

    private LogUtil() {
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, args.length == 0 ? format : String.format(format, args));
    }
}

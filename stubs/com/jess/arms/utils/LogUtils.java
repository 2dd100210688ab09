// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String info) {
        Log.d(DEFAULT_TAG, String.valueOf(info));
    }
}

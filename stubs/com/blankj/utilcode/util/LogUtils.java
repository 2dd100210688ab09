// Stand-in for blankj utilcode 1.4 (com.blankj.utilcode.util): the members this app calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object msg) {
        Log.d(tag(), String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(tag(), String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** The tag is the simple name of the class that called, as in the library. */
    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "LogUtils";
        }
        String name = trace[2].getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}

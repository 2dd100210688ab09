// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import android.util.Log;

import java.util.Map;

public final class TaobaoLogger {

    private static final String TAG = "TaobaoLogger";

    private static volatile boolean needEnableLogger = true;

    private TaobaoLogger() {
    }

    public static void setNeedEnableLogger(boolean needEnableLogger) {
        TaobaoLogger.needEnableLogger = needEnableLogger;
    }

    /** Logs a failed call: who called what, where, with which parameters, how long it took and why. */
    public static void logApiError(String appKey, String apiName, String url, Map<String, String> params, long latency,
            String errorMessage) {
        if (!needEnableLogger) {
            return;
        }
        Log.e(TAG, appKey + "^_^" + apiName + "^_^" + url + "^_^" + params + "^_^" + latency + "ms^_^" + errorMessage);
    }
}

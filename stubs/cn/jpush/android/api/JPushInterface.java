// Stand-in for JPush (cn.jpush.android.api): the members this app calls; no push service is reached and nothing is delivered.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the alias and whether push is stopped, per app. A push would reach the app as the broadcast
 * JPushReceiver handles; none arrives here.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_STOPPED = "stopped";

    private JPushInterface() {
    }

    /** Nothing to start: there is no push service to connect to. */
    public static void init(Context context) {
    }

    /**
     * The sequence is ignored and no alias result is ever reported, unlike JPush.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

/*
 * Handles push broadcasts by logging each intent's action and extras, then opening the message
 * screen when the user taps a notification. Rich-push callbacks, connection changes and any other
 * action are only logged. bundleToString turns the extras into one multi-line string, reading the
 * notification ID and connection keys with typed getters and expanding a JSON extra into one line
 * per field.
 */
package com.calbevex.luzhouapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-ZZZZZZZZZZZZZZZ";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown here, including one from building the extras string, is caught
        // below, so the receiver returns without starting anything.
        try {
            Bundle bundle = intent.getExtras();
            Log.e(TAG, "[ZcReceiver] onReceive - " + intent.getAction() + ", extras: " +
                    bundleToString(bundle));
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[ZcReceiver] 用户点击打开了通知");
                Intent i = new Intent(context, MyMessageActivity.class);  //自定义打开的界面
                // The tapped notification's extras are passed on to the activity; NEW_TASK is
                // required because a receiver's context is not an activity, and CLEAR_TOP closes
                // anything above an existing MyMessageActivity in that task.
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.e(TAG, "[ZcReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads as false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e(TAG, "[ZcReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.e(TAG, "[ZcReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {

        }
    }
// 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {//通知ID，用于对特定通知的处理
                // This key and the connection key below are read with their typed getters; every
                // other key falls through to getString.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra adds no line and moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each top-level field gets its own line; an extra of {"a":1,"b":"x"} adds
                    // lines ending in [a - 1] and [b - x], and optString turns non-string values
                    // into text.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Bad JSON is logged and leaves the extra out, and the outer loop carries on
                    // with the next key.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Every line starts with a newline, so the text begins with one whenever anything was
        // appended.
        return sb.toString();
    }

    private void handleNotification(Context context, Bundle bundle) {
    }
}

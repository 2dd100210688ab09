/*
 * Receives a broadcast and logs its "money" string extra at error level; nothing else is done with
 * it.
 */
package com.calbevex.luzhouapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("Receiver get money :" + intent.getStringExtra("money"));
    }
}

// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

import android.content.Intent;
import android.os.Message;

import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

/** Asks the AppManager (through the EventBus) to show a text or start an activity from the screen in front. */
public final class UiUtils {

    private UiUtils() {
    }

    public static void SnackbarText(String text) {
        post(AppManager.SHOW_SNACKBAR, text);
    }

    public static void startActivity(Intent intent) {
        post(AppManager.START_ACTIVITY, intent);
    }

    private static void post(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        EventBus.getDefault().post(message, AppManager.APPMANAGER_MESSAGE);
    }
}

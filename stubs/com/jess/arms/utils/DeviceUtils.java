// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

import android.app.Dialog;
import android.view.WindowManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Shows the soft keyboard with the dialog. */
    public static void showSoftKeyboard(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}

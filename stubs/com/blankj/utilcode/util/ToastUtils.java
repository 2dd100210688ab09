// Stand-in for blankj utilcode 1.4 (com.blankj.utilcode.util): the members this app calls.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(String format, Object... args) {
        Toast.makeText(Utils.getContext(), String.format(format, args), Toast.LENGTH_SHORT).show();
    }
}

package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast on the caller's own context, for pages that show it from a fragment or adapter.
 */
public class MyToastPK {

    /**
     * Uses the short duration, like MyToast's success messages.
     */
    public static void showSuccess(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

package com.calbevex.luzhouapp.mvp.ui.widget;

import android.widget.Toast;

import com.calbevex.luzhouapp.app.LuzhouApplication;

/**
 * App-wide toasts on the application context, so they work from any screen or presenter.
 * Errors stay up longer than success messages.
 */
public class MyToast {

    public static void showSuccess(String message) {
        // The application context is not tied to any screen, so a toast still shows while its page
        // closes.
        Toast.makeText(LuzhouApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String message) {
        Toast.makeText(LuzhouApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }
}

package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;

/**
 * The report sheet of the share and more dialogs: a full-width bottom dialog. The caller sets its
 * content, the dialog_inform view listing the reasons of the inform array.
 */
public class InformDialog extends Dialog {

    public InformDialog(@NonNull Context context) {
        super(context, R.style.bottomDialogStyle);
        // The window is set up in the constructor, before the caller sets the content.
        initWindow();
        setCanceledOnTouchOutside(true);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        // Clears the decor view's default padding so that MATCH_PARENT reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}

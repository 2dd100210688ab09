/*
 * Shows a centered, wrap-content loading image from the dialog_dispose_image layout that the user
 * cannot close by the back key or an outside touch.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

public class ReleaseImageLoadingDialog extends Dialog {
    @BindView(R.id.iv_loading)ImageView mLoadingView;

    public ReleaseImageLoadingDialog(@NonNull Context context) {
        // Every instance built through this public constructor uses the centerDialogdengyiha
        // style, because the themed constructor is private.
        this(context, R.style.centerDialogdengyiha);
    }

    private ReleaseImageLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dispose_image);
        ThirdViewUtil.bindTarget(this, this);
        configureWindow();

    }

    private void configureWindow() {
        // setCancelable(false) blocks both the back key and outside touches, so the caller must
        // dismiss the dialog itself.
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes wrap the layout, so the window is only as large as its content.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

}

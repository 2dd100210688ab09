/*
 * Shows a centered, wrap-content loading image from the dialog_release_loading_dengyiha_release
 * layout in the centerDialogdengyiha style, closable by the back key but not by an outside touch.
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

public class ReleaseReleaseLoadingDialog extends Dialog {
    @BindView(R.id.iv_loading)ImageView mLoadingView;

    public ReleaseReleaseLoadingDialog(@NonNull Context context) {
        // The only public constructor, so every instance gets the centerDialogdengyiha style.
        this(context, R.style.centerDialogdengyiha);
    }

    private ReleaseReleaseLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_loading_dengyiha_release);
        ThirdViewUtil.bindTarget(this, this);
        configureWindow();

    }

    private void configureWindow() {
        // Only outside touches are blocked; cancelable stays at its default, so the back key can
        // still cancel this dialog, unlike ReleaseLoadingDialog and ReleaseImageLoadingDialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes wrap the layout, so the window is only as large as the image.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

}

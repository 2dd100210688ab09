/*
 * Shows a centered, non-cancelable loading dialog with an animated GifView and a text line, built
 * from the dialog_release_loading_dengyiha layout. The optional message given to the constructor
 * is held until onCreate and written into the text view only after the views are bound; with no
 * message, the layout's own text stays.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.GifView;

public class ReleaseLoadingDialog extends Dialog {
    @BindView(R.id.iv_loading)GifView mLoadingView;
    @BindView(R.id.tv_content)TextView tvContent;

    /**
     * Defaults to empty so that onCreate can test the length without a null check when the
     * one-argument constructor is used.
     */
    private String message = "";

    private ReleaseLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ReleaseLoadingDialog(@NonNull Context context) {
        this(context, R.style.centerDialogdengyiha);
    }

    public ReleaseLoadingDialog(@NonNull Context context,String message) {
        this(context, R.style.centerDialogdengyiha);
        this.message=message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_loading_dengyiha);
        ThirdViewUtil.bindTarget(this, this);
        configureWindow();
        // The text can only be set here, after binding; an empty message, e.g. from new
        // ReleaseLoadingDialog(context), leaves tvContent unchanged.
        if(message.length()>0) tvContent.setText(message);

    }

    private void configureWindow() {
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

}

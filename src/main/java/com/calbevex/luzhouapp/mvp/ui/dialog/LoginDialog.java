/*
 * Centered prompt with an optional logo, a message and two buttons, configured through its
 * Builder. onCreate inflates the layout, binds views, sizes the window and copies the builder's
 * values onto the views. Button taps go to listeners held by the builder. The dialog never
 * dismisses itself on a tap, so each listener receives the dialog in order to close it.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginDialog extends Dialog {
    /**
     * Holds all content and listeners. bindData and both click handlers dereference it, and only
     * the Builder-taking constructor assigns it.
     */
    private Builder builder;
    @BindView(R.id.iv_logo)
    CircleImageView mLogoView;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_cancle)
    TextView mCancle;
    @BindView(R.id.tv_confirm)
    TextView mConfirm;

    public LoginDialog(Builder builder) {
        this(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    public LoginDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        ThirdViewUtil.bindTarget(this, this);
        initWindow();
        bindData();
    }

    private void bindData() {
        // A logo id of 0, the default when setIcon was never called, leaves the logo view as the
        // layout defines it.
        if (builder.logoResId != 0) {
            mLogoView.setVisibility(View.VISIBLE);
            mLogoView.setImageResource(builder.logoResId);
        }
        // Null texts keep the layout's own strings; an empty string is applied and clears the
        // text.
        if (builder.content != null) {
            mContent.setText(builder.content);
        }
        if (builder.cancelText != null) {
            mCancle.setText(builder.cancelText);
        }
        if (builder.confirmText != null) {
            mConfirm.setText(builder.confirmText);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The cancel button, called the "right" button in Builder terms.
     */
    @OnClick(R.id.tv_cancle)
    public void onCancle(View v) {
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(this, v);
        }
    }

    /**
     * The confirm button, called the "left" button in Builder terms.
     */
    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(this, v);
        }
    }

    public interface LoginDialogCancelListener {
        void onClick(LoginDialog dialog, View view);
    }

    public interface LeftButtonListener {
        void onClick(LoginDialog dialog, View view);
    }

    /**
     * Fluent setters return the same builder. build and create both return a new dialog that is
     * not yet shown, so the caller still calls show.
     */
    public static class Builder {
        private Context context;
        private String content;
        private int logoResId;
        private String cancelText;
        private String confirmText;
        private LeftButtonListener confirmListener;
        private LoginDialogCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public LoginDialog build() {
            return new LoginDialog(this);
        }

        public LoginDialog create() {
            return build();
        }

        public Builder setLeftButtonListener(LeftButtonListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelListener(LoginDialogCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /** Same as setCancelListener: the right button is the cancel button. */
        public Builder setRightButtonListener(LoginDialogCancelListener cancelListener) {
            return setCancelListener(cancelListener);
        }

        public Builder setIcon(@DrawableRes int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public Builder setMessage(String content) {
            this.content = content;
            return this;
        }

        /**
         * Text for the tv_cancle button.
         */
        public Builder setRightButtonText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Text for the tv_confirm button.
         */
        public Builder setLeftButtonText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }
    }
}

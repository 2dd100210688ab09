/*
 * Centered message dialog with a title, a message and two buttons; outside taps do not close it.
 * MessageDialogBuilder builds and shows it in one step. onCreate inflates the layout, binds views,
 * sizes the window and copies builder texts over the layout defaults. Cancel dismisses the dialog
 * before notifying its listener, while confirm only notifies, leaving dismissal to the
 * ConfirmListener.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

public class MessageDialog extends Dialog {

    @BindView(R.id.tv_message)
    TextView mMessageView;
    @BindView(R.id.tv_cancle)
    TextView mCancleView;
    @BindView(R.id.tv_confirm)
    TextView mConfirmView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    private MessageDialogBuilder builder;

    /**
     * Both constructors are private, so the builder is the only way in and builder is set for
     * every instance.
     */
    private MessageDialog(MessageDialogBuilder builder) {
        this(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    private MessageDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ThirdViewUtil.bindTarget(this, this);
        initWindow();
        bindData();
    }

    private void bindData() {
        // TextUtils.isEmpty skips null and empty strings alike, so either keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(builder.message)) {
            mMessageView.setText(builder.message);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            mTitleView.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            mCancleView.setText(builder.cancelText);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            mConfirmView.setText(builder.confirmText);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Outside taps are ignored; the buttons or code close it.
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle(View v) {
        // Dismisses first, so the listener runs with the dialog already closed; the dismiss
        // happens even when no listener is set.
        dismiss();
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(this);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // No dismiss here: with no ConfirmListener set, tapping confirm leaves the dialog open.
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(this);
        }
    }

    public interface CancelListener {
        void onClick(MessageDialog dialog);
    }

    public interface ConfirmListener {
        void onClick(MessageDialog dialog);
    }

    public static class MessageDialogBuilder {
        private String title;
        private String message;
        private String cancelText;
        private String confirmText;
        private Context context;
        private CancelListener cancelListener;
        private ConfirmListener confirmListener;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public MessageDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public MessageDialogBuilder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public MessageDialogBuilder setCancelListener(CancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Creates and immediately shows the dialog, so it must be called where a window can be
         * shown; the returned instance is already visible.
         */
        public MessageDialog build() {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.show();
            return messageDialog;
        }
    }
}

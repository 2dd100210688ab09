/*
 * Shows a centered two-button confirmation dialog whose icon, message and button captions come
 * from a Builder. The Builder collects values and listeners, build() hands it to the dialog, and
 * onCreate binds the dialog_release_draft layout, sizes the window and copies each set value onto
 * the views. Clicks on the cancel and confirm texts reach onCancle and onConfirm, which delegate
 * to the Builder's listeners; an outside touch closes the dialog.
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

public class ReleaseTwoButtonDialog extends Dialog {
    @BindView(R.id.iv_logo)
    CircleImageView mLogoView;
    @BindView(R.id.tv_content)TextView mContent;
    @BindView(R.id.tv_cancle)TextView mCancle;
    @BindView(R.id.tv_confirm)TextView mConfirm;

    /**
     * Read in onCreate and in both click handlers, so a dialog must be made through the Builder
     * constructor for them to work.
     */
    private ReleaseTwoButtonDialog.Builder builder;

    public ReleaseTwoButtonDialog(Builder builder) {
        this(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    public ReleaseTwoButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_draft);
        ThirdViewUtil.bindTarget(this, this);
        configureWindow();
        // bindContent must follow binding because it writes into the bound views.
        bindContent();
    }

    private void bindContent() {
        // An icon id of 0 means none was set, so the logo keeps its layout visibility; any other
        // id makes it visible with that image.
        if (builder.iconRes !=0)  {
            mLogoView.setVisibility(View.VISIBLE);
            mLogoView.setImageResource(builder.iconRes);
        }

        // A null value keeps the layout's default text; e.g. if setMessage is never called,
        // tv_content shows what the layout defines.
        if (builder.content != null)  mContent.setText(builder.content);
        if (builder.cancelText != null)  mCancle.setText(builder.cancelText);
        if (builder.confirmText != null)  mConfirm.setText(builder.confirmText);
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle(View v) {
        // A cancel listener replaces the default: with one set, the dialog stays open unless the
        // listener closes it; without one, cancel() closes it and fires any OnCancelListener.
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(this,v);
        } else {
            cancel();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // With no confirm listener a click does nothing, and even with one the dialog is not
        // closed here; the listener receives the dialog so it can dismiss it.
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(this,v);
        }
    }

    /**
     * Each setter returns the same Builder so calls chain; values are read when the dialog's
     * onCreate runs, not at build(), so changes made before the dialog is first shown still apply.
     */
    public static class Builder {
        private Context context;
        private int iconRes;
        private String content;
        private String cancelText;
        private String confirmText;
        private ClickListener confirmListener;
        private CancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public ReleaseTwoButtonDialog build() {
            return new ReleaseTwoButtonDialog(this);
        }

        public ReleaseTwoButtonDialog.Builder setClickListener(ClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }
        public ReleaseTwoButtonDialog.Builder setCancelListener(CancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }
        public ReleaseTwoButtonDialog.Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ReleaseTwoButtonDialog.Builder setMessage(String content) {
            this.content = content;
            return this;
        }

        public ReleaseTwoButtonDialog.Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }
        public ReleaseTwoButtonDialog.Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /** Same as setCancelText. */
        public ReleaseTwoButtonDialog.Builder setNegativeText(String cancelText) {
            return setCancelText(cancelText);
        }

        /** Same as setConfirmText. */
        public ReleaseTwoButtonDialog.Builder setPositiveText(String confirmText) {
            return setConfirmText(confirmText);
        }

    }

    /**
     * Both interfaces take the dialog and the clicked view; ClickListener serves the confirm text
     * and CancelListener the cancel text.
     */
    public interface ClickListener{
        void onClick(ReleaseTwoButtonDialog dialog, View v);
    }
    public interface CancelListener{
        void onClick(ReleaseTwoButtonDialog dialog, View v);
    }

}

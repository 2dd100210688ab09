/*
 * Shows a centered confirm/cancel dialog that is configured through the nested Builder. The caller
 * fills the Builder with a context, an optional logo drawable, optional text and a confirm
 * callback, and create() passes that Builder into the dialog, which keeps a reference to it.
 * onCreate inflates dialog_deal, binds the annotated views, sizes the window and only then copies
 * the Builder values into the views. The cancel button only dismisses the dialog. The confirm
 * button hands control to the callback without dismissing, so the callback decides whether to
 * dismiss or to call showWaiting.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetDialog extends Dialog {

    /**
     * Set only by the Builder constructor; bindData and onConfirm read it, so instances are meant
     * to be created through Builder.create().
     */
    private Builder mBuilder;

    @BindView(R.id.iv_logo)
    CircleImageView mLogoView;

    @BindView(R.id.tv_content)
    TextView mContent;
    /**
     * Layout group found by id ll_right_or_cancel; showWaiting hides it.
     */
    @BindView(R.id.ll_right_or_cancel)
    LinearLayout hide;

    /**
     * Holds the settings until onCreate. Any field left unset keeps its Java default (0 logo, null
     * text and listeners), and bindData treats that default as "keep the layout's own state".
     */
    public static class Builder {
        private Context mContext;
        private int mLogoRes;
        private String mContent;
        private ConfirmListener mConfirmListener;
        private View.OnClickListener mCancelListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * The dialog keeps this same Builder, so setter calls made after create() but before the
         * first show() are still read by bindData.
         */
        public SetDialog create() {
            return new SetDialog(this);
        }

        public Builder setConfirmListener(ConfirmListener listener) {
            this.mConfirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            return this;
        }

        /**
         * Passing 0 means no logo, because bindData only shows the logo view for a non-zero id.
         */
        public Builder setLogo(@DrawableRes int resId) {
            this.mLogoRes = resId;
            return this;
        }

        public Builder setContent(String text) {
            this.mContent = text;
            return this;
        }
    }

    public SetDialog(Builder builder) {
        // Always uses the centerDialog theme; the context comes from the Builder.
        this(builder.mContext, R.style.centerDialog);
        this.mBuilder = builder;
    }

    public SetDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks the ids up under the
        // window's decor view.
        setContentView(R.layout.dialog_deal);
        ThirdViewUtil.bindTarget(this, this);

        initWindow();
        bindData();
    }

    private void bindData() {
        // The logo view is made visible only when a drawable was given; otherwise it keeps
        // whatever visibility the layout declares.
        if (mBuilder.mLogoRes != 0) {
            mLogoView.setVisibility(View.VISIBLE);
            mLogoView.setImageResource(mBuilder.mLogoRes);
        }

        // A null text keeps the layout's text, while an empty string clears it.
        if (mBuilder.mContent != null) {
            mContent.setText(mBuilder.mContent);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Touching outside the window cancels the dialog, in addition to the cancel button.
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle(View v) {
        // Closes the dialog without calling any listener.
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // Does nothing when no confirm listener was set, and never dismisses on its own.
        if (mBuilder.mConfirmListener != null) {
            mBuilder.mConfirmListener.onClick(this, v);
        }
    }

    /**
     * Replaces the content with a fixed waiting text and hides the ll_right_or_cancel group.
     * Nothing in this class makes that group visible again.
     */
    public void showWaiting() {
        mContent.setText("请稍后...");
        hide.setVisibility(View.GONE);
    }

    /**
     * Receives the dialog itself so the callback can dismiss it or switch it to the waiting state.
     */
    public interface ConfirmListener {
        void onClick(SetDialog dialog, View view);
    }
}

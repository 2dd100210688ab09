/*
 * Shows a centered confirm/cancel dialog built from the dialog_sex layout. A nested Builder
 * collects a context, an optional logo, optional text and separate confirm and cancel callbacks,
 * and the dialog reads them from the Builder in onCreate and in its click handlers. onCreate binds
 * the views, centers a wrap-content window and fills in the logo and text. Cancel dismisses first
 * and then notifies its listener. Confirm only notifies its listener and leaves dismissing to that
 * listener.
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
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SexDialog extends Dialog {

    /**
     * Assigned only by the Builder constructor and read by bindData and both click handlers, so
     * the dialog is meant to be created through Builder.create().
     */
    private Builder mBuilder;

    @BindView(R.id.iv_logo)
    CircleImageView mLogoView;

    @BindView(R.id.tv_content)
    TextView mContent;

    /**
     * Unset fields keep their defaults (0 logo, null text and listeners), and the dialog treats
     * those defaults as "leave as is" or "no callback".
     */
    public static class Builder {
        private Context mContext;
        private int mLogoRes;
        private String mContent;
        private ConfirmListener mConfirmListener;
        private CancelListener mCancelListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * The dialog holds on to this Builder, so later setter calls are still seen until onCreate
         * runs.
         */
        public SexDialog create() {
            return new SexDialog(this);
        }

        public Builder setConfirmListener(ConfirmListener listener) {
            this.mConfirmListener = listener;
            return this;
        }

        /**
         * Called from onCancle after the dialog has already been dismissed.
         */
        public Builder setCancelListener(CancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }

        public Builder setLogo(@DrawableRes int resId) {
            this.mLogoRes = resId;
            return this;
        }

        public Builder setContent(String text) {
            this.mContent = text;
            return this;
        }
    }

    public SexDialog(Builder builder) {
        // Always uses the centerDialog theme with the Builder's context.
        this(builder.mContext, R.style.centerDialog);
        this.mBuilder = builder;
    }

    public SexDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the binder searches the decor view for ids.
        setContentView(R.layout.dialog_sex);
        ThirdViewUtil.bindTarget(this, this);

        initWindow();
        bindData();
    }

    private void bindData() {
        // The logo becomes visible only for a non-zero drawable id; a null text leaves the
        // layout's text in place.
        if (mBuilder.mLogoRes != 0) {
            mLogoView.setVisibility(View.VISIBLE);
            mLogoView.setImageResource(mBuilder.mLogoRes);
        }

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
        // Touching outside cancels the dialog without going through onCancle, so the cancel
        // listener is not called in that case.
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle(View v) {
        // Dismisses before notifying, so the listener always sees a dialog that is already
        // closing.
        dismiss();
        if (mBuilder.mCancelListener != null) {
            mBuilder.mCancelListener.onClick(this, v);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // Without a confirm listener the button has no effect, because this handler never
        // dismisses.
        if (mBuilder.mConfirmListener != null) {
            mBuilder.mConfirmListener.onClick(this, v);
        }
    }

    public interface ConfirmListener {
        void onClick(SexDialog dialog, View view);
    }

    /**
     * Has the same shape as ConfirmListener but is kept as a separate type, so each callback is
     * set through its own setter.
     */
    public interface CancelListener {
        void onClick(SexDialog dialog, View view);
    }
}

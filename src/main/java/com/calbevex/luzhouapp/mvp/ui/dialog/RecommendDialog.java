/*
 * Shows a centered, wrap-sized card with an optional logo, up to three text lines, a total line
 * and a confirm button, all filled from values collected on RecommendDialogBuilder. onCreate
 * inflates the layout, binds the views, sizes the window, then copies the builder's values into
 * the views. Each of the three text lines is shown only when its string is non-empty, so the card
 * shrinks to the lines given. Confirm calls the optional listener and then always dismisses.
 * Outside touches do not cancel the card.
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

public class RecommendDialog extends Dialog {
    /**
     * Must be non-null before the first show, because bindContent and onConfirm read it directly.
     * Only the builder constructor sets it.
     */
    private RecommendDialogBuilder builder;

    @BindView(R.id.iv_logo)
    CircleImageView mLogoView;
    @BindView(R.id.tv_content1)
    TextView mContent1;
    @BindView(R.id.tv_content2)
    TextView mContent2;
    @BindView(R.id.tv_content3)
    TextView mContent3;
    @BindView(R.id.tv_confirm)
    TextView mConfirm;
    @BindView(R.id.tv_all)
    TextView mAll;

    public RecommendDialog(RecommendDialogBuilder builder) {
        this(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    public RecommendDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        ThirdViewUtil.bindTarget(this, this);
        setupWindow();
        // Runs after binding and window setup because it writes into the bound views.
        bindContent();
    }

    private void bindContent() {
        // Zero means no logo was given; the view then keeps whatever visibility the layout gives
        // it.
        if (builder.logoResId != 0) {
            mLogoView.setVisibility(View.VISIBLE);
            mLogoView.setImageResource(builder.logoResId);
        }
        // A null or empty string hides the line. For example, setTuijianMessage("") makes it GONE,
        // so the line takes no space.
        if (builder.content1 != null && builder.content1.length() > 0) {
            mContent1.setVisibility(View.VISIBLE);
            mContent1.setText(builder.content1);
        } else {
            mContent1.setVisibility(View.GONE);
        }
        if (builder.content2 != null && builder.content2.length() > 0) {
            mContent2.setVisibility(View.VISIBLE);
            mContent2.setText(builder.content2);
        } else {
            mContent2.setVisibility(View.GONE);
        }
        if (builder.content3 != null && builder.content3.length() > 0) {
            mContent3.setVisibility(View.VISIBLE);
            mContent3.setText(builder.content3);
        } else {
            mContent3.setVisibility(View.GONE);
        }
        // An empty or null total keeps the layout's own text instead of blanking it.
        if (builder.allText != null && builder.allText.length() > 0) {
            mAll.setText(builder.allText);
        }

        if (builder.confirmText != null) {
            mConfirm.setText(builder.confirmText);
        }
    }

    private void setupWindow() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View view) {
        if (builder.confirmListener != null) {
            // The listener runs while the card is still showing, so it can read the views before
            // the dismiss below.
            builder.confirmListener.onClick(this, view);
        }
        dismiss();
    }

    public static class RecommendDialogBuilder {
        private Context context;
        private String confirmText, allText;
        private RecommendDialogClickListener confirmListener;
        /**
         * Zero, the default, means no logo.
         */
        private int logoResId;
        private String content1, content2, content3;

        public RecommendDialogBuilder(Context context) {
            this.context = context;
        }

        public RecommendDialog build() {
            return new RecommendDialog(this);
        }

        public RecommendDialogBuilder setClickListener(RecommendDialogClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public RecommendDialogBuilder setIcon(@DrawableRes int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public RecommendDialogBuilder setTuijianMessage(String content1) {
            this.content1 = content1;
            return this;
        }

        public RecommendDialogBuilder setDianzanMessage(String content2) {
            this.content2 = content2;
            return this;
        }

        public RecommendDialogBuilder setFenxiangMessage(String content3) {
            this.content3 = content3;
            return this;
        }

        public RecommendDialogBuilder setTotalMessage(String allText) {
            this.allText = allText;
            return this;
        }
    }

    public interface RecommendDialogClickListener {
        void onClick(RecommendDialog dialog, View view);
    }
}

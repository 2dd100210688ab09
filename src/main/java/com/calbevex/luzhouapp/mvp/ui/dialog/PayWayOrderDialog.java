/*
 * Shows a full-width bottom sheet with three payment choices and a close button. Each choice
 * passes the dialog and the tapped view to a listener interface set on the Builder. The sheet
 * holds a progress bar and the payment layout, and showLoading and showContent switch which one is
 * visible. show always ends with showContent, so each show starts on the choices. Views are bound
 * in onCreate, which runs on the first show, so the loading and content methods need the sheet to
 * have been shown once.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

public class PayWayOrderDialog extends Dialog {
    /**
     * Bound in onCreate and null until the first show, so showLoading or showContent called before
     * then throws.
     */
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    @BindView(R.id.pay_layout)
    RelativeLayout mPayLayout;

    private Builder builder;

    public PayWayOrderDialog(Builder builder) {
        this(builder.context, R.style.bottomDialogStyle);
        this.builder = builder;
    }

    private PayWayOrderDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_selector);
        ThirdViewUtil.bindTarget(this, this);
        setupWindow();
    }

    private void setupWindow() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.bottomDialogAnimation);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // Outside touches are ignored, so the sheet closes only through the close button, the back
        // key or a listener's own dismiss call.
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.wechat_layout)
    public void onWechatPay(View view) {
        if (builder.wechatListener != null) {
            // Passing this lets the listener call showLoading or dismiss on the same sheet without
            // keeping its own reference.
            builder.wechatListener.onClick(this, view);
        }
    }

    @OnClick(R.id.wallet_layout)
    public void onWalletPay(View view) {
        if (builder.walletListener != null) {
            builder.walletListener.onClick(this, view);
        }
    }

    @OnClick(R.id.alipay_layout)
    public void onAliPay(View v) {
        if (builder.alipayListener != null) {
            builder.alipayListener.onClick(this, v);
        }
    }

    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mPayLayout.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // super.show creates and binds the views on the first call, so showContent must come after
        // it. Any loading state left from a previous show is reset here.
        super.show();
        showContent();
    }

    public void showContent() {
        mProgressBar.setVisibility(View.GONE);
        mPayLayout.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private Context context;
        private WeChatPayListener wechatListener;
        private BalancePayListener walletListener;
        private AliPayListener alipayListener;

        public Builder(Context context) {
            this.context = context;
        }

        public PayWayOrderDialog build() {
            return new PayWayOrderDialog(this);
        }

        public Builder setWeChatPayListener(WeChatPayListener wechatListener) {
            this.wechatListener = wechatListener;
            return this;
        }

        public Builder setBalancePayListener(BalancePayListener walletListener) {
            this.walletListener = walletListener;
            return this;
        }

        public Builder setAliPayListener(AliPayListener alipayListener) {
            this.alipayListener = alipayListener;
            return this;
        }
    }

    public interface AliPayListener {
        void onClick(PayWayOrderDialog dialog, View view);
    }

    public interface WeChatPayListener {
        void onClick(PayWayOrderDialog dialog, View view);
    }

    public interface BalancePayListener {
        void onClick(PayWayOrderDialog dialog, View view);
    }

    @OnClick(R.id.close_layout)
    public void onCancle(View v) {
        // Closes the sheet without calling any payment listener.
        dismiss();
    }
}

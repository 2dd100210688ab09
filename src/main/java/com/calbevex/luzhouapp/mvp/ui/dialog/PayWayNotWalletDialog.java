/*
 * Shows a centered popup with two payment choices and forwards each tap to a listener supplied
 * through the nested Builder. The builder collects a context and up to two View.OnClickListener
 * values. create passes the builder to the public constructor, which applies the centerDialog
 * theme and keeps it. On the first show, onCreate inflates the layout, binds the click handlers,
 * then sizes the window to wrap its content. Tapping outside cancels the popup.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

/**
 * 支付方式选择（不含余额支付）
 */
public class PayWayNotWalletDialog extends Dialog {
    /**
     * Set only through the public constructor, because the theme constructor is private; the click
     * handlers read it without a null check.
     */
    private Builder builder;
    private PayWayNotWalletDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public PayWayNotWalletDialog(Builder builder) {
        this(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_no_wallet_selector);
        // Must follow setContentView, because binding looks up the two option views in the
        // window's content and needs them to exist.
        ThirdViewUtil.bindTarget(this, this);
        setupWindow();
    }

    private void setupWindow() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.bottomDialogAnimation);
        // Zero decor padding removes the theme's inset, so the wrapped content alone sets the
        // popup's size.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.wechat_layout)
    public void onWechatPay(View view) {
        // With no listener the tap does nothing. The popup stays open either way, so closing it is
        // up to the listener.
        if (builder.wechatListener != null) {
            builder.wechatListener.onClick(view);
        }
    }

    @OnClick(R.id.alipay_layout)
    public void onAliPay(View v) {
        if (builder.alipayListener != null) {
            builder.alipayListener.onClick(v);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener wechatListener;
        private View.OnClickListener alipayListener;

        public Builder(Context context) {
            this.context = context;
        }

        public PayWayNotWalletDialog create() {
            return new PayWayNotWalletDialog(this);
        }

        public Builder setWechatListener(View.OnClickListener wechatListener) {
            this.wechatListener = wechatListener;
            return this;
        }

        public Builder setAliPayListener(View.OnClickListener alipayListener) {
            this.alipayListener = alipayListener;
            return this;
        }
    }

    public interface DialogActionListener {
        void onClick(PayWayNotWalletDialog dialog, View view);
    }

    public interface DialogClickListener {
        void onClick(PayWayNotWalletDialog dialog, View view);
    }
}

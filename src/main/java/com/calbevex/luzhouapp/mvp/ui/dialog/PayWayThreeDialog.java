/*
 * Shows a full-width bottom sheet with a WeChat option, an Alipay option and a close button. Each
 * option forwards the tapped view to a plain View.OnClickListener held by the Builder. onCreate,
 * which runs on the first show, inflates the two-option layout, binds the handlers and pins the
 * window to the bottom at full width. The listeners receive only the view, so a listener that
 * wants to close the sheet must keep its own reference to it. Outside touches do not cancel the
 * sheet.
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
 * 只有微信、支付宝
 */
public class PayWayThreeDialog extends Dialog {
    /**
     * Set only by the public constructor; the handlers read it without a null check.
     */
    private Builder builder;

    public PayWayThreeDialog(Builder builder) {
        this(builder.context, R.style.bottomDialogStyle);
        this.builder = builder;
    }

    private PayWayThreeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_two_selector);
        ThirdViewUtil.bindTarget(this, this);
        setupWindow();
    }

    private void setupWindow() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.bottomDialogAnimation);
        // Zero padding lets the full-width sheet reach both screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.wechat_layout)
    public void onWechatPay(View view) {
        if (builder.wechatListener != null) {
            // The tap leaves the sheet open. Only the close button or the listener's own dismiss
            // call closes it.
            builder.wechatListener.onClick(view);
        }
    }

    @OnClick(R.id.alipay_layout)
    public void onAliPay(View v) {
        if (builder.aliPayListener != null) {
            builder.aliPayListener.onClick(v);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener wechatListener;
        private View.OnClickListener aliPayListener;
        private View.OnClickListener walletListener;

        public Builder(Context context) {
            this.context = context;
        }

        public PayWayThreeDialog build() {
            return new PayWayThreeDialog(this);
        }

        public Builder setWeChatClickListener(View.OnClickListener wechatListener) {
            this.wechatListener = wechatListener;
            return this;
        }

        public Builder setAliPayClickListener(View.OnClickListener aliPayListener) {
            this.aliPayListener = aliPayListener;
            return this;
        }
    }

    @OnClick(R.id.close_layout)
    public void onCancle(View v) {
        // Closes the sheet without calling either listener.
        dismiss();
    }
}

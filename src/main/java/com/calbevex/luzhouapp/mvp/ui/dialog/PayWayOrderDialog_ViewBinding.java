/*
 * Binds the sheet's progress bar and payment layout into its fields. Routes four tappable views,
 * the three payment choices plus close, to the matching handlers. Construction looks up every id
 * in the given root, normally the dialog's decor view, and throws if any is missing or a field
 * view has the wrong type. unbind reverses all of this and may run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class PayWayOrderDialog_ViewBinding implements Unbinder {
    private PayWayOrderDialog target;

    private View wechatLayout;
    private View walletLayout;
    private View alipayLayout;
    private View closeLayout;

    @UiThread
    public PayWayOrderDialog_ViewBinding(PayWayOrderDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public PayWayOrderDialog_ViewBinding(final PayWayOrderDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the type, so a layout whose progress_layout is not a
        // ProgressBar fails here instead of at a later click.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
        target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'mPayLayout'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onWechatPay'");
        wechatLayout = view;
        // Each click goes through a debouncing listener, so a quick double tap on a payment choice
        // reaches its handler, and the caller's listener, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatPay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_layout, "method 'onWalletPay'");
        walletLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWalletPay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay_layout, "method 'onAliPay'");
        alipayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAliPay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_layout, "method 'onCancle'");
        closeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancle(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is cleared before the dialog's view fields, and
        // clearing those still needs the reference.
        PayWayOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these nulled, showLoading or showContent on this dialog throws until it is bound
        // again.
        target.mProgressBar = null;
        target.mPayLayout = null;

        wechatLayout.setOnClickListener(null);
        wechatLayout = null;
        walletLayout.setOnClickListener(null);
        walletLayout = null;
        alipayLayout.setOnClickListener(null);
        alipayLayout = null;
        closeLayout.setOnClickListener(null);
        closeLayout = null;
    }
}

/*
 * Connects the dialog's two payment option views to its onWechatPay and onAliPay handlers, and
 * removes those links on unbind. The one-argument constructor searches the dialog's decor view, so
 * it can only run once setContentView has filled the window. A missing id makes findRequiredView
 * throw during construction.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class PayWayNotWalletDialog_ViewBinding implements Unbinder {
    private PayWayNotWalletDialog target;

    private View wechatLayout;
    private View alipayLayout;

    @UiThread
    public PayWayNotWalletDialog_ViewBinding(PayWayNotWalletDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public PayWayNotWalletDialog_ViewBinding(final PayWayNotWalletDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onWechatPay'");
        wechatLayout = view;
        // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled
        // on the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatPay(p0);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of touching views that are
        // already cleared. Removing the listeners stops the views from keeping the dialog
        // reachable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        wechatLayout.setOnClickListener(null);
        wechatLayout = null;
        alipayLayout.setOnClickListener(null);
        alipayLayout = null;
    }
}

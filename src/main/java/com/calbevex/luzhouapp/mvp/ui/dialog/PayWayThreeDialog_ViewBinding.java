/*
 * Attaches debounced click handlers to the sheet's WeChat, Alipay and close views, which it looks
 * up in the supplied root, and removes them again in unbind. No view fields are injected into the
 * dialog, so unbind only clears its own references. A missing id fails at construction with an
 * exception that names the handler.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class PayWayThreeDialog_ViewBinding implements Unbinder {
    private PayWayThreeDialog target;

    private View wechatLayout;
    private View alipayLayout;
    private View closeLayout;

    @UiThread
    public PayWayThreeDialog_ViewBinding(PayWayThreeDialog dialog) {
        // Uses the decor view, so the dialog must already have its content view set.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public PayWayThreeDialog_ViewBinding(final PayWayThreeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onWechatPay'");
        wechatLayout = view;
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
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners lets the views be released without keeping the dialog reachable
        // through them.
        wechatLayout.setOnClickListener(null);
        wechatLayout = null;
        alipayLayout.setOnClickListener(null);
        alipayLayout = null;
        closeLayout.setOnClickListener(null);
        closeLayout = null;
    }
}

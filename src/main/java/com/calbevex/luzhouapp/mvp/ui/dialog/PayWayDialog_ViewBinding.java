/*
 * Binds PayWayDialog's progress bar and payment layout by id. It sends taps on the WeChat, wallet
 * and Alipay areas to their pay methods and taps on the close area to onCancle. Each area is kept
 * in its own field so unbind can remove its listener after clearing the dialog's fields, and a
 * second unbind throws.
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

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  /**
   * The four tappable areas have no fields in the dialog; these references exist only so unbind
   * can detach their listeners.
   */
  private View wechatView;

  private View walletView;

  private View alipayView;

  private View closeView;

  @UiThread
  public PayWayDialog_ViewBinding(PayWayDialog target) {
    // Searches under the window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'mPayLayout'", RelativeLayout.class);
    // Throws an IllegalStateException naming onWechatPay if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onWechatPay'");
    wechatView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so such
    // a second tap does not call onWechatPay again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatPay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_layout, "method 'onWalletPay'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWalletPay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_layout, "method 'onAliPay'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAliPay(v);
      }
    });
    // The close area is the only binding here that dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onCancle'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of touching views already
    // released.
    this.target = null;

    target.mProgressBar = null;
    target.mPayLayout = null;

    // Each removal drops a view's reference to a listener that holds the dialog.
    wechatView.setOnClickListener(null);
    wechatView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

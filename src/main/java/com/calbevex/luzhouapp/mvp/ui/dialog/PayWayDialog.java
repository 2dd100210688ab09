/*
 * Shows a bottom sheet offering WeChat, wallet and Alipay payment. Each tap goes to the listener
 * registered on the Builder for that option. A choice does not close the sheet, so the caller
 * decides when to dismiss; inside the dialog, only the close area dismisses it. showLoading swaps
 * the options for a progress bar, and each show returns to the options.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

public class PayWayDialog extends Dialog {

  @BindView(R.id.progress_layout)
  ProgressBar mProgressBar;

  @BindView(R.id.pay_layout)
  RelativeLayout mPayLayout;

  /**
   * Holds the three payment listeners. They are read on each click, so any of them may be unset.
   */
  private Builder builder;

  public PayWayDialog(Builder builder) {
    this(builder.context, R.style.bottomDialogStyle);
    this.builder = builder;
  }

  private PayWayDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_pay_selector);
    ThirdViewUtil.bindTarget(this, this);
    initWindow();
  }

  private void initWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.bottomDialogAnimation);
    // Removing the decor padding and using full width lets the sheet span the screen edges.
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attributes);
    // Outside taps do not close it.
    setCanceledOnTouchOutside(false);
  }

  @OnClick(R.id.wechat_layout)
  public void onWechatPay(View view) {
    // With no listener the tap does nothing and the sheet stays open; the same holds for the other
    // two options.
    if (builder.wechatListener != null) {
      builder.wechatListener.onClick(view);
    }
  }

  @OnClick(R.id.wallet_layout)
  public void onWalletPay(View view) {
    if (builder.walletListener != null) {
      builder.walletListener.onClick(view);
    }
  }

  @OnClick(R.id.alipay_layout)
  public void onAliPay(View view) {
    if (builder.aliPayListener != null) {
      builder.aliPayListener.onClick(view);
    }
  }

  public static class Builder {

    private Context context;
    private View.OnClickListener wechatListener;
    private View.OnClickListener walletListener;
    private View.OnClickListener aliPayListener;

    public Builder(Context context) {
      this.context = context;
    }

    public PayWayDialog build() {
      return new PayWayDialog(this);
    }

    public Builder setWeChatListener(View.OnClickListener wechatListener) {
      this.wechatListener = wechatListener;
      return this;
    }

    public Builder setWalletListener(View.OnClickListener walletListener) {
      this.walletListener = walletListener;
      return this;
    }

    public Builder setAliPayListener(View.OnClickListener aliPayListener) {
      this.aliPayListener = aliPayListener;
      return this;
    }

    /** The recommend screen's third option, paid from the wallet balance: the wallet listener. */
    public Builder setRecommendListener(View.OnClickListener recommendListener) {
      return setWalletListener(recommendListener);
    }
  }

  /**
   * Hides the options, so no payment can be tapped until showContent or show runs again.
   */
  public void showLoading() {
    mProgressBar.setVisibility(View.VISIBLE);
    mPayLayout.setVisibility(View.GONE);
  }

  @Override
  public void show() {
    // super.show runs onCreate on the first call, and that binds mProgressBar and mPayLayout.
    // showContent must come after it, or those fields would still be null; it also undoes any
    // earlier showLoading.
    super.show();
    showContent();
  }

  public void showContent() {
    mProgressBar.setVisibility(View.GONE);
    mPayLayout.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.close_layout)
  public void onCancle(View view) {
    dismiss();
  }
}

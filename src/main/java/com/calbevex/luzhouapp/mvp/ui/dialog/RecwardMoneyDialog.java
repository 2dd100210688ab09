/*
 * Shows a centered dialog, sized to its content, for entering a single red-packet amount. A
 * Builder supplies the context, optional content text and confirm listener. onCreate inflates the
 * layout, binds the views, sizes the window and attaches a filter and a text subscription to the
 * amount field. Every change reruns validateInput, which enables or disables the confirm view, and
 * onConfirm passes the dialog to the listener so it can read getMoney.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MoneyInputFilter;

import rx.functions.Action1;

public class RecwardMoneyDialog extends Dialog {

  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.tv_content)
  TextView mContent;

  @BindView(R.id.et_money)
  EditText mMoney;

  /**
   * Set only through the Builder constructor; setupInput and onConfirm read it, so the dialog must
   * be made with Builder.build().
   */
  private Builder builder;

  public RecwardMoneyDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  public RecwardMoneyDialog(Builder builder) {
    this(builder.context, R.style.recommendDialog);
    this.builder = builder;

  }

  public interface ConfirmClickListener {
    void onClick(RecwardMoneyDialog dialog, View view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_reward_redpacket);
    // Binding follows setContentView, since the views are found in the inflated layout.
    ThirdViewUtil.bindTarget(this, this);
    configureWindow();
    setupInput();
  }


  private double moneyValue = 0;

  private double numberValue = 0;

  private void setupInput() {
    MoneyInputFilter priceFiltor = new MoneyInputFilter();
    InputFilter[] filters = new InputFilter[]{priceFiltor};
    mMoney.setFilters(filters);

    if (builder.content != null) {
      mContent.setText(builder.content);
    }
    // The subscription fires at once with the empty field, so confirm starts disabled.
    RxTextView.textChanges(mMoney)
            .subscribe(new Action1<CharSequence>() {
              @Override
              public void call(CharSequence text) {
                onTextChanged(text);
              }

              public void onTextChanged(CharSequence s) {
                validateInput();
              }
            });
  }

  // Confirm is enabled only for a non-empty, non-zero amount
  private void validateInput() {

    LogUtils.e("mMoney:" + mMoney.getText().toString());


    if (mMoney.getText().toString() != null) {
      LogUtils.e("true 不是 Null");
      if (mMoney.getText().toString() != "") {
        LogUtils.e("不是 “” ");
        // Confirm ends up enabled for any non-empty text other than exactly "0": "0.5" and "0.0"
        // enable it, while "" and "0" disable it.
        if (!mMoney.getText().toString().equals("0")) {
          LogUtils.e("不是 “0”");
          if (mMoney.getText().toString() == "0") {
            LogUtils.e("是 0 string");
            tvConfirm.setEnabled(false);
          } else {
            if (mMoney.getText().toString().isEmpty()) {
              LogUtils.e("是 isEmpty");
              tvConfirm.setEnabled(false);
            } else {
              tvConfirm.setEnabled(true);
            }
          }
        } else {
          LogUtils.e("是 “0");
          tvConfirm.setEnabled(false);
        }
      } else {
        LogUtils.e("是 “” ");
        tvConfirm.setEnabled(false);
      }
    } else {
      LogUtils.e("是 Null");
      tvConfirm.setEnabled(false);
    }
  }

  private void configureWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams attrs = window.getAttributes();
    // The window wraps its content, unlike the two recommend dialogs, which fill the screen.
    attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attrs);
    setCanceledOnTouchOutside(true);
  }


  /**
   * Raw amount text; when confirm is clicked it has passed validateInput, so it is non-empty and
   * not exactly "0".
   */
  public String getMoney() {
    return mMoney.getText().toString();
  }


  @OnClick(R.id.iv_cancel)
  public void onCancle(View view) {
    dismiss();
  }

  @OnClick(R.id.tv_confirm)
  public void onConfirm(View view) {
    // No validity check here: invalid input disables confirm rather than deselecting it, and a
    // disabled view does not deliver clicks.
    if (builder.confirmListener != null) {
      builder.confirmListener.onClick(this, view);
    }
  }

  /**
   * The dialog keeps this builder, not copies of its values, and reads content at onCreate and
   * confirmListener on each confirm click.
   */
  public static class Builder {

    private Context context;
    private int logoRes;
    private String title;
    private String content;
    private String tip;
    private ConfirmClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public Builder(Context context) {
      this.context = context;
    }

    public RecwardMoneyDialog build() {
      return new RecwardMoneyDialog(this);
    }

    public Builder setConfirmListener(ConfirmClickListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public Builder setCancelListener(View.OnClickListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setLogoRes(@DrawableRes int logoRes) {
      this.logoRes = logoRes;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setTip(String tip) {
      this.tip = tip;
      return this;
    }
  }

}

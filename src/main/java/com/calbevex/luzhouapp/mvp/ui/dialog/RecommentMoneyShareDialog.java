/*
 * Offers the same amount-and-count entry as RecommentMoneyDialog but inflates the share layout.
 * RecommentMoneyShareDialogBuilder passes the context, optional content text, logo and confirm
 * listener. onCreate inflates, binds, sizes the window to full screen, raises the keyboard and
 * wires both inputs. Every edit in either field runs validateInput, which sets the confirm view's
 * selected state from the per-packet amount, and onConfirm either calls the listener or shows an
 * error toast based on that state. getCount and getPrice hand the raw strings to the caller.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MoneyInputFilter;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import rx.functions.Action1;

public class RecommentMoneyShareDialog extends Dialog {

  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.tv_content)
  TextView mContent;
  @BindView(R.id.iv_logo)
  ImageView mlogo;
  @BindView(R.id.et_number)
  EditText mNumber;
  @BindView(R.id.et_money)
  EditText mMoney;

  /**
   * Only the builder constructor sets it, and setupViews and onConfirm dereference it, so
   * instances must come from RecommentMoneyShareDialogBuilder.build().
   */
  private RecommentMoneyShareDialogBuilder builder;

  public RecommentMoneyShareDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  public RecommentMoneyShareDialog(RecommentMoneyShareDialogBuilder builder) {
    this(builder.context, R.style.recommendDialog);
    this.builder = builder;
  }

  public interface RecommentMoneyShareDialogClickListener {
    void onClick(RecommentMoneyShareDialog dialog, View view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_recommend_redpacket_share);
    // Must come after setContentView because the bound views live in the inflated layout.
    ThirdViewUtil.bindTarget(this, this);
    configureWindow();
    DeviceUtils.showSoftKeyboard(this);
    moneyValue = 0.0;
    numberValue = 0.0;
    // Called after the values are reset; the subscriptions it creates validate immediately.
    setupViews();
  }

  private double moneyValue = 0;

  private double numberValue = 0;

  private void setupViews() {
    // The single filter instance is applied to both fields, so count and amount follow the same
    // input format.
    MoneyInputFilter priceFiltor = new MoneyInputFilter();
    InputFilter[] filters = new InputFilter[]{priceFiltor};
    mMoney.setFilters(filters);
    mNumber.setFilters(filters);

    DeviceUtils.showSoftKeyboard(this);
    if (builder.content != null) {
      mContent.setText(builder.content);
    }

    // 0 means no logo was set, so the layout's own image is kept.
    if (builder.logoRes != 0) {
      GlideUtils.loadResourceSquare(getContext(), builder.logoRes, mlogo);
    }
    // textChanges emits the current text when subscribed, so confirm starts unselected while the
    // fields are empty.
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
    RxTextView.textChanges(mNumber)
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

  // Confirm is selectable only when both fields are filled and each red packet gets at least 0.1
  private void validateInput() {

    LogUtils.e("mNumber:" + mNumber.getText().toString());
    LogUtils.e("mMoney:" + mMoney.getText().toString());


    if (mNumber.getText().toString() != null && mMoney.getText().toString() != null) {
      LogUtils.e("true 不是 Null");
      if (mMoney.getText().toString() != "" &&
              mNumber.getText().toString() != "") {
        LogUtils.e("不是 “” ");
        // Exactly "0" in either field deselects confirm; "0.0" gets past here and fails the ratio
        // test instead.
        if (!mMoney.getText().toString().equals("0") &&
                !mNumber.getText().toString().equals("0")) {
          LogUtils.e("不是 “0”");
          if (mMoney.getText().toString() != "0" || mNumber.getText().toString() != "0") {
            // Both fields are non-empty, so they are parsed and the per-packet amount is judged.
            if (!mMoney.getText().toString().isEmpty() && !mNumber.getText().toString().isEmpty()) {
              moneyValue = Double.parseDouble(mMoney.getText().toString());
              numberValue = Double.parseDouble(mNumber.getText().toString());
              // A count of zero or below is refused before dividing. Example: amount 3 and count
              // 40 give 0.075, so confirm is unselected; amount 4 and count 40 give 0.1 and select
              // it.
              if (numberValue <= 0 || moneyValue / numberValue < 0.1) {
                LogUtils.e("money/number" + moneyValue / numberValue);
                LogUtils.e("money%number" + moneyValue % numberValue);
                tvConfirm.setSelected(false);
              } else {
                tvConfirm.setSelected(true);
              }
            } else {
              LogUtils.e("是 isEmpty");
              tvConfirm.setSelected(false);
            }
          }
        } else {
          LogUtils.e("是 “0");
          tvConfirm.setSelected(false);
        }
      } else {
        LogUtils.e("是 “” ");
        tvConfirm.setSelected(false);
      }
    } else {
      LogUtils.e("是 Null");
      tvConfirm.setSelected(false);
    }
  }

  private void configureWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams attrs = window.getAttributes();
    // Full-screen window, the same as RecommentMoneyDialog.
    attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
    attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(attrs);
    setCanceledOnTouchOutside(true);
  }


  public String getCount() {
    return mNumber.getText().toString();
  }

  /**
   * Raw amount text, possibly empty; validity shows only through the selected state of confirm.
   */
  public String getPrice() {
    return mMoney.getText().toString();
  }

  public void clearInput() {

    // The text subscriptions see the cleared fields and rerun validateInput, which deselects
    // confirm.
    mNumber.setText("");
    mMoney.setText("");
  }

  @OnClick(R.id.iv_cancel)
  public void onCancle(View view) {
    dismiss();
  }

  @OnClick(R.id.tv_confirm)
  public void onConfirm(View view) {
    // Relies on validateInput having set the selected state; any invalid input, empty included,
    // shows the 0.1 minimum toast.
    if (tvConfirm.isSelected()) {
      // The listener is optional and the dialog is not dismissed here; it receives the dialog to
      // read the input or close it.
      if (builder.confirmListener != null) {
        builder.confirmListener.onClick(this, view);
      }
    } else {
      MyToast.showError("单个红包金额至少0.1元");
    }
  }


  public static class RecommentMoneyShareDialogBuilder {

    private Context context;
    private int logoRes;
    private String title;
    private String content;
    private String tip;
    private String extra;
    private RecommentMoneyShareDialogClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public RecommentMoneyShareDialogBuilder(Context context) {
      this.context = context;
    }

    /**
     * The new dialog holds this builder rather than copies of its values, so setters called
     * afterwards still take effect at onCreate or on confirm.
     */
    public RecommentMoneyShareDialog build() {
      return new RecommentMoneyShareDialog(this);
    }

    public RecommentMoneyShareDialogBuilder setClickListener(RecommentMoneyShareDialogClickListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public RecommentMoneyShareDialogBuilder setCancelListener(View.OnClickListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public RecommentMoneyShareDialogBuilder setLogoRes(@DrawableRes int logoRes) {
      this.logoRes = logoRes;
      return this;
    }

    public RecommentMoneyShareDialogBuilder setContent(String content) {
      this.content = content;
      return this;
    }

    public RecommentMoneyShareDialogBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public RecommentMoneyShareDialogBuilder setTip(String tip) {
      this.tip = tip;
      return this;
    }
  }

}

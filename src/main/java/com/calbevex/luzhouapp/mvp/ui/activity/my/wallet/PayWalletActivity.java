/*
 * Lets the user enter an amount to add to their wallet and choose how to pay it. initData sets up
 * the money filter, toolbar, avatar and payment-way dialog. It also turns each text change in the
 * amount field into mCustomMoney and into the enabled state of the confirm button. Confirming an
 * amount of at least 0.01 opens the dialog. Its Alipay or WeChat button then posts mCustomMoney on
 * the EventBus under "alipay_charge" or "wechat_charge", and whichever subscriber handles those
 * tags does the payment. A "payfinish" event closes the screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.PayWalletDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayThreeDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MoneyInputFilter;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

public class PayWalletActivity extends ToolBarBaseWhiteActivity {
    @BindView(R.id.et_one)
    EditText etCharge;
    @BindView(R.id.tv_commit)
    TextView tvCharge;
    /**
     * Last parsed value of the amount field. updateCharge writes it, and onConfirm and both
     * payment listeners read it, so each of them sees the most recent text.
     */
    private double mCustomMoney;
    @BindView(R.id.cir_my_headimage)
    RoundedImageView headImage;
    private PayWalletDialog mDialog;
    @BindView(R.id.iv_user_yuan)
    ImageView ivHint;
    private PayWayThreeDialog mPayWayDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_pay;
    }

    @Override
    protected void initData() {
        ivHint.setVisibility(View.VISIBLE);
        // updateCharge parses the field with Double.valueOf, which throws on non-numeric text such
        // as a lone ".". What this filter lets through therefore decides whether parsing can fail.
        InputFilter[] filters = {new MoneyInputFilter()};
        etCharge.setFilters(filters);
        getTvTitle().setText("充值");
        getTvTitle().setTextColor(getResources().getColor(R.color.colorTitle));
        getMivBack().setImageResource(R.mipmap.button_top_back_gray);
        setupActionThree(R.mipmap.button_top_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                Intent intent = new Intent(PayWalletActivity.this, WebActivity.class);
                intent.putExtra("type", "3008");
                startActivity(intent);
            }
        });
        GlideUtils.loadPortrait(this, UserInfoHelper.getIcon(), headImage);
        // Built once and reused on every confirm. The two listeners are fields declared further
        // down, but field initializers run during construction, so both are already assigned when
        // initData runs.
        mPayWayDialog = new PayWayThreeDialog.Builder(this)
                .setAliPayClickListener(mAliClickListener)
                .setWeChatClickListener(mWecharClickListener)
                .build();
        // textChanges emits the current text as soon as it is subscribed. updateCharge therefore
        // runs once at start with the empty field, setting mCustomMoney to 0.0 and disabling the
        // button.
        RxTextView.textChanges(etCharge).subscribe(new
                                      Action1<CharSequence>() {
                                          @Override
                                          public void call(CharSequence s) {
                                              updateCharge(s);
                                          }
                                      });
    }

    /**
     * Empty text is mapped to "0.0" so parsing never sees an empty string. For example, "12.5"
     * gives mCustomMoney 12.5 and enables the button, and clearing the field gives 0.0 and
     * disables it.
     */
    private void updateCharge(CharSequence charSequence) {
        mCustomMoney = Double.valueOf(TextUtils.isEmpty(charSequence) ? "0.0" : charSequence.toString());
        // The button state follows the text length, not the parsed value. So "0" still enables it,
        // and the minimum check is left to onConfirm.
        if (etCharge.getText().toString().length() != 0) {
            tvCharge.setEnabled(true);
        } else {
            tvCharge.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_commit)
    public void onConfirm(View view) {
        // Amounts under 0.01, such as 0 or 0.001, show an error toast and never reach the payment
        // dialog.
        if (mCustomMoney < 0.01) {
            MyToast.showError("输入的金额不能少于0.1元，请重新填写");
            return;
        }
        mPayWayDialog.show();
    }

    /**
     * EventBus calls this when a String is posted with the "payfinish" tag; the message itself is
     * ignored.
     */
    @Subscriber(tag = "payfinish")
    public void aliPaySuccess(String message) {
        finish();
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }


    /**
     * Posts the amount as a Double tagged "alipay_charge" and closes the dialog. No amount check
     * is repeated here, so it sends whatever the field held when confirm was tapped.
     */
    private View.OnClickListener mAliClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(mCustomMoney, "alipay_charge");
            mPayWayDialog.dismiss();
        }
    };
    private View.OnClickListener mWecharClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // WeChat is used only when the helper reports the client as installed. Otherwise an
            // error toast is shown and nothing is posted; the dialog closes on both paths.
            if (PayDialogHelper.getInstance().isWeChatInstalled(PayWalletActivity.this)) {
                EventBus.getDefault().post(mCustomMoney, "wechat_charge");
                mPayWayDialog.dismiss();
            } else {
                MyToast.showError("请更新微信客户端");
                mPayWayDialog.dismiss();
            }
        }
    };
}

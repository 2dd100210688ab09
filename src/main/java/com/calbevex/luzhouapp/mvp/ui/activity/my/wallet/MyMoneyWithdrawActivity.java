/*
 * Lets the user withdraw an amount, up to a known balance, to an Alipay account. initData works
 * out the cap from the "money" extra or MyConstant.GET_MONEY, shows it, and asks the server for a
 * saved account to prefill. onCommit checks the amount, the cap and both account fields before
 * calling commitMoney, and it disables the commit button while the request is in flight. On
 * success it broadcasts "payfinish" and closes. Requests run on io and report on the main thread.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现: withdraws part of the wallet balance to an Alipay account. The "money" extra (the balance
 * as text) caps the amount; without it the last loaded balance (MyConstant.GET_MONEY) does.
 * Tixian_clickInq fills in the Alipay account saved on the server; TixianInq sends the request.
 */
public class MyMoneyWithdrawActivity extends ToolBarBaseWhiteActivity {

    @BindView(R.id.tv_money_balance)
    TextView tvBalance;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_ali)
    EditText etAli;
    @BindView(R.id.et_ali_name)
    EditText etAliName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * This is the withdrawal cap, set once in initData; onCommit rejects any amount above it.
     */
    private double mBalance;

    @Override
    protected int initContentView() {
        return R.layout.activity_money_withdraw;
    }

    @Override
    protected void initData() {
        setTitle("提现");
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and a missing key both end up as null here.
        String money = extras == null ? null : extras.getString("money");
        try {
            // For example, "12.5" gives 12.5, while an empty or null extra falls back to
            // GET_MONEY. Text such as "abc" throws and is caught below, falling back the same way.
            mBalance = TextUtils.isEmpty(money) ? MyConstant.GET_MONEY : Double.parseDouble(money);
        } catch (NumberFormatException e) {
            mBalance = MyConstant.GET_MONEY;
        }
        // The double is printed in Java's default format, so 12.5 shows as "12.5" and 10 shows as
        // "10.0".
        tvBalance.setText("可提现金额 ¥ " + mBalance);
        RetrofitHelper.getInstance().create(IMy.class)
                .getWeChat(UserManager.getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseJsonNoArray>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed account lookup is only logged, and the user types the account
                        // by hand.
                        LogUtils.e("e :" + e.toString());
                    }

                    @Override
                    public void onNext(BaseJsonNoArray result) {
                        // The saved account is only a default; what the user typed is kept.
                        if (result.isSuccess() && !TextUtils.isEmpty(result.data)
                                && etAli.getText().length() == 0) {
                            etAli.setText(result.data);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_commit)
    public void onCommit(View view) {
        // The handler continues only when DoubleClickUtil.isFastDoubleClick returns true.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        String text = etMoney.getText().toString().trim();
        String ali = etAli.getText().toString().trim();
        String aliName = etAliName.getText().toString().trim();
        double price;
        try {
            // Empty or non-numeric text throws NumberFormatException, which shows the "enter an
            // amount" toast and stops.
            price = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            MyToast.showError("请输入提现金额");
            return;
        }
        // With a balance of 12.5, "0.005" fails here and "13" fails the next check. "12.5" passes
        // both, because the cap is inclusive.
        if (price < 0.01) {
            MyToast.showError("提现金额不能少于0.01元");
            return;
        }
        if (price > mBalance) {
            MyToast.showError("余额不足");
            return;
        }
        if (TextUtils.isEmpty(ali) || TextUtils.isEmpty(aliName)) {
            MyToast.showError("请填写支付宝账号和真实姓名");
            return;
        }
        // Disabling the button blocks a second submit until either callback turns it back on.
        tvCommit.setEnabled(false);
        // The parsed double is sent, not the text the user typed.
        RetrofitHelper.getInstance().create(IMy.class)
                .commitMoney(UserManager.getInstance().getUid(), price, ali, aliName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCommit.setEnabled(true);
                        MyToast.showError("提现失败");
                    }

                    @Override
                    public void onNext(BaseMainClass result) {
                        // The button is re-enabled before branching, so a rejected request can be
                        // retried at once.
                        tvCommit.setEnabled(true);
                        // The server's message is shown on both outcomes.
                        if (result.isSuccess()) {
                            MyToast.showSuccess(result.getMsg());
                            // Subscribers of "payfinish" (the wallet and recharge screens) reload.
                            EventBus.getDefault().post("", "payfinish");
                            finish();
                        } else {
                            MyToast.showError(result.getMsg());
                        }
                    }
                });
    }
}

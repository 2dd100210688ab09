/*
 * Shows the wallet balance and a three-row menu leading to recharge, withdraw and the wallet
 * records. Dagger injects WalletPresenter with this activity as its PaymentView. onResume and a
 * tap on the page call loadWallet, and the result comes back through setMoney, which also stores
 * the balance in MyConstant.GET_MONEY for the withdraw screen. Recharge amounts arrive as bus
 * events tagged "alipay_charge" or "wechat_charge" and are forwarded to the presenter, and
 * "payfinish" triggers another reload. Most other view callbacks are empty.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyWalletComponent;
import com.calbevex.luzhouapp.di.module.PaymentModule;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.entity.MyItemBean;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyItemAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的钱包: the balance, and the entries for recharge (PayWalletActivity), withdraw
 * (MyMoneyWithdrawActivity) and the wallet records (WalletDetailActivity). The amount chosen on
 * the recharge screen comes back on the bus ("alipay_charge" / "wechat_charge") and is paid
 * through WalletPresenter; the balance reloads on every resume.
 */
public class MyWalletActivity extends ToolBarBaseWhiteActivity<WalletPresenter> implements PaymentContract.PaymentView {

    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_money_balance)
    TextView money;
    @BindView(R.id.recycle_my)
    RecyclerView mRecycleView;

    /**
     * Created in initData and handed to the presenter through getPermissions; it is null before
     * initData runs.
     */
    private RxPermissions mRxPermissions;
    private MyItemAdapter mAdapter;
    private List<MyItemBean> items = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection must finish before mPresenter is used. PaymentModule receives this activity as
        // the view.
        DaggerMyWalletComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        setTitle("我的钱包");
        mRxPermissions = new RxPermissions(this);
        mContent.setText("账户余额(元)");
        // Row order matters, because the click switch maps positions 0, 1 and 2 to these three
        // titles. Adding or moving a row means changing the switch as well.
        addItem(R.mipmap.my_wallet, "充值");
        addItem(R.mipmap.my_wallet, "提现");
        addItem(R.mipmap.my_wallet, "钱包明细");
        mAdapter = new MyItemAdapter(items);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler continues only when DoubleClickUtil.isFastDoubleClick returns true.
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                switch (position) {
                    case 0:
                        $startActivity(PayWalletActivity.class, null);
                        break;
                    case 1:
                        Bundle extras = new Bundle();
                        // The balance is passed as text, so 12.5 becomes "12.5", which the
                        // withdraw screen parses back. Before the first setMoney it carries
                        // whatever GET_MONEY already holds.
                        extras.putString("money", "" + MyConstant.GET_MONEY);
                        $startActivity(MyMoneyWithdrawActivity.class, extras);
                        break;
                    case 2:
                        $startActivity(WalletDetailActivity.class, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void addItem(int drawable, String title) {
        MyItemBean item = new MyItemBean();
        item.setDrawable(drawable);
        item.setTitle(title);
        items.add(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the screens opened from here, such as
        // a withdrawal.
        mPresenter.loadWallet(true);
    }

    /**
     * The binding routes taps on the page itself here: a tap reloads the balance.
     */
    public void onClick(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        mPresenter.loadWallet(true);
    }

    /**
     * PayWalletActivity posts the amount typed there when Alipay is picked.
     */
    @Subscriber(tag = "alipay_charge")
    public void chargeByAli(Double price) {
        // The amount becomes text by concatenation, so 50.0 is sent as "50.0".
        mPresenter.rechargeByAlipay("充值", "" + price, "充值");
    }

    @Subscriber(tag = "wechat_charge")
    public void chargeByWeChat(Double price) {
        mPresenter.rechargeByWeChat("充值", "" + price);
    }

    /**
     * Posted by WalletPresenter after a paid recharge.
     */
    @Subscriber(tag = "payfinish")
    public void payFinish(String message) {
        mPresenter.loadWallet(true);
    }

    @Override
    public void setMoney(double money) {
        // The shared static is the cap that MyMoneyWithdrawActivity falls back to, so it is
        // updated together with the label.
        MyConstant.GET_MONEY = money;
        this.money.setText("¥ " + MyConstant.GET_MONEY);
    }

    @Override
    public void setBalance(String balance) {
    }

    @Override
    public void setPayments(String payments) {
    }

    @Override
    public void setHeadView(String name) {
    }

    @Override
    public void loading() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public Activity getActivity() {
        // The presenter receives this activity itself when it asks for an Activity.
        return this;
    }

    @Override
    public RxPermissions getPermissions() {
        return mRxPermissions;
    }

    @Override
    public void requestPayServers() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as a snackbar, while the loading callbacks above show nothing.
        UiUtils.SnackbarText(message);
    }
}

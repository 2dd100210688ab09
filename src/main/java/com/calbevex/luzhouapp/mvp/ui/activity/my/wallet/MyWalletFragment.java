/*
 * Fragment form of the wallet screen: it shows the balance above a pull-to-refresh list and offers
 * withdraw and recharge, talking to WalletPresenter through PaymentView. Data is reloaded with
 * loadWallet(true) on resume and on pull-to-refresh, and with loadWallet(false) when the adapter
 * bound in bindAdapter asks for more. The right button opens the amount dialog, whose confirm
 * keeps the amount and opens the pay-way dialog; its Alipay and WeChat buttons pass that amount to
 * the presenter. Several PaymentView callbacks, including setBalance, setPayments and setHeadView,
 * are empty here.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.CustomMoneyDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class MyWalletFragment extends com.jess.arms.base.BaseFragment<WalletPresenter> implements PaymentContract.PaymentView {


    @BindView(R.id.recycle_my_money)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_money_balance)
    TextView money;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;

    private String sendMoney;

    private CustomMoneyDialog mCustomMoneyDialog;
    /**
     * On confirm the amount dialog closes, its value is kept in mPayPrice and the pay-way dialog
     * opens; both dialogs are built together in initData.
     */
    private CustomMoneyDialog.ConfirmListener mCustomConfirmListener = new CustomMoneyDialog.ConfirmListener() {
        @Override
        public void onClick(CustomMoneyDialog dialog, View view) {
            dialog.dismiss();
            mPayPrice = dialog.getMoney();
            mPayWayDialog.show();
        }
    };
    private PayWayDialog mPayWayDialog;
    private double mPayPrice;

    private View.OnClickListener mAliClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The amount goes as a string; for example, 20.0 is sent as "20.0".
            mPresenter.rechargeByAlipay("充值","" +mPayPrice,"充值");

        }
    };
    private View.OnClickListener mWalletClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private View.OnClickListener mWecharClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The wait toast and the payment request happen only when WeChat is installed;
            // otherwise nothing happens here.
            if (PayDialogHelper.getInstance().isWeChatInstalled(getActivity())) {
                MyToast.showSuccess("请稍后... ...");
                mPresenter.rechargeByWeChat("充值","" +mPayPrice);
            }

        }
    };

    /**
     * These callbacks ignore their values, and no tab titles are built in this fragment.
     */
    @Override
    public void setPayments(String payment) {

    }

    @Override
    public void setBalance(String balance) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void dismiss() {
        mPayWayDialog.dismiss();
    }

    @Override
    public void loading() {
        mPayWayDialog.showLoading();
    }

    @Override
    public void requestPayServers() {

    }

    /**
     * Load-more from the list calls loadWallet with false, while refresh and resume pass true.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.loadWallet(false);
        }
    };

    public static MyWalletFragment newInstance() {
        return new MyWalletFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Uses the same layout as the wallet activity, so the same view ids bind.
        return inflater.inflate(R.layout.activity_money_detail, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, in addition to pull-to-refresh.
        mPresenter.loadWallet(true);
    }

    @Override
    protected void initData() {
        // The post defers startRefresh until after initData returns, by which time
        // initRefreshLayout below has attached the refresh listener.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
        initRefreshLayout();
        mCustomMoneyDialog = new CustomMoneyDialog.Builder(getActivity())
                .setIcon(R.mipmap.tab_reward)
                .setConfirmListener(mCustomConfirmListener)
                .build();
        mPayWayDialog = new PayWayDialog.Builder(getActivity())
                .setAliPayListener(mAliClickListener)
                .setWalletListener(mWalletClickListener)
                .setWeChatListener(mWecharClickListener)
                .build();
    }

    /**
     * Sets up pull-down refresh only: overscroll and the layout's own load-more are off, leaving
     * paging to the adapter's load-more listener.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public RxPermissions getPermissions() {
        // No RxPermissions instance exists here, so callers receive null.
        return null;
    }

    public void bindAdapter(MyWalletAdapter adapter) {
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setMoney(double money) {
        // Writes the shared static balance, then shows it with a yen sign.
        MyConstant.GET_MONEY=money;
        // Gives the same text as the activity's "" + money; for example, 12.5 becomes "12.5",
        // which is passed to the withdraw screen.
        sendMoney=String.valueOf(money);
        this.money.setText("¥ "+MyConstant.GET_MONEY);
    }

    @Override
    public void setHeadView(String url) {

    }

    /**
     * Pull-to-refresh reloads with true, like onResume.
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            mPresenter.loadWallet(true);

        }


    };

    @OnClick({R.id.btn_my_item_left, R.id.btn_my_item_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_my_item_left:
                Bundle extras=new Bundle();
                // sendMoney is null until setMoney has run.
                extras.putString("money",sendMoney);
                $startActivity(MyMoneyWithdrawActivity.class,extras);
                break;
            case R.id.btn_my_item_right:
                mCustomMoneyDialog.show();
                break;
        }
    }
}

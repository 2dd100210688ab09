/*
 * Wallet screen showing the balance and avatar, an income/expense pager with tabs, and a recharge
 * flow, driven by WalletPresenter through the PaymentView callbacks. Each resume calls
 * loadWallet(true), and the adapter handed over in bindAdapter asks for more with
 * loadWallet(false); results come back through setMoney, setBalance and setPayments. Recharging
 * runs through two dialogs: the right button opens the amount dialog, whose confirm stores
 * mPayPrice and opens the pay-way dialog, and its Alipay or WeChat buttons send that amount to the
 * presenter. The left button opens the withdraw screen with the last balance text.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ScrollablePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.CustomMoneyDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyWalletBFActivity extends ToolBarBaseNewActivity<WalletPresenter> implements PaymentContract.PaymentView {


    @BindView(R.id.recycle_my_money)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_money_balance)
    TextView money;



    @BindView(R.id.cir_my_headimage)
    CircleImageView headImage;
    private ScrollablePagerAdapter mAdapter;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    private RxPermissions mRxPermissions;
    @BindView(R.id.tab_layout)
    SlidingTabTextLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Placeholder tab titles; initUserData replaces them with titles carrying the balance and
     * payment figures.
     */
    private String[] mTitles = { "收入","支出"};
    private List<com.jess.arms.base.BaseFragment> mFragments = new ArrayList<>();
    /**
     * One icon entry per tab title, passed to the tab layout together with mTitles.
     */
    private Integer[] mIcons = {0, 0};
    private String payment;
    private String balance;
    /**
     * Balance as text, filled by setMoney and sent to the withdraw screen; it is null until
     * setMoney has run.
     */
    private String sendMoney;

    private CustomMoneyDialog mCustomMoneyDialog;
    /**
     * Runs when the amount is confirmed: the amount dialog closes, its value is kept for the
     * payment call, and the pay-way dialog opens. Both dialogs exist by then because initData
     * builds them together.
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
    /**
     * Taken from the launching intent: 0 selects the income tab, and any other value selects the
     * expense tab.
     */
    private int mType;

    /**
     * Load-more from the list calls loadWallet with false, while onResume passes true.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.loadWallet(false);
        }
    };

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_money_detail;

    }

    @Override
    protected void initData() {
        setTitle("我的钱包");
        // The intent must carry extras, as getExtras() is dereferenced directly; a missing "type"
        // key reads as 0 and selects the income tab.
        mType = getIntent().getExtras().getInt("type");
        GlideUtils.loadPortrait(this, UserInfoHelper.getIcon(),headImage);

        getTvTitle().setVisibility(View.VISIBLE);
        // Posting queues startRefresh on the UI thread, so it runs only after initData returns.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
        mRxPermissions = new RxPermissions(this);
        mCustomMoneyDialog = new CustomMoneyDialog.Builder(this)
                .setIcon(R.mipmap.tab_reward)
                .setConfirmListener(mCustomConfirmListener)
                .build();
        mPayWayDialog = new PayWayDialog.Builder(this)
                .setAliPayListener(mAliClickListener)
                .setWalletListener(mWalletClickListener)
                .setWeChatListener(mWecharClickListener)
                .build();

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        // Ends the refresh animation started from initData.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public RxPermissions getPermissions() {
        return mRxPermissions;
    }

    /**
     * Attaches the given adapter: load-more is tied to this recycler view, and a linear layout
     * manager lays the rows out as a vertical list.
     */
    public void bindAdapter(MyWalletAdapter adapter) {
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setMoney(double money) {
        // The balance goes into the static MyConstant.GET_MONEY, shared with other code, and is
        // shown with a yen sign; for example, 12.5 becomes "¥ 12.5".
        MyConstant.GET_MONEY=money;
        sendMoney = "" + money;
        this.money.setText("¥ "+MyConstant.GET_MONEY);
    }

    @Override
    public void setHeadView(String url) {
        // The url argument is not used; the portrait is reloaded from UserInfoHelper's stored
        // icon.
        GlideUtils.loadPortrait(this, UserInfoHelper.getIcon(),headImage);
    }

    @Override
    public void setPayments(String payment) {
        this.payment=payment;
    }

    @Override
    public void setBalance(String balance) {
        this.balance=balance;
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

    public void initUserData() {
        // Needs setBalance and setPayments to have run first, since their strings are appended to
        // the tab titles; for example, balance "30" gives "收入30".
        mTitles = new String[]{"收入"+balance, "支出"+payment};
        mAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), mViewPager);
        // Fragments are created once; later calls rebuild the adapter and titles around the same
        // two instances.
        if (mFragments.size()==0){
            mFragments.add(IncomeFragment.newInstance());
            mFragments.add(ExpenseFragment.newInstance());
        }
        mAdapter.setFragmentsWithTitles(mFragments, mTitles);
        LogUtils.e("mFragments:" + mFragments.size());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);

        if (mType ==0) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads wallet data with true each time the screen returns to the front, such as after
        // withdrawing.
        mPresenter.loadWallet(true);
    }

    @OnClick({R.id.btn_my_item_left, R.id.btn_my_item_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_my_item_left:
                Bundle extras=new Bundle();
                // Passes the balance text from setMoney; it is null if no balance has arrived yet.
                extras.putString("money",sendMoney);
                $startActivity(MyMoneyWithdrawActivity.class,extras);
                break;
            case R.id.btn_my_item_right:
                mCustomMoneyDialog.show();
                break;
        }
    }

    private View.OnClickListener mAliClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
               // The amount is sent as a string; for example, 50.0 becomes "50.0".
               mPresenter.rechargeByAlipay("充值","" +mPayPrice,"充值");

        }
    };

    private View.OnClickListener mWecharClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The wait toast and the payment request happen only when WeChat is installed;
            // otherwise the tap does nothing here.
            if (PayDialogHelper.getInstance().isWeChatInstalled(MyWalletBFActivity.this)) {
                MyToast.showSuccess("请稍后... ...");
                mPresenter.rechargeByWeChat("充值","" +mPayPrice);
            }

        }
    };
    private View.OnClickListener mWalletClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
}

/*
 * Standalone screen listing the user's bought deals. initData installs the pull-to-refresh header
 * and starts a refresh, and the refresh listener asks the presenter for the first page. The list
 * adapter arrives through bindAdapter, where load-more asks for later pages, and hideLoading ends
 * the spinner. EventBus tags reload the list ("refresh_deal") or submit the pending payment held
 * in MyConstant ("WeChatCallBack"). Tapping a row opens MyIdentDetailsActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MyBuyComponent;
import com.calbevex.luzhouapp.di.module.MyDealModule;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.presenter3.MyDealPresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyBuyAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.simple.eventbus.Subscriber;

public class MyBuyActivity extends ToolBarBaseNewActivity<MyDealPresenter> implements BaseQuickAdapter.OnItemClickListener, MyDealContract.View2 {

    @BindView(R.id.rv_buy)
    RecyclerView mRecyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.text_no_content)
    TextView noContent;
    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    /**
     * This is null until initData creates it, so getPermissions returns null if it is called
     * earlier.
     */
    private RxPermissions mRxPermissions;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_buy;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        MyBuyComponent
                .builder()
                .appComponent(appComponent)
                .module(new MyDealModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RxPermissions getPermissions() {
        return mRxPermissions;
    }

    @Override
    public void empty() {
        // Only the state view and its placeholder text change here; the adapter's rows are left as
        // they are.
        multiStateView.setViewState(2);
        noContent.setText("没有内容");
    }

    @Override
    public void refreshPresenter() {
        // This reloads the first page straight from the presenter without playing the refresh
        // header animation that refresh() uses.
        mPresenter.requestMyDeals(true);
    }

    @Override
    protected void initData() {
        getTvTitle().setVisibility(View.VISIBLE);
        mRxPermissions = new RxPermissions(this);
        setTitle("我买到的");
        initRefreshLayout();
        // This must follow initRefreshLayout, because startRefresh fires mRefresListener, which
        // has to be registered first.
        refresh();
    }

    public void refresh() {
        // post defers startRefresh to the view's message queue, so it runs after the current
        // initData pass has finished.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    public void refreshNo() {
        mPresenter.requestMyDeals(true);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(this));
        mRefreshLayout.setEnableOverScroll(false);
        // The layout's own load-more is switched off because paging comes from the adapter's
        // load-more listener set in bindAdapter.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * As a field initializer this is built when the activity is constructed, so it is non-null by
     * the time initRefreshLayout registers it.
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // true asks the presenter for a reload from the first page.
            mPresenter.requestMyDeals(true);
        }
    };

    @Override
    public void hideLoading() {
        // This only stops the header spinner. Nothing else in the view is reset.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // false asks the presenter for the next page, which is added to the current list.
            mPresenter.requestMyDeals(false);
        }
    };

    @Override
    public void bindAdapter(MyBuyAdapter adapter) {
        // The adapter is given mRecyclerView so it can detect when that list scrolls to its end
        // and trigger mLoadMoreListener.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        adapter.setOnItemClickListener(this);
        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as it receives data.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Subscriber(tag = "refresh_deal")
    public void refreshDeal(String event) {
        LogUtils.e("执行   refreshNo() ");
        // A "refresh_deal" event reloads through the presenter directly, with no header animation.
        refreshNo();
    }

    //微信支付回调
    @Subscriber(tag = "WeChatCallBack")
    public void update(String event) {
        LogUtils.e("WeChatCallBack");
        LogUtils.e("ID" + MyConstant.TRANSACTION_ID + "PRICE" + MyConstant.TRANSACTION_PRICE);
        // Both MyConstant values are read when the event arrives, so they must be set before the
        // callback is posted. The price is turned into a String by appending an empty string.
        mPresenter.submitInfo(MyConstant.TRANSACTION_ID, MyConstant.TRANSACTION_PRICE + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("点击跳转");

        // The cast requires every row of the adapter from bindAdapter to be a MyDealResult.
        MyDealResult myDealResult = (MyDealResult) adapter.getItem(position);
        String transactionId = myDealResult.getTransactionId();
        int zhuangtaiTag = myDealResult.getZhuangtaiTag();
        LogUtils.e("transactionid :" + transactionId);
        LogUtils.e("tag :" + zhuangtaiTag);


        Intent intent = new Intent(this, MyIdentDetailsActivity.class);
        // This screen sends type 1 together with the row's stateTag, while BuyFragment sends type
        // 1 without a stateTag.
        intent.putExtra("type", 1);
        intent.putExtra("TransactionId", transactionId);
        intent.putExtra("stateTag", zhuangtaiTag);
        startActivity(intent);
    }

    @Override
    public MyBuyActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }
}

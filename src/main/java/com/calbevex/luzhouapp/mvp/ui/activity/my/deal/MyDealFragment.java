/*
 * Abstract base for the deal-list tabs, where each subclass supplies requestData. It inflates
 * activity_my_buy, and pull-to-refresh calls requestData(true) while adapter load-more calls
 * requestData(false). The presenter hands over the adapter through bindAdapter and shows or hides
 * the empty overlay through empty and notEmpty. hideLoading stops the header spinner, and a
 * "refresh_deal" event reloads the list. By default a tapped row opens MyIdentDetailsActivity with
 * type 2.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MyDealFragmentComponent2;
import com.calbevex.luzhouapp.di.module.DealListModule;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyOrderAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

import org.simple.eventbus.Subscriber;

public abstract class MyDealFragment extends BaseFragment<MyBuyPresenter> implements BaseQuickAdapter.OnItemClickListener,
        DealListContract.DealListView {

    @BindView(R.id.rv_buy)
    RecyclerView mRecyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.text_no_content)
    TextView noContent;

    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    private int index;

    /**
     * This is set in bindAdapter, and hideLoading reads it, so bindAdapter must run before the
     * first hideLoading.
     */
    private MyOrderAdapter myBuySaleAdapter;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        MyDealFragmentComponent2
                .builder()
                .appComponent(appComponent)
                .module(new DealListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_my_buy, container, false);
        return view;
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        // This must follow initRefreshLayout, because startRefresh fires mRefresListener, which
        // has to be registered first.
        refresh();
    }

    public void refresh() {
        // post queues startRefresh on the view's message queue, so it runs after initData returns.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        // The layout's own load-more is off because paging is driven by the adapter's load-more
        // listener.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * As a field initializer this exists from construction, before initRefreshLayout registers it.
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // This delegates to the subclass, which chooses the presenter call; true means reload
            // from the first page.
            requestData(true);
        }
    };

    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefreshing();

        // An empty list is only logged here; the overlay is switched by empty and notEmpty
        // instead.
        if (myBuySaleAdapter.getData().isEmpty()) {
            LogUtils.e(" adapter is null");
        }
    }

    @Override
    public void notEmpty() {
        // This hides the fl_empty overlay so the list underneath shows through.
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void empty() {
        // This shows the fl_empty overlay on top of the list area.
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // false asks the subclass for the next page.
            requestData(false);
        }
    };

    @Override
    public void bindAdapter(MyOrderAdapter adapter) {
        // The adapter is kept here so hideLoading can check its row count.
        this.myBuySaleAdapter = adapter;
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        adapter.setOnItemClickListener(this);

        // The layout manager is set before the adapter so rows can be laid out as soon as data
        // arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    public void refreshNo() {
        // This reloads from the first page through requestData, with no header animation.
        requestData(true);
    }

    @Subscriber(tag = "refresh_deal")
    public void refreshDeal(String event) {
        LogUtils.e("执行   refreshNo() ");
        refreshNo();
    }

    /**
     * pullToRefresh is true for a reload from the first page and false for loading the next page.
     */
    protected abstract void requestData(boolean pullToRefresh);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("点击跳转");

        // The cast requires every row of the bound adapter to be a MyDealResult.
        MyDealResult myDealResult = (MyDealResult) adapter.getItem(position);
        String transactionId = myDealResult.getTransactionId();
        int zhuangtaiTag = myDealResult.getZhuangtaiTag();
        LogUtils.e("transactionid :" + transactionId);
        LogUtils.e("tag :" + zhuangtaiTag);


        Intent intent = new Intent(getContext(), MyIdentDetailsActivity.class);
        // This sends type 2 along with the row's stateTag. BuyFragment overrides this method to
        // send type 1 and no stateTag.
        intent.putExtra("type", 2);
        intent.putExtra("TransactionId", transactionId);
        intent.putExtra("stateTag", zhuangtaiTag);

        startActivity(intent);

    }

    @Override
    public Activity getAcivity() {
        return null;
    }

    @Override
    public void showLoading() {

    }
}

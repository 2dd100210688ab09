/*
 * Shows a paged list of the current user's wallet records and opens one record's detail screen
 * when a row is tapped. A Dagger component injects WalletPresenter2 with this activity as its
 * view. Requests go to requestWallet with the user's uid: true for the first load and for
 * pull-to-refresh, false for the adapter's load-more. bindAdapter receives the adapter to display.
 * hideLoading ends the refresh animation, and tapping a row starts WalletDetailContentActivity
 * with that row's "id".
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.WalletDetailComponent;
import com.calbevex.luzhouapp.di.module.SettingsViewModule;
import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.WalletDetailAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class WalletDetailActivity extends ToolBarBaseWhiteActivity<WalletPresenter2> implements
        WalletDetailContract.WalletDetailView {
    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;
    @BindView(R.id.rv_dianzanlist)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection is what fills mPresenter, so it must happen before initData or either listener
        // uses it. SettingsViewModule receives this activity as the view.
        WalletDetailComponent.builder()
                .appComponent(appComponent)
                .settingsViewModule(new SettingsViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_dianzanlist;
    }

    /**
     * 初始化刷新/加载布局
     */
    private void initRefreshLayout() {
        // Only pull-down refresh is enabled. Overscroll and the layout's own load-more are turned
        // off, and paging goes through the adapter's load-more listener instead.
        mRefreshLayout.setHeaderView(new SimpleRefresh(this));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Uses the same true argument as the first load in initData.
                mPresenter.requestWallet(UserInfoHelper.getUid(),true);
            }
        });
    }

    /**
     * The adapter calls this when the list reaches its load-more footer. The false argument tells
     * this request apart from the first load and refresh.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.requestWallet(UserInfoHelper.getUid(),false);
        }
    };

    @Override
    protected void initData() {
        // The first request starts before initRefreshLayout has set up the header and listener.
        mPresenter.requestWallet(UserInfoHelper.getUid(),true);
        setTitle("钱包明细");
        getMivBack().setImageResource(R.mipmap.button_top_back_gray);
        initRefreshLayout();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh animation when the presenter reports loading done. showLoading
        // and showMessage are empty, so this screen shows no spinner or message of its own.
        mRefreshLayout.finishRefreshing();

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Sets up the list for the given adapter: a vertical layout, a divider drawable, the load-more
     * footer with its listener, and the row click handler.
     */
    @Override
    public void bindAdapter(WalletDetailAdapter detailAdapter) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(this, 1, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setLoadMoreView(new SimpleLoadMore());
        detailAdapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's data by position. Only its id is
                // passed on, under the key "id" that WalletDetailContentActivity reads.
                DetailWallet detailWallet = (DetailWallet) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", detailWallet.getId());
                $startActivity(WalletDetailContentActivity.class, bundle);
            }
        });
    }


}

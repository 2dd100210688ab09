/*
 * Base screen for a paged wallet list, where subclasses only decide what to load. The Dagger setup
 * passes the fragment into LoginViewModule so it can act as the WalletListView, then injects the
 * MyWalletPresenter. initData prepares the pull-to-refresh layout and starts a first refresh,
 * which calls requestData(true). Once an adapter arrives through bindAdapter, reaching the end of
 * the list calls requestData(false). hideLoading ends the refresh animation, and empty and
 * notEmpty show or hide the fl_empty overlay.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.WalletComponent;
import com.calbevex.luzhouapp.di.module.LoginViewModule;
import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.presenter3.MyWalletPresenter;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public abstract class WalletFragment extends BaseFragment<MyWalletPresenter> implements WalletListContract.WalletListView {
    @BindView(R.id.easy_refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        WalletComponent.builder().appComponent(appComponent).loginViewModule(new LoginViewModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    @Override
    public void notEmpty() {
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void empty() {
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        // Posted rather than called directly, so the refresh starts after initData returns. It
        // runs through mRefresListener, so the first load is a requestData(true).
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            requestData(true);
        }
    };
    /**
     * Attached to the adapter in bindAdapter, not to the refresh layout, because paging is driven
     * by the list adapter.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        // The layout's own load-more is off because the adapter's load-more listener asks for
        // further pages.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * Called with true for a pull-to-refresh and false for a load-more request. Results come back
     * through the WalletListView callbacks.
     */
    protected abstract void requestData(boolean isRefresh);

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the refresh header, whether startRefresh or a pull by the user started it.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void bindAdapter(MyWalletAdapter myWalletAdapter) {
        // Passing the RecyclerView lets the adapter watch scrolling and call mLoadMoreListener
        // near the end of the list.
        myWalletAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        myWalletAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(myWalletAdapter);
    }
}

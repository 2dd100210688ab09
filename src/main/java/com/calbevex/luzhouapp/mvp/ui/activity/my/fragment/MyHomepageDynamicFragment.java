/*
 * Fragment that shows a pull-to-refresh list of shuoshuo entries, with each row opening its detail
 * screen. Dagger builds a ShuoshuoListPresenter with this fragment as its view. initData wires the
 * refresh header and then starts a refresh, which calls the presenter's requestShuoshuoList(true).
 * The presenter reaches the fragment through the FriendsShuoshuoView callbacks bindAdapter and
 * hideLoading. childScroll and the NeedExpandListener field let an enclosing scrolling layout
 * decide when refresh is allowed and whether the list sits away from its top.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyHomepageDynamicComponent;
import com.calbevex.luzhouapp.di.module.FriendsShuoshuoModule;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.entity.MyShuoshuoResult;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

public class MyHomepageDynamicFragment extends com.jess.arms.base.BaseFragment<ShuoshuoListPresenter> implements FriendsShuoshuoContract.FriendsShuoshuoView, IsChildScrollListener, SupportNeedExpendListener {

    public static final int RELEASE_TYPE_SAY = 5;

    /**
     * The arguments Bundle is empty, so nothing depends on its contents here.
     */
    public static MyHomepageDynamicFragment newInstance() {
        Bundle args = new Bundle();
        MyHomepageDynamicFragment fragment = new MyHomepageDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycle_friends)
    RecyclerView recyclerView;

    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The FriendsShuoshuoModule gets this fragment so the presenter built by the component can
        // call back into it.
        DaggerMyHomepageDynamicComponent.builder().setAppComponent(appComponent).setModule(new FriendsShuoshuoModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_friends, null, false);
        return view;
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        // startRefresh is deferred with post so it runs on a later pass of the UI thread, after
        // the refresh layout has been laid out.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    /**
     * Only pull-down refresh is turned on, since overscroll and load-more are both disabled. The
     * listener set here is the only path from the UI to the presenter.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // A finished request ends the header animation and then sets the MultiStateView's state.
        mRefreshLayout.finishRefreshing();
        multiStateView.setViewState(0);
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void bindAdapter(final FriendsAdapter friendsAdapter) {
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The cast assumes every item in the adapter is a MyShuoshuoResult; the detail
                // screen receives its id under the extra key "id".
                MyShuoshuoResult result = (MyShuoshuoResult) baseQuickAdapter.getItem(position);
                Intent intent = new Intent(getContext(), ShuoshuoDetailActivity.class);
                intent.putExtra("id", result.getShuoshuoId());
                getContext().startActivity(intent);
            }
        });
        // The vertical layout manager is required by childScroll, which casts it to
        // LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(friendsAdapter);
    }

    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // true is passed for a pull-down refresh; the unused load-more listener below passes
            // false.
            mPresenter.requestShuoshuoList(true);
        }
    };

    NeedExpandListener mNeedExpandListener;

    @Override
    public void setNeedExpendListener(NeedExpandListener needExpendListener) {
        mNeedExpandListener = needExpendListener;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    @Override
    public boolean childScroll(boolean expend, boolean canScroll) {
        // Refresh is enabled only while the enclosing layout reports it can scroll.
        mRefreshLayout.setEnableRefresh(canScroll);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returns true when the list has items and item 0 is not fully visible. For example, if
        // the first fully visible position is 3, or -1 when no row is fully visible, the result is
        // true. An empty or missing adapter returns false.
        if (adapter != null && adapter.getItemCount() > 0
                && ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void emptyView() {

    }

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.requestShuoshuoList(false);
        }
    };
}

package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.component.MyFriendsComponentImpl;
import com.calbevex.luzhouapp.di.module.FriendModule;
import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.presenter3.FriendsPresenter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DynamicColumnAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;

/**
 * Base of the friend lists (following, fans, acquaintances, visitors, groups, searches). The
 * subclass layout is put into a pull-to-refresh frame: the list's first show and a pull ask
 * requestData(true) for the first page, the adapters' load-more asks requestData(false) for the
 * next one. The presenter hands each list its adapter through the bind methods; a subclass
 * overrides the ones it shows.
 */
public abstract class MyFriendsBaseFragment extends com.jess.arms.base.BaseFragment<FriendsPresenter>
        implements FriendContract.FriendView, BaseQuickAdapter.OnItemClickListener, IsChildScrollListener {

    protected TwinklingRefreshLayout mRefreshLayout;
    private TextView mEmptyView;
    private boolean mFirstPageAsked;

    /**
     * One listener shared by every adapter a subclass binds. Each load-more asks for the page
     * after the last one.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    /**
     * True for the first page (pull-down or first show), false for the next page.
     */
    protected abstract void requestData(boolean pullToRefresh);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout from initView is wrapped in a refresh layout. That sits in a frame
        // so the empty text can overlay it.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frame = new FrameLayout(getContext());
        mRefreshLayout = new TwinklingRefreshLayout(getContext());
        mRefreshLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(mRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(getContext());
        mEmptyView.setText("没有内容");
        mEmptyView.setVisibility(View.GONE);
        // The empty text sits centred over the list and stays hidden until empty() is called.
        frame.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The presenter gets this fragment as its FriendView through FriendModule.
        MyFriendsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new FriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The refresh layout's own load-more is off. Next pages come only through the adapters'
        // load-more.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Set before requestData so the posted loadFirstPage sees the first page as asked
                // and starts no second refresh.
                mFirstPageAsked = true;
                requestData(true);
            }
        });
        // Posted, so it runs once the subclass's initData has set up what requestData reads.
        mRefreshLayout.post(this::loadFirstPage);
    }

    /**
     * Starts the refresh that asks for the first page when the list is first shown, unless a
     * refresh the subclass started has asked already; one it starts later is ignored while this
     * one runs.
     */
    protected void loadFirstPage() {
        if (!mFirstPageAsked) mRefreshLayout.startRefresh();
    }

    public TwinklingRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void bindAdapter(FriendAdapter adapter) {
    }

    @Override
    public void bindFangkeAdapter(FriendAdapter adapter) {
    }

    @Override
    public void bindLanmuAdapterFriend(OtherFriendAdapter adapter) {
    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
    }

    @Override
    public void bindOtherAdapterFriend(OtherFriendListAdapter adapter) {
    }

    @Override
    public void bindGroupAdapter(DynamicColumnAdapter adapter) {
    }

    @Override
    public void empty() {
        // The list stays in place underneath. notEmpty hides the text again.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notEmpty() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends both a pull-down and the refresh started by loadFirstPage.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean childScroll(boolean up, boolean tabAtTop) {
        return false;
    }
}

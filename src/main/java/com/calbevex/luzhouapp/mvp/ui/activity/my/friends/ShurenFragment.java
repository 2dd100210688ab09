/*
 * Shows a paged list of acquaintances for one user id taken from the fragment arguments.
 * newInstance stores the id under "user_id", and initData reads it back and schedules a refresh on
 * the inherited refresh layout. requestData passes the id and the refresh flag to the presenter's
 * requestShurenList. The presenter hands a FriendAdapter to bindAdapter, which wires the click and
 * load-more listeners and sets up the vertical list with spaced dividers.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

/**
 * 熟人: the acquaintances of the user whose id is passed in the arguments, paged, with
 * pull-to-refresh.
 */
public class ShurenFragment extends MyFriendsBaseFragment {

    @BindView(R.id.recycler_view_friend)
    RecyclerView mRecyclerFriendView;
    private String mUid;

    public static ShurenFragment newInstance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        ShurenFragment fragment = new ShurenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler_friend, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // getArguments() is non-null only when the fragment was created through newInstance, and
        // the key must match the one written there.
        mUid = getArguments().getString("user_id");
        // Posting defers startRefresh until the view's message queue runs it, after layout, rather
        // than during initData itself.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        mPresenter.requestShurenList(pullToRefresh, mUid);
    }

    @Override
    public void bindAdapter(FriendAdapter adapter) {
        adapter.setOnItemClickListener(this);
        // Load-more is tied to this RecyclerView and the inherited listener. The adapter library's
        // disableLoadMoreIfNotFullPage then keeps it from firing when the items do not fill the
        // list.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerFriendView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerFriendView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerFriendView.setLayoutManager(manager);
        mRecyclerFriendView.addItemDecoration(new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape));
    }

    /**
     * Taps on a row are accepted but do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

/*
 * Shows the recommended-people tab of the add-friends pager. Each refresh or load-more calls
 * requestRecommendFriends on the presenter, which returns an OtherFriendListAdapter through
 * bindOtherAdapter. That method attaches item clicks, the base class's load-more listener and a
 * vertical layout to the recycler view. childScroll decides whether pull-to-refresh is enabled and
 * whether the list counts as scrolled away from its top.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

public class RecommendFragment extends MyFriendsBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    /**
     * The bundle is empty because the fragment takes no parameters; it is set so that
     * getArguments() returns a bundle rather than null.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        mPresenter.requestRecommendFriends(isLoadMore);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    @Override
    public void bindAdapter(FriendAdapter friendAdapter) {

    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter friendAdapter) {
        friendAdapter.setOnItemClickListener(this);
        // Load-more events go to the base class's listener and are attached to this recycler view.
        friendAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        // Called after the listener is set, so a first page too short to fill the screen does not
        // trigger load-more.
        friendAdapter.disableLoadMoreIfNotFullPage();
        friendAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(friendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(linearLayoutManager);
        new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
    }

    @Override
    public boolean childScroll(boolean canScrollUp, boolean canScrollDown) {
        // Pull-to-refresh follows the child's canScrollDown flag.
        getRefreshLayout().setEnableRefresh(canScrollDown);
        RecyclerView.Adapter mAdapter = mRecyclerOtherFriendView.getAdapter();
        // Returns true only when the list has items and position 0 is not fully visible. An empty
        // or missing adapter returns false.
        if (mAdapter != null && mAdapter.getItemCount() > 0 &&
                ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }
}

/*
 * One page of a friends screen that shows a paged user list through OtherFriendListAdapter.
 * MyFriendsBaseFragment supplies mPresenter, mLoadMoreListener and the refresh layout. This page
 * picks the authenticated list in requestData and wires the adapter in bindOtherAdapter.
 * childScroll tells the caller whether the list is scrolled away from its top.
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

public class AuthenticatedFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;


    public static AuthenticatedFragment newInstance() {
        // The bundle is empty. It only gives getArguments() a non-null value.
        Bundle bundle = new Bundle();
        AuthenticatedFragment fragment = new AuthenticatedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.loadAuthenticatedList(isRefresh);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    /**
     * Empty because this page receives its adapter through bindOtherAdapter.
     */
    @Override
    public void bindAdapter(FriendAdapter adapter) {

    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        // Relies on the RecyclerView passed to setOnLoadMoreListener on the line above, so keep
        // this order. Load-more then stays off while the items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(manager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        // addItemDecoration adds a decoration rather than replacing one, so each call of this
        // method stacks one more divider.
        mRecyclerOtherFriendView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public boolean childScroll(boolean intercept, boolean enable) {
        getRefreshLayout().setEnableRefresh(enable);
        RecyclerView.Adapter adapter = mRecyclerOtherFriendView.getAdapter();
        // True only when the list has items and item 0 is not fully visible. For example, with
        // item 3 as the first fully visible item it returns true. An empty or unset list returns
        // false.
        return adapter != null && adapter.getItemCount() > 0 && ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }
}

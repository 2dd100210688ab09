/*
 * One page of a friends screen that loads the most-friends list and shows it with
 * OtherFriendListAdapter. MyFriendsBaseFragment provides the presenter, the load-more listener and
 * the refresh layout. requestData forwards refresh and load-more calls, bindOtherAdapter wires the
 * list, and childScroll reports whether the list is scrolled off its top.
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

public class MostFriendsFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    public static MostFriendsFragment newInstance() {
        // An empty bundle is attached, only so that getArguments() is not null.
        Bundle bundle = new Bundle();
        MostFriendsFragment fragment = new MostFriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Forwards the refresh flag unchanged; the presenter decides whether to reload or append.
        mPresenter.loadMostFriendsList(isRefresh);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    /**
     * Unused by this page, which takes its adapter through bindOtherAdapter.
     */
    @Override
    public void bindAdapter(FriendAdapter adapter) {

    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        // Depends on the RecyclerView set by setOnLoadMoreListener on the previous line. It turns
        // load-more off when the items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(manager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        // addItemDecoration does not replace earlier decorations, so a second call adds a second
        // divider.
        mRecyclerOtherFriendView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean childScroll(boolean intercept, boolean enable) {
        getRefreshLayout().setEnableRefresh(enable);
        RecyclerView.Adapter adapter = mRecyclerOtherFriendView.getAdapter();
        // Returns true only if the adapter has items and position 0 is not the first fully visible
        // one. For example, a first fully visible position of 4 gives true, while 0, an empty list
        // or no adapter gives false.
        return adapter != null && adapter.getItemCount() > 0 && ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }

}

/*
 * One page of a friends screen that loads the most-focus list and shows it with
 * OtherFriendListAdapter. The presenter, the load-more listener and the refresh layout come from
 * MyFriendsBaseFragment. requestData forwards each refresh or load-more call, bindOtherAdapter
 * prepares the RecyclerView, and childScroll says whether the list is away from its top.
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

public class MostFocusFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    public static MostFocusFragment newInstance() {
        // The bundle carries no values. It only makes getArguments() non-null.
        Bundle bundle = new Bundle();
        MostFocusFragment fragment = new MostFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Refresh and load-more both end up here. The flag is forwarded so the presenter can
        // restart or append.
        mPresenter.loadMostFocusList(isRefresh);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    /**
     * Empty because this page is fed through bindOtherAdapter.
     */
    @Override
    public void bindAdapter(FriendAdapter adapter) {

    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        // Uses the RecyclerView given to setOnLoadMoreListener just above, so the order matters.
        // It suppresses load-more while one page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(manager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        // Decorations accumulate, so each call of this method adds another divider.
        mRecyclerOtherFriendView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean childScroll(boolean intercept, boolean enable) {
        getRefreshLayout().setEnableRefresh(enable);
        RecyclerView.Adapter adapter = mRecyclerOtherFriendView.getAdapter();
        // True only for a non-empty list whose item 0 is not fully visible. With item 2 first
        // fully visible it returns true; at the top, or with no adapter, it returns false.
        return adapter != null && adapter.getItemCount() > 0 && ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }
}

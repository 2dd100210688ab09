/*
 * One page of a friends screen that loads the celebrity list through the inherited presenter and
 * shows it with OtherFriendListAdapter. Refresh and load-more requests both arrive at requestData,
 * with the flag telling them apart. bindOtherAdapter sets up the list, and childScroll reports to
 * the caller whether the list has left its top.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

public class CelebrityFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    public static CelebrityFragment newInstance() {
        // No arguments are stored. The empty bundle only makes getArguments() non-null.
        Bundle bundle = new Bundle();
        CelebrityFragment fragment = new CelebrityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The isRefresh flag is passed on unchanged, so the presenter decides whether to restart
        // or append.
        mPresenter.loadCelebrityList(isRefresh);
    }

    /**
     * Left empty because this page shows OtherFriendListAdapter instead.
     */
    @Override
    public void bindAdapter(FriendAdapter adapter) {
    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
        // Logs at error level every time an adapter is bound.
        LogUtils.e("Base 中的BindOther");
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        // Must follow setOnLoadMoreListener, which gave the adapter this RecyclerView. It keeps
        // load-more off when the items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(manager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        // Each call adds one more decoration, so binding twice stacks the dividers.
        mRecyclerOtherFriendView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean childScroll(boolean intercept, boolean enable) {
        getRefreshLayout().setEnableRefresh(enable);
        RecyclerView.Adapter adapter = mRecyclerOtherFriendView.getAdapter();
        // Turns the parent refresh on or off as asked. It then returns true only if items exist
        // and position 0 is not the first fully visible item; for instance, a result of 5 gives
        // true and a result of 0 gives false.
        return adapter != null && adapter.getItemCount() > 0 && ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }
}

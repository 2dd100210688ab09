/*
 * Shows the friend list for one category opened from LanmuAcitivity, using a user id and a
 * category name passed in the arguments. initData reads both, puts the name in the host activity's
 * title and posts an automatic refresh. Each refresh or load-more then calls requestLanmuFriends
 * with the stored id. The presenter returns an OtherFriendAdapter through bindLanmuAdapterFriend,
 * which wires clicks, paging and a vertical layout onto the recycler view. childScroll tells the
 * refresh layout when pull-to-refresh is allowed.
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
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.LanmuAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

/**
 * 从栏目点击过来的朋友列表
 */


public class OtherTypeFragment extends MyFriendsBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    /**
     * Set by a cast in initData, so this fragment throws ClassCastException when hosted by any
     * other activity.
     */
    private LanmuAcitivity mLanmuActivity;
    private String yonghuId;
    private String typeName;

    /**
     * Both values travel in the arguments bundle under "yonghuid" and "typeName", the same keys
     * initData reads back.
     */
    public static OtherTypeFragment newInstance(String yonghuid, String typeName) {
        Bundle args = new Bundle();
        OtherTypeFragment fragment = new OtherTypeFragment();
        args.putString("yonghuid", yonghuid);
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The same presenter call serves the first page and later pages; isLoadMore tells them
        // apart, and yonghuId must already be read from the arguments.
        mPresenter.requestLanmuFriends(isLoadMore, yonghuId);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        // startRefresh is posted rather than called, so it runs after initData returns, by which
        // time yonghuId below has been stored for requestData.
        getRefreshLayout().post(new Runnable() {
            @Override
            public void run() {
                getRefreshLayout().startRefresh();
            }
        });
        mLanmuActivity = (LanmuAcitivity) getActivity();
        yonghuId = getArguments().getString("yonghuid");
        typeName = getArguments().getString("typeName");
        // Shows the category name in the host's title bar.
        mLanmuActivity.setTypeTitle(typeName);
    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter friendAdapter) {

    }

    @Override
    public void bindLanmuAdapterFriend(OtherFriendAdapter friendAdapter) {
        LogUtils.e("Base 中的BindOther");
        friendAdapter.setOnItemClickListener(this);
        // Load-more events go to the base class's mLoadMoreListener and are attached to this
        // recycler view.
        friendAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        friendAdapter.disableLoadMoreIfNotFullPage();
        friendAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(friendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(linearLayoutManager);
        new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        // When scrolling stops with the second-to-last adapter position fully visible (for example
        // position 8 with itemCount 10) and hasScrolledDown is true, the splitLine view of data
        // item data.size()-2 is hidden.
        mRecyclerOtherFriendView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds only the result of the latest onScrolled call: true if that call's dx was
            // positive, false otherwise.
            boolean hasScrolledDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 2)) {
                        if (hasScrolledDown) {
                            LogUtils.e("到最底部了");
                            friendAdapter.getViewByPosition(friendAdapter.getData().size()-2, R.id.splitLine).setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    hasScrolledDown = true;
                } else {
                    hasScrolledDown = false;
                }
            }
        });
    }


    @Override
    public boolean childScroll(boolean canScrollUp, boolean canScrollDown) {
        // Pull-to-refresh is enabled exactly when the child reports that it can scroll down.
        getRefreshLayout().setEnableRefresh(canScrollDown);
        RecyclerView.Adapter mAdapter = mRecyclerOtherFriendView.getAdapter();
        // Returns true only if the list has items and position 0 is not fully visible, for example
        // once the first row is partly scrolled off. A null or empty adapter gives false.
        if (mAdapter != null && mAdapter.getItemCount() > 0 &&
                ((LinearLayoutManager) mRecyclerOtherFriendView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void bindAdapter(FriendAdapter friendAdapter) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}

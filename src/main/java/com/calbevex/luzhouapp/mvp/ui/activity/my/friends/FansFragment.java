/*
 * Shows the fans of a given user, meaning the users who follow them, as one page of the friends
 * pager. A newInstance factory stores the user id and an optional homepage tag. initData reads
 * them back, starts the refresh animation, and disables pull-to-refresh when the tag is 5.
 * requestData asks the shared presenter for the fans list. bindAdapter attaches the FriendAdapter
 * to the bound RecyclerView with load-more paging and a divider.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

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
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import org.simple.eventbus.Subscriber;

/***
 * 粉丝
 */
public class FansFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view_friend)
    RecyclerView mRecyclerFriendView;
    private String mUid;
    /**
     * Holds -1 when no homepageTag was supplied, which keeps pull-to-refresh on.
     */
    private int refreshTag;

    public static FansFragment newInstance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        FansFragment fragment = new FansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With homepageTag 5, initData disables pull-to-refresh for this page.
     */
    public static FansFragment newInstance(String uid, int homepageTag) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        bundle.putInt("homepageTag", homepageTag);
        FansFragment fragment = new FansFragment();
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
        //下滑显示刷新动画
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
        // Requires arguments from a factory; a missing user_id leaves mUid null, and that null is
        // passed straight to the presenter.
        mUid = getArguments().getString("user_id");
        refreshTag = getArguments().getInt("homepageTag", -1);
        if (refreshTag == 5) {
            getRefreshLayout().setEnableRefresh(false);
        }
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        // Same flow as the follow list, but this calls the presenter's fans request.
        mPresenter.requestFansList(pullToRefresh, mUid);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //not click
    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter mAdapter) {
        LogUtils.e("粉丝中的BindOther");
    }

    @Override
    public void bindAdapter(FriendAdapter mAdapter) {
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerFriendView);
        // Placed after setOnLoadMoreListener, because that call supplies the RecyclerView used to
        // tell whether the first page fills the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerFriendView.setAdapter(mAdapter);
        LinearLayoutManager manage = new LinearLayoutManager(getContext());
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerFriendView.setLayoutManager(manage);
        // Calling bindAdapter again would add a second divider decoration to the same view.
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mRecyclerFriendView.addItemDecoration(spacedDividerDecoration);
    }

    @Override
    public boolean childScroll(boolean orientation, boolean isDown) {
        return false;
    }

    /**
     * Receives the same "FriendFocus" event as the follow list but has no body, so this list is
     * not reloaded.
     */
    @Subscriber(tag = "FriendFocus")
    public void getNumber(String number) {
    }
}

/*
 * Shows the list of users that a given user follows, as one page of the friends pager. Callers
 * create it through a newInstance factory, which stores the user id and an optional homepage tag
 * in the arguments. After the base setup, initData reads those values back, starts the refresh
 * animation, and turns pull-to-refresh off when the tag is 5. requestData asks the shared
 * presenter for this user's follow list, and bindAdapter wires the returned FriendAdapter to the
 * bound RecyclerView with load-more paging. A "FriendFocus" event reloads the list.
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

/**
 * 关注
 */
public class AttentionFragment extends MyFriendsBaseFragment {
    @BindView(R.id.recycler_view_friend)
    RecyclerView mRecyclerFriendView;
    /**
     * Homepage tag from the arguments; it is -1 when the one-argument factory was used, which
     * leaves pull-to-refresh enabled.
     */
    private int refreshTag;
    private String mUid;

    public static AttentionFragment newInstance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Also stores homepageTag; a value of 5 makes initData disable pull-to-refresh for this page.
     */
    public static AttentionFragment newInstance(String uid,int homepageTag) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        bundle.putInt("homepageTag",homepageTag);
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_recycler_friend, container, false);
    }

    /**
     * The posted string is ignored; any "FriendFocus" event reloads the list as a pull-to-refresh
     * request.
     */
    @Subscriber(tag = "FriendFocus")
    public void getNumber(String number) {
        requestData(true);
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
        // getArguments() returns non-null only when the fragment was built through a newInstance
        // factory; a bundle without user_id yields a null id.
        mUid = getArguments().getString("user_id");
        refreshTag = getArguments().getInt("homepageTag",-1);
        if (refreshTag==5){
            getRefreshLayout().setEnableRefresh(false);
        }
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        // The presenter uses pullToRefresh to decide between reloading and fetching the next page.
        mPresenter.requestAttentionList(pullToRefresh,mUid);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void bindOtherAdapter(OtherFriendListAdapter adapter) {
        LogUtils.e("关注中的BindOther");
    }

    @Override
    public void bindAdapter(FriendAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerFriendView);
        // Must follow setOnLoadMoreListener, which hands the adapter the RecyclerView it needs to
        // check whether the first page fills the screen; a short first page then triggers no extra
        // load.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerFriendView.setAdapter(adapter);
        LinearLayoutManager manage = new LinearLayoutManager(getContext());
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerFriendView.setLayoutManager(manage);
        // Each call adds another decoration, so binding again would stack a second divider on the
        // same RecyclerView.
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(),1, R.drawable.common_divider_padding14_shape);
        mRecyclerFriendView.addItemDecoration(spacedDividerDecoration);
    }

    @Override
    public boolean childScroll(boolean orientation, boolean isDown) {
        return false;
    }
}

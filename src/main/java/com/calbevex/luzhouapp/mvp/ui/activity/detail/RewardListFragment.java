/*
 * Shows the users who sent rewards for one post, identified by the id and authorid arguments, with
 * pull-to-refresh and paged loading. initData reads the arguments and asks the presenter for the
 * first page. bindUserAdapter installs the adapter it receives, and hideLoading ends the refresh
 * animation. Pull-to-refresh loads with true and the adapter's load-more with false. Tapping a row
 * opens that user's homepage or changes whether the user is followed.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

import retrofit2.Retrofit;

public class RewardListFragment extends SetContainerFragment implements RewardUserAdapter.RewardUserClickListener {

    private String id;
    private String authorid;

    private RewardUserAdapter mAdapter;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    private Retrofit mRetrofit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TwoButtonDialog mFocusDialog;

    /**
     * Stores the post id and the author id, which every load request passes on to the presenter.
     */
    public static RewardListFragment newInstance(String id, String authorid) {
        Bundle bundle = new Bundle();
        RewardListFragment fragment = new RewardListFragment();
        bundle.putString("id", id);
        bundle.putString("authorid", authorid);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_reward_list;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefreshLayout();
        setTitle("敬酒列表");
        setBackSrc(R.mipmap.button_top_close_black);
        // The arguments are read after the refresh layout is set up. The first request passes
        // true, the same flag that pull-to-refresh uses.
        id = getArguments().getString("id");
        authorid = getArguments().getString("authorid");
        mPresenter.loadRewardUsers(id, authorid, true);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        // Paging comes from the adapter's load-more listener set in bindUserAdapter; the refresh
        // layout handles only pull-down.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void fillData(RewardUser data) {
        super.fillData(data);
    }

    /**
     * Sets this fragment as the adapter's click listener and attaches load-more to the recycler
     * view with the SimpleLoadMore footer. It then gives the list a vertical layout and the padded
     * divider.
     */
    @Override
    public void bindUserAdapter(RewardUserAdapter mAdapter) {
        this.mAdapter = mAdapter;
        mAdapter.setRewardUserClickListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        mAdapter.setLoadMoreView(new SimpleLoadMore());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Ends the pull-to-refresh animation after a load.
     */
    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Opens the tapped user's homepage with their id under id_extra, the same key the detail
     * screen uses.
     */
    @Override
    public void onUserClick(RewardUser.User user) {

        Bundle bundle = new Bundle();
        bundle.putString("id_extra", user.userId);
        $startActivity(TestHomepageActivity.class, bundle);
        }

    /**
     * Unfollowing asks for confirmation in a dialog and sends 2, while following sends 1 at once.
     * In both paths the row's isCare is flipped in the adapter data and the list is redrawn.
     */
    @Override
    public void onCareClick(RewardUser.User user, int position) {
        if (user.isCare) {
            // The dialog is kept in a field so its click listener can dismiss it after sending the
            // request.
            mFocusDialog = new TwoButtonDialog
                    .Builder(getActivity())

                    .setMessage("确定不再关注?")
                    .setIcon(R.mipmap.tab_window_error)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setClickListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View currentView) {
                            mPresenter.submitReward(user.userId, 2);
                            mAdapter.getViewByPosition(position, R.id.tv_care).setSelected(user.isCare);
                            mAdapter.getData().get(position).isCare = !mAdapter.getData().get(position).isCare;
                            mAdapter.notifyDataSetChanged();
                            mFocusDialog.dismiss();
                        }
                    })
                    .build();

            mFocusDialog.show();
        } else {
            mPresenter.submitReward(user.userId, 1);
            mAdapter.getViewByPosition(position, R.id.tv_care).setSelected(user.isCare);
            mAdapter.getData().get(position).isCare = !mAdapter.getData().get(position).isCare;
            mAdapter.notifyDataSetChanged();
        }

    }

    /** 下拉刷新 */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // Pull-down reloads from the start by passing true.
            mPresenter.loadRewardUsers(id, authorid, true);
        }
    };

    /** 加载更多 */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            LogUtils.e("xiabianle--------");
            // The adapter's load-more asks for the next page by passing false.
            mPresenter.loadRewardUsers(id, authorid, false);
        }
    };

}

/*
 * Lists a user's visitors, with the user given by the user_id argument, in a vertical list with
 * dividers. Every load goes through requestData, which passes the flag and mUid to the presenter's
 * requestVisitors. Load-more passes false. mRefresListener's onRefresh and the deleteRefresh event
 * both pass true. bindFangkeAdapter wires click handling, load-more and the footer view into the
 * adapter, then installs it with a layout manager and a divider.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import org.simple.eventbus.Subscriber;

public class VisitorFragment extends MyFriendsBaseFragment {


  @BindView(R.id.recycler_view_friend)
  RecyclerView mRecyclerFriendView;
  /**
   * Called when the adapter asks for more rows. It passes false, unlike the refresh and event
   * paths, which pass true.
   */
  protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
    @Override
    public void onLoadMoreRequested() {

      requestData(false);
    }
  };
  /**
   * Set in initData from the user_id argument. It is null if the Bundle has no such key.
   */
  private String mUid;
  /**
   * Holds the homepageTag argument, or -1 when the one-argument factory was used.
   */
  private int refreshTag;
  private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
      super.onRefresh(refreshLayout);
      requestData(true);
    }

  };

  public static VisitorFragment newInstance(String uid) {
    Bundle args = new Bundle();
    args.putString("user_id", uid);
    VisitorFragment fragment = new VisitorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Also stores homepageTag. initData turns pull-to-refresh off when this value is 5.
   */
  public static VisitorFragment newInstance(String uid, int homepageTag) {
    Bundle args = new Bundle();
    args.putString("user_id",uid);
    args.putInt("homepageTag",homepageTag);
    VisitorFragment fragment = new VisitorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_my_recycler_friend, container, false);
  }

  @Override
  protected void initData() {
    super.initData();

    // Both factories set a Bundle. A fragment built without one has null arguments, and this line
    // throws.
    mUid = getArguments().getString("user_id");
    // With the default of -1, the check below fails when no homepageTag was supplied.
    refreshTag = getArguments().getInt("homepageTag",-1);
    if (refreshTag == 5){
      getRefreshLayout().setEnableRefresh(false);
    }

  }

  @Override
  protected void requestData(boolean isInfo) {
    mPresenter.requestVisitors(isInfo, mUid);

  }

  @Subscriber(tag = "deleteRefresh")
  public void deleteRefresh(String message) {
    requestData(true);
  }

  @Override
  public void bindFangkeAdapter(FriendAdapter adapter) {
    adapter.setOnItemClickListener(this);
    // The load-more listener is tied to mRecyclerFriendView, so the views must be bound before
    // this method runs.
    adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerFriendView);
    adapter.disableLoadMoreIfNotFullPage();
    // SimpleLoadMore supplies the footer shown while more rows load.
    adapter.setLoadMoreView(new SimpleLoadMore());
    mRecyclerFriendView.setAdapter(adapter);

    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerFriendView.setLayoutManager(manager);

    // Draws common_divider_shape between rows along the vertical axis.
    SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(),
        OrientationHelper.VERTICAL, R.drawable.common_divider_shape);
    mRecyclerFriendView.addItemDecoration(decoration);
  }

  @Override
  public void bindAdapter(FriendAdapter adapter) {

  }

  @Override
  public void bindOtherAdapter(OtherFriendListAdapter adapter) {

  }

  @Override
  public boolean childScroll(boolean expand, boolean required) {
    return false;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

}

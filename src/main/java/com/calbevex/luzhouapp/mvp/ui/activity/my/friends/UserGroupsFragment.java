/*
 * Friends-screen fragment that shows groups in a four-column grid. initData turns off swipe-back
 * and pull-to-refresh, puts the MultiStateView into its loading state and starts a refresh.
 * bindGroupAdapter receives the adapter to display and installs it. showLoading and hideLoading
 * switch the MultiStateView between two states. Tapping a grid item opens LanmuAcitivity with that
 * item's image resource id and text.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.DynamicColumnAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.DynamicItemHolder;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class UserGroupsFragment extends MyFriendsBaseFragment implements DefaultAdapter.OnRecyclerViewItemClickListener {

  @BindView(R.id.msv_layout)
  MultiStateView mMsvLayout;
  @BindView(R.id.recycler_view_friend)
  RecyclerView mRecycleView;

  public static UserGroupsFragment newInstance() {
    Bundle args = new Bundle();

    UserGroupsFragment fragment = new UserGroupsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initData() {
    super.initData();

    setSwipeBackEnable(false);
    mMsvLayout.setViewState(3);
    // Pull-to-refresh is turned off for the user, but the refresh is still started
    // programmatically by startRefresh on the next line.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.startRefresh();
  }

  @Override
  protected void requestData(boolean isInfo) {
    mPresenter.requestGroups(true);
  }

  @Override
  public void bindGroupAdapter(DynamicColumnAdapter groupAdapter) {

    // The fragment registers itself as the adapter's item click listener.
    groupAdapter.setOnItemClickListener(this);

    // Items are laid out four per row.
    GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.setAdapter(groupAdapter);

  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_group_friend, container, false);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void showLoading() {
    mMsvLayout.setViewState(3);
  }

  @Override
  public void hideLoading() {
    super.hideLoading();

    // The base class does its own loading cleanup first, and only then is the state view switched.
    mMsvLayout.setViewState(0);
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
      return;
    }
    // The cast requires the adapter to pass ReleaseItem objects as data. Any other type throws
    // ClassCastException.
    DynamicItemHolder.ReleaseItem item = (DynamicItemHolder.ReleaseItem) data;
    Intent intent = new Intent(getActivity(), LanmuAcitivity.class);
    // imageResId is sent under the key lanmytype and text under typeName, so LanmuAcitivity must
    // read these same keys.
    intent.putExtra("lanmytype", item.imageResId);
    intent.putExtra("typeName", item.text);
    startActivity(intent);

  }

  @Override
  public boolean childScroll(boolean expand, boolean required) {
    return false;
  }
}

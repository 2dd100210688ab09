/*
 * Reuses FindRecyclerFragment's list but loads its data through the presenter's
 * requestMyHomeCommodity, passing the flag on unchanged. A tap opens DetailContainerActivity for
 * the tapped item's guangjieId and commodityType.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;

public class MyHomeCommodityFragment extends FindRecyclerFragment {

  public static MyHomeCommodityFragment newInstance() {
    Bundle args = new Bundle();

    MyHomeCommodityFragment fragment = new MyHomeCommodityFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void requestData(boolean isInfo) {
    mPresenter.requestMyHomeCommodity(isInfo);
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

    // The adapter's data must hold FindItem objects or the cast throws. A null from getItem would
    // make the field reads below throw.
    FindItem item = (FindItem) adapter.getItem(position);
    DetailContainerActivity.launchActivity(getContext(),
        7,
        item.guangjieId,
        item.commodityType);
  }
}

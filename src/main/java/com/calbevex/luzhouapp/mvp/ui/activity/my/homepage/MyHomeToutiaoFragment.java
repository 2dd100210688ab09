/*
 * Reuses HomeRecyclerFragment's list and routes taps by the adapter's view type. Types 1 and 2
 * open DetailContainerActivity with code 1 and the item's id, type 3 opens it with code 5, and any
 * other type opens nothing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

public class MyHomeToutiaoFragment extends HomeRecyclerFragment {

  public static MyHomeToutiaoFragment newInstance() {
    Bundle args = new Bundle();

    MyHomeToutiaoFragment fragment = new MyHomeToutiaoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void requestData(boolean isInfo) {

  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, int position) {
    // The item is read and cast before the view type is checked, so every row, even one whose type
    // opens nothing, must hold a HomeItem.
    HomeItem item = (HomeItem) adapter.getItem(position);
    String itemId = item.id;
    switch (adapter.getItemViewType(position)){
      // Types 1 and 2 fall through to the same launch. For example, a type-2 row launches with
      // code 1, just like a type-1 row.
      case 1:
      case 2:
        DetailContainerActivity.launchActivity(getContext(), 1,
            itemId);
        break;
      case 3:
        DetailContainerActivity.launchActivity(getContext(), 5,
            itemId);
        break;
      // Any view type other than 1, 2 or 3 is ignored.
      default:
        break;
    }
  }
}

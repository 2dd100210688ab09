/*
 * A shopping list built on the home-list base instead of the find base: pages come from the
 * presenter's loadServiceItems, and a tap opens a detail screen with code 1, the string "205" and
 * the tapped item's id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

import java.util.Calendar;

public class FindShoppingFragment extends HomeRecyclerFragment {

    public static FindShoppingFragment newInstance() {
        Bundle args = new Bundle();
        FindShoppingFragment fragment = new FindShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadServiceItems(refresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap goes through only when more than 1000 ms have passed since the inherited
        // lastClickTime; this method reads that time but never writes it.
        if (Calendar.getInstance().getTimeInMillis() - lastClickTime > 1000L) {
            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            DetailContainerActivity.launchActivity(getContext(), 1, "205", id);
        }
    }
}

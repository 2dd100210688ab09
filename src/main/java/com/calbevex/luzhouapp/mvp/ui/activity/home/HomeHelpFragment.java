/*
 * Lists help items from the presenter and opens a tapped row in the detail container with the
 * fixed code "107". A tap is accepted only when more than 1000 ms have passed since the last
 * accepted one.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class HomeHelpFragment extends HomeRecyclerFragment {

    public static HomeHelpFragment newInstance() {

        Bundle args = new Bundle();

        HomeHelpFragment fragment = new HomeHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void requestData(boolean isLoadMore) {
        // The help list request receives isLoadMore unchanged.
        mPresenter.requestHelpList(isLoadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This click handler has no DoubleClickUtil.isFastDoubleClick() check, unlike most sibling lists.
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();


        // lastClickTime is set here when a click passes the 1000 ms gate.
        if (time - lastClickTime > 1000) {
            // For example, with the last accept at 3000, a tap at 3900 (gap 900) is dropped and a
            // tap at 4100 (gap 1100) opens the row and resets the reference.
            lastClickTime = time;
            // The adapter must hold HomeItem rows, or this cast throws.
            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            DetailContainerActivity.launchActivity(getContext(), 1, "107",id);


        }
    }


}

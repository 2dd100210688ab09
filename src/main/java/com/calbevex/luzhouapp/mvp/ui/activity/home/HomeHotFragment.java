/*
 * Lists hot pictures from the presenter and opens a tapped row in the detail container with the
 * fixed code "103", throttled only by a gap of more than 1000 ms between accepted taps.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

/**
 * 热图
 */
public class HomeHotFragment extends HomeRecyclerFragment {

    public static HomeHotFragment newInstance() {
        Bundle args = new Bundle();
        HomeHotFragment fragment = new HomeHotFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void requestData(boolean isLoadMore) {
        // The hot list request gets isLoadMore as is, covering both refresh and load-more.
        mPresenter.requestHotList(isLoadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // There is no DoubleClickUtil.isFastDoubleClick() gate here; only the time check applies.
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();


        if (time - lastClickTime > 1000) {
            // With the last accept at 8000, a tap at 8999 (gap 999) is dropped and one at 9001
            // passes.
            lastClickTime = time;
            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            // The row must be a HomeItem; only its id is sent.
            DetailContainerActivity.launchActivity(getContext(), 1, "103",id);


        }

    }


}

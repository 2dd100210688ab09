/*
 * Lists people from the presenter and opens a tapped row in the detail container with the fixed
 * code "105". A tap passes the DoubleClickUtil check and then needs a gap of more than 1000 ms
 * since the last accepted tap.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

/**
 * 人物
 * */
public class HomePersionFragment extends HomeRecyclerFragment {

    public static HomePersionFragment newInstance() {

        Bundle args = new Bundle();

        HomePersionFragment fragment = new HomePersionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is forwarded unchanged to the person list request.
        mPresenter.requestPersonList(isLoadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap is ignored when DoubleClickUtil.isFastDoubleClick() returns false.
        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();


        if (time - lastClickTime > 1000) {
            // Only accepted taps move the reference time. A tap 1000 ms after the last accept is
            // still dropped, because the test is strictly greater than 1000.
            lastClickTime = time;
            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            // The cast requires HomeItem rows; the row id and the fixed code form the detail
            // request.
            DetailContainerActivity.launchActivity(getContext(), 1, "105",id);


        }
    }


}

/*
 * Lists secret items requested from the presenter and opens a tapped row in the detail container
 * with the fixed code "201". A tap first passes the DoubleClickUtil check, then must come more
 * than 1000 ms after the last accepted tap.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find.newfind;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

import java.util.Calendar;

/**
 * 新的 发现 页面
 * 秘密
 * */
public class NewFindSecretFragment extends HomeRecyclerFragment{

    public static NewFindSecretFragment newInstance() {
        Bundle args = new Bundle();

        NewFindSecretFragment fragment = new NewFindSecretFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is passed through unchanged, so paging follows the presenter's secret-list
        // request.
        mPresenter.requestSecretList(isLoadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is ignored when DoubleClickUtil.isFastDoubleClick() returns false.
        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        if (time - lastClickTime > 1000) {
            // Only an accepted tap updates the time. With the last accept at 10000, a tap at 10900
            // is ignored and a tap at 11100 opens the row and becomes the new reference.
            lastClickTime = time;

            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            // The cast needs the adapter to hold HomeItem rows; the row id is the only per-item
            // value sent.
            DetailContainerActivity.launchActivity(getContext(), 1, "201",id);






        }
    }
}

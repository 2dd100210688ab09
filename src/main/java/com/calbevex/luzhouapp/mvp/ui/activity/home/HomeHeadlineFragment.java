/*
 * Shows the headline list from the presenter. A tap passes the DoubleClickUtil check and a gap of
 * more than 1000 ms since the inherited lastClickTime. It then opens either an ad screen for
 * itemType 4 rows or the detail container with the fixed code "101".
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdActivityActivity;

import java.util.Calendar;

/**
 * 头条
 */
public class HomeHeadlineFragment extends HomeRecyclerFragment {


    public static HomeHeadlineFragment newInstance() {

        Bundle args = new Bundle();

        HomeHeadlineFragment fragment = new HomeHeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore goes straight to the presenter, so refresh and paging share one request path.
        mPresenter.requestHeadlineList(isLoadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No action is taken when DoubleClickUtil.isFastDoubleClick() is false.
        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        if (time - lastClickTime > 1000) {
            // This is stored before routing. With the last accepted tap at 20000, a tap at 20500
            // is ignored and one at 21001 is accepted.
            lastClickTime = time;

            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;

            // Ad rows keep their target URL in source, which is sent as the "url" extra with the
            // row id. All other rows use the detail container.
            if (item.itemType == 4) {
                Intent intent = new Intent(getActivity(), AdActivityActivity.class);
                intent.putExtra("url", item.source);
                intent.putExtra("id", item.id);
                startActivity(intent);
            } else {
                DetailContainerActivity.launchActivity(getContext(), 1, "101",id);
            }


        }
    }

}

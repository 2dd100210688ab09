/*
 * Lists recommended items from the presenter in the shared HomeRecyclerFragment list. A tap passes
 * two filters: the DoubleClickUtil check, then a gap of more than 1000 ms since the inherited
 * lastClickTime. It is then routed by item type. Rows of itemType 4 open an ad screen with their
 * source as the URL, and all others open the detail container. Pause and stop are logged.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find.newfind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdActivityActivity;

import java.util.Calendar;

public class NewFindRecommendFragment  extends  HomeRecyclerFragment{

    public static NewFindRecommendFragment newInstance() {
        Bundle args = new Bundle();

        NewFindRecommendFragment fragment = new NewFindRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        // This runs after the base setup, so the swipe-back setting here overrides anything
        // super.initData() chose.
        setSwipeBackEnable(false);

    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // Both first loads and load-more calls go through this one presenter request, told apart
        // only by isLoadMore.
        mPresenter.requestFindRecommendList(isLoadMore);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("onPause FindRecommendFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("onStop FindRecommendFragment");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        if (time - lastClickTime > 1000) {
            // The time is stored before navigating. A second tap 400 ms later gives a gap of 400,
            // which is not over 1000, so it is dropped.
            lastClickTime = time;

            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;

            // itemType 4 rows carry a URL in source. They go to AdActivityActivity with the extras
            // "url" and "id" instead of the detail screen, which gets the fixed code "101".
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

/*
 * Lists the pictures of one column whose id arrives as the "type" argument. A tap opens the detail
 * container with 5 and the item id, and only the gap of more than 1000 ms since the last accepted
 * tap filters it.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

/**
 * 图片
 */
public class HomePictureFragment extends HomeRecyclerFragment {


    /**
     * Holds the column id read in initData; it starts as an empty string.
     */
    private String type="";

    public static HomePictureFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);

        HomePictureFragment fragment = new HomePictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);

        // getArguments() is non-null only for fragments given arguments, as newInstance does;
        // otherwise this throws NullPointerException.
        type = getArguments().getString("type");

    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The column id goes with each page request, so load-more stays within the same column.
        mPresenter.requestPictureList(isLoadMore, type);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();


        if (time - lastClickTime > 1000) {
            // With the last accept at 2000, a tap at 2600 is dropped and one at 3100 opens the
            // row.
            lastClickTime = time;
            HomeItem item = (HomeItem) adapter.getItem(position);

            // This uses the three-argument launchActivity with 5 and the id, so no column code is
            // sent.
            DetailContainerActivity.launchActivity(getContext(), 5, item.id);
        }
    }


}

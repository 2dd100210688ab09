/*
 * List tab that runs the presenter's story request and replaces the parent's tap routing, so every
 * accepted tap opens detail mode 1 with the fixed "106" argument and the item's id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class HomeStoryFragment extends HomeRecyclerFragment {


    public static HomeStoryFragment newInstance() {
        Bundle args = new Bundle();

        HomeStoryFragment fragment = new HomeStoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.requestStoryData(isRefresh);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // There is no isFastDoubleClick check here; only the gap applies. If lastClickTime is
        // 2000, a tap at 2800 is ignored, and a tap at 3100 opens the detail screen and sets
        // lastClickTime to 3100.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            DetailContainerActivity.launchActivity(getContext(), 1, "106", id);
        }
    }

}

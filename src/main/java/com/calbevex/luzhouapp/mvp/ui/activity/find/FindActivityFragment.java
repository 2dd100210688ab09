/*
 * List tab that reuses HomeRecyclerFragment to load activity items through the presenter and opens
 * the detail screen for a tapped item. Taps are filtered twice, by DoubleClickUtil and by a 1000
 * ms gap measured from lastClickTime.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

import java.util.Calendar;

public class FindActivityFragment extends HomeRecyclerFragment {

    public static FindActivityFragment newInstance() {
        Bundle args = new Bundle();
        FindActivityFragment index = new FindActivityFragment();
        index.setArguments(args);
        return index;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadActivities(refresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap goes on only when isFastDoubleClick returns true; otherwise the method returns
        // at once.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        // Example: last accepted click at t, tap at t+800 ms is ignored, tap at t+1200 ms passes
        // and resets lastClickTime.
        if ((Calendar.getInstance().getTimeInMillis() - lastClickTime) > 1000L) {
            lastClickTime = Calendar.getInstance().getTimeInMillis();

            String thaid = ((HomeItem) adapter.getItem(position)).id;
            // The item's id goes to DetailContainerActivity with 1 and "207" as they stand;
            // FindPeripheryFragment uses "206" here instead.
            DetailContainerActivity.launchActivity(getContext(), 1, "207", thaid);
        }
    }
}

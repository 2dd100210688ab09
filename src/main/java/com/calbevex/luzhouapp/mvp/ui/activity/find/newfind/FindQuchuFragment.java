/*
 * Shows a list built by HomeRecyclerFragment whose rows come from the presenter's quchu request,
 * and opens a detail screen for a tapped row.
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

public class FindQuchuFragment   extends HomeRecyclerFragment{

    /**
     * The argument Bundle is empty, so every instance is configured the same way.
     */
    public static FindQuchuFragment newInstance() {
        Bundle args = new Bundle();

        FindQuchuFragment fragment = new FindQuchuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is forwarded unchanged, so the presenter's request decides first page versus
        // next page.
        mPresenter.requestQuchuList(isLoadMore);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // Returns silently when DoubleClickUtil.isFastDoubleClick() is false, so a click then does nothing.
        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        // This compares against the inherited lastClickTime. For example, with lastClickTime at
        // 5000, a tap at 5800 (gap 800) opens nothing, while a tap at 6200 (gap 1200) passes.
        if (time - lastClickTime > 1000) {

            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            // The adapter item must be a HomeItem, or the cast throws ClassCastException. Its id
            // goes with 1 and the fixed code "207" to the detail container.
            DetailContainerActivity.launchActivity(getContext(), 1, "207",id);






        }
    }
}

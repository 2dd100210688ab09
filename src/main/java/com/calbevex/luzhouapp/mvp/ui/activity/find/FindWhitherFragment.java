/*
 * The "whither" list of the find section: pages come from loadWhitherItems, and a tap opens a
 * detail screen with code 4 and the item's discoveryId once two click checks pass.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class FindWhitherFragment extends FindRecyclerFragment {

    public static FindWhitherFragment newInstance() {
        Bundle args = new Bundle();
        FindWhitherFragment fragment = new FindWhitherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadWhitherItems(refresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The method goes on only when DoubleClickUtil.isFastDoubleClick returns true, and returns
        // at once otherwise.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Second check, the shared delay: a tap counts only when more than MIN_CLICK_DELAY_TIME
        // has passed since the last accepted one.
        if (Calendar.getInstance().getTimeInMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = Calendar.getInstance().getTimeInMillis();
            FindItem item = (FindItem) adapter.getItem(position);
            DetailContainerActivity.launchActivity(getContext(), 4, item.discoveryId);
        }
    }
}

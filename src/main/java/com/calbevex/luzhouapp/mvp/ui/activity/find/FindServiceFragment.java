/*
 * The service list of the find section: pages come from loadServiceItems, and a tap opens a detail
 * screen with code 11 for the tapped item, throttled by the shared click delay.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class FindServiceFragment extends FindRecyclerFragment {

    public static FindServiceFragment newInstance() {
        Bundle args = new Bundle();
        FindServiceFragment fragment = new FindServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadServiceItems(refresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // lastClickTime is updated before the id check, so a tap on an item with no id still
        // starts a new delay window.
        if (Calendar.getInstance().getTimeInMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = Calendar.getInstance().getTimeInMillis();
            FindItem item = (FindItem) adapter.getItem(position);
            // Items with a null or empty discoveryId open nothing.
            if (!TextUtils.isEmpty(item.discoveryId)) {
                DetailContainerActivity.launchActivity(getContext(), 11, item.discoveryId);

            }
        }
    }
}

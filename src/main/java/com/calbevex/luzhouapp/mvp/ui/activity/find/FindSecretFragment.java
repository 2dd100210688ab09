/*
 * The "secret" list of the find section: it fills the shared list screen with items loaded through
 * loadSecretItems, adds its own divider, and opens a detail screen with code 3 and the item's
 * discoveryId on a throttled tap.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;

import java.util.Calendar;

public class FindSecretFragment extends FindRecyclerFragment {

    public static FindSecretFragment newInstance() {
        Bundle args = new Bundle();
        FindSecretFragment fragment = new FindSecretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadSecretItems(refresh);
    }

    @Override
    public void bindAdapter(FindAdapter adapter) {
        // super sets up the adapter, layout manager and base divider first, so this divider is
        // added after that one.
        super.bindAdapter(adapter);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.find_secret_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within MIN_CLICK_DELAY_TIME of the last accepted tap are ignored. For example, with
        // lastClickTime at 5000 ms, a tap at 5800 is dropped and one at 6100 goes through.
        if (Calendar.getInstance().getTimeInMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = Calendar.getInstance().getTimeInMillis();
            FindItem item = (FindItem) adapter.getItem(position);
            DetailContainerActivity.launchActivity(getContext(), 3, item.discoveryId);
        }
    }
}

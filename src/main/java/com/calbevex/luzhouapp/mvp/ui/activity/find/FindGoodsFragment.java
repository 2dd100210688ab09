/*
 * Find-list tab that loads goods items through the presenter and opens the detail screen for a
 * tapped item, allowing one tap per 1000 ms.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class FindGoodsFragment extends FindRecyclerFragment {

    public static FindGoodsFragment newInstance() {
        Bundle args = new Bundle();
        FindGoodsFragment index = new FindGoodsFragment();
        index.setArguments(args);
        return index;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadGoodsItems(refresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the activity and periphery tabs, only the 1000 ms gap is checked here;
        // DoubleClickUtil is not consulted.
        if ((Calendar.getInstance().getTimeInMillis() - lastClickTime) > 1000L) {
            lastClickTime = Calendar.getInstance().getTimeInMillis();

            FindItem item = (FindItem) adapter.getItem(position);


            // Uses the launchActivity overload with 10 and the item's discoveryId, not the one
            // with a string code and id.
            DetailContainerActivity.launchActivity(getContext(), 10, item.discoveryId);
        }
    }
}

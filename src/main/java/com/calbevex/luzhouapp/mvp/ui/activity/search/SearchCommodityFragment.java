/*
 * Commodity search page: queries go to the presenter's loadFindItemsByCategory, and a tapped
 * result opens the detail screen in mode 4 with the item's quchuId.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

public class SearchCommodityFragment extends SearchRecyclerFragment {
    public static SearchCommodityFragment newInstance() {
        Bundle args = new Bundle();
        SearchCommodityFragment fragment = new SearchCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(String searchStr, boolean refresh) {

        // Unlike the article page it does not store searchStr here; requestSearch has already set
        // mSearchStr before any request reaches this method.
        mPresenter.loadFindItemsByCategory(searchStr, refresh);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FindItem item = (FindItem) adapter.getItem(position);
        DetailContainerActivity.launchActivity(getContext(), 4, item.quchuId);
    }
}

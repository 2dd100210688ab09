/*
 * Search result list for another result type. It matches SearchSecretFragment except that queries
 * go to SearchPresenter.loadFindItemsByTag. A tapped FindItem opens DetailContainerActivity with
 * code 7, its guangjieId and its commodityType.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

public class SearchShopFragment extends SearchRecyclerFragment {

    public SearchShopFragment() {
    }

    public static SearchShopFragment newInstance() {
        Bundle args = new Bundle();
        SearchShopFragment fragment = new SearchShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(String key, boolean loadMore) {
        // The tag-based search is what tells this list apart from SearchSecretFragment's
        // loadFindItems.
        mPresenter.loadFindItemsByTag(key, loadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FindItem item = (FindItem) adapter.getItem(position);
        // Unlike the other search list, this launch also passes the item's commodityType.
        DetailContainerActivity.launchActivity(getContext(), 7, item.guangjieId, item.commodityType);
    }


    @Override
    public int getType() {
        // Returns 4, where SearchSecretFragment returns 2.
        return 4;
    }
}

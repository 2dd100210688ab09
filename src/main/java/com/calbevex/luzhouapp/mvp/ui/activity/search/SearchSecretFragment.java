/*
 * Search result list for one result type. newInstance builds the fragment with an empty argument
 * bundle. requestData sends the search key to SearchPresenter.loadFindItems, and tapping a
 * FindItem opens DetailContainerActivity with code 3 and the item's faxianId.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

public class SearchSecretFragment extends SearchRecyclerFragment {

    public SearchSecretFragment() {
    }

    public static SearchSecretFragment newInstance() {
        Bundle args = new Bundle();
        SearchSecretFragment fragment = new SearchSecretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(String key, boolean loadMore) {
        // loadMore is passed straight through, so paging is left to the presenter.
        mPresenter.loadFindItems(key, loadMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FindItem item = (FindItem) adapter.getItem(position);
        // The adapter's item at this position is cast to FindItem, so the adapter must hold
        // FindItem rows.
        DetailContainerActivity.launchActivity(getContext(), 3, item.faxianId);
    }

    @Override
    public int getType() {
        // Type code 2 tells this subclass apart from SearchShopFragment, which returns 4.
        return 2;
    }
}

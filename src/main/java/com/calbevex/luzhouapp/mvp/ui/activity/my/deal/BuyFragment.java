/*
 * MyDealFragment already handles pull-to-refresh, load-more and the empty state. This subclass
 * only chooses the presenter list call and the extras sent when a row is tapped.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

/**
 * Deal list tab that fetches through the presenter's buy list call.
 */
public class BuyFragment extends MyDealFragment {

    /**
     * The Bundle is empty but is still attached, so getArguments() on this fragment returns a
     * non-null bundle.
     */
    public static BuyFragment newInstance() {
        Bundle arguments = new Bundle();
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // isRefresh is true from the pull-to-refresh listener, which reloads the first page. It is
        // false from the adapter's load-more listener.
        mPresenter.fetchBuyList(isRefresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("点击跳转");

        // The cast requires every row in the adapter bound by bindAdapter to be a MyDealResult.
        MyDealResult myDealResult = (MyDealResult) adapter.getItem(position);
        String transactionId = myDealResult.getTransactionId();
        LogUtils.e("transactionid :" + transactionId);

        Intent intent = new Intent(getContext(), MyIdentDetailsActivity.class);
        // This sends type 1, where MyDealFragment.onItemClick sends 2. Unlike the parent, it adds
        // no stateTag extra, so the details screen gets its own default for that key.
        intent.putExtra("type", 1);
        intent.putExtra("TransactionId", transactionId);
        startActivity(intent);
    }

}

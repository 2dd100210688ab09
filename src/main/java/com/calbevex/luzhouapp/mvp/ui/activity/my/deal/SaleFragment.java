/*
 * Specializes MyDealFragment so that it fetches the sale list from the presenter and opens
 * MyIdentDetailsActivity for a tapped item.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

public class SaleFragment extends MyDealFragment{
    /**
     * Arguments start as an empty Bundle; nothing is read from them here.
     */
    public static SaleFragment newInstance() {
        Bundle args = new Bundle();
        SaleFragment fragment = new SaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isPulldownRefresh) {
        // The pull-down flag is passed through unchanged.
        mPresenter.fetchSaleList(isPulldownRefresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("点击跳转");
        // Assumes every adapter item is a MyDealResult; the cast throws otherwise.
        MyDealResult myDealResult= (MyDealResult) adapter.getItem(position);
        String transactionid=myDealResult.getTransactionId();
       int tag=myDealResult.getZhuangtaiTag();

        LogUtils.e("transactionid :" +transactionid);
        LogUtils.e("tag :" +tag);
        Intent intent = new Intent(getContext(), MyIdentDetailsActivity.class);
        // Type 2, plus the row's transaction id and state tag, are the extras
        // MyIdentDetailsActivity receives; these keys must match the names it reads.
        intent.putExtra("type",2);
        intent.putExtra("TransactionId",transactionid);
        intent.putExtra("stateTag",tag);
        startActivity(intent);


    }
}

package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.os.Bundle;

/**
 * Wallet tab 收入: the income records (Get_Balance), newest first, paged by the presenter.
 */
public class IncomeFragment extends WalletFragment {

    public static IncomeFragment newInstance() {
        Bundle args = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Income records; ExpenseFragment runs the same base screen with requestWalletRecordList.
        mPresenter.requestWalletList(isRefresh);
    }
}

package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.os.Bundle;

/**
 * Wallet tab 支出: the payment records (Get_payments), newest first, paged by the presenter.
 */
public class ExpenseFragment extends WalletFragment {

    public static ExpenseFragment newInstance() {
        Bundle args = new Bundle();
        ExpenseFragment fragment = new ExpenseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The base screen is shared with IncomeFragment; only this request differs: the payment
        // records.
        mPresenter.requestWalletRecordList(isRefresh);
    }
}

/*
 * Lists diary entries by handing every load and load-more request to the presenter; taps keep the
 * base class behaviour.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;

/**
 * 日记
 */
public class HomeDiaryFragment extends HomeRecyclerFragment {

    public static HomeDiaryFragment newInstance() {
        Bundle args = new Bundle();

        HomeDiaryFragment fragment = new HomeDiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        mPresenter.requestDiaryList(isLoadMore);
    }
}

package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.t;
import com.chad.library.adapter.base.c_2;

public class FindRecommendFragment extends FindRecyclerFragment {

    public static FindRecommendFragment newInstance() {
        Bundle args = new Bundle();
        FindRecommendFragment index = new FindRecommendFragment();
        index.setArguments(args);
        return index;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.f(refresh);
    }

    @Override
    public void onItemClick(c_2 adapter, View view, int position) {

    }

    @Override
    public void onPause() {
        super.onPause();
        t.e("onPause FindRecommendFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        t.e("onStop FindRecommendFragment");
    }
}

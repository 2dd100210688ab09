/*
 * Recommend list on FindRecyclerFragment that loads recommend items through the presenter. Taps do
 * nothing, and onPause and onStop only log after running the base behaviour.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FindRecommendFragment extends FindRecyclerFragment {

    public static FindRecommendFragment newInstance() {
        Bundle args = new Bundle();
        FindRecommendFragment index = new FindRecommendFragment();
        index.setArguments(args);
        return index;
    }

    @Override
    protected void requestData(boolean refresh) {
        mPresenter.loadRecommendItems(refresh);
    }

    /**
     * Left empty, so tapping a recommend item opens nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onPause() {
        // super runs before the log, so the base pause handling is never skipped.
        super.onPause();
        LogUtils.e("onPause FindRecommendFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("onStop FindRecommendFragment");
    }
}

/*
 * Serves as a loading step for a detail screen: it takes an id from its arguments, asks the
 * presenter to load that item, and when getPictureCpntentData receives the Detail it replaces
 * itself with a DetailRecommendFragment for it.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRecommendFragment;

public class MyRecommendFragment extends SetContainerFragment{

    private String id;

    /**
     * The id is stored under extra_data, the key initData reads back.
     */
    public static MyRecommendFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("extra_data", id);
        MyRecommendFragment fragment = new MyRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getArguments().getString("extra_data");
        LogUtils.e("id:++"+id);
        // The loaded item is delivered to the getPictureCpntentData override below.
        mPresenter.loadDetail(id);
    }

    @Override
    public void getPictureCpntentData(Detail detail) {
        setSwipeBackEnable(true);
        // startWithPop opens the detail and removes this fragment, so going back does not return
        // to this intermediate step.
        startWithPop(DetailRecommendFragment.newInstance(detail));
    }
}

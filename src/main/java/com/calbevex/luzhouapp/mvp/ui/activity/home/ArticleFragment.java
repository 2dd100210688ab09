/*
 * Shows one news column whose id arrives as the "type" argument. That same string selects the list
 * requested from the presenter and is passed on to the detail screen when a row is tapped.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

/**
 * 资讯
 */
public class ArticleFragment extends HomeRecyclerFragment {

    /**
     * Holds the column id read in initData; it stays an empty string until then.
     */
    private String type="";

    /**
     * The column id is kept in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ArticleFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);


        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);

        // getArguments() is non-null only when arguments were set, as newInstance does. A fragment
        // created without them throws NullPointerException here.
        type = getArguments().getString("type");
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The column id goes with every page request, so load-more pages stay in the same column.
        mPresenter.requestArticleList(isLoadMore, type);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!DoubleClickUtil.isFastDoubleClick()) {

            return;
        }
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        if (time - lastClickTime > 1000) {
            lastClickTime = time;

            HomeItem item = (HomeItem) adapter.getItem(position);
            String id = item.id;
            // Unlike sibling lists with a fixed code, the column id itself is the second string
            // sent to the detail container.
            DetailContainerActivity.launchActivity(getContext(), 1, type,id);






        }
    }


}

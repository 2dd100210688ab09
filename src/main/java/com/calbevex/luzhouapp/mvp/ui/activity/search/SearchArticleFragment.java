/*
 * Article search page: it sends queries to the presenter's searchFootCollect and swaps the result
 * list for an empty placeholder when the presenter reports no results. Tapping a result looks up
 * the item's type in the locally stored SubclassDataSupport rows and picks the detail mode from
 * that row's getLeibie value. An empty-payload event on the "event__hide_image" tag, posted by
 * SearchActivity's delete icon, hides the placeholder.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

public class SearchArticleFragment extends SearchRecyclerFragment {
    /**
     * These re-declare base-class fields and hide them; base-class methods such as bindHotRecycler
     * still use the base fields, while these are set only by this class's binding.
     */
    @BindView(R.id.recycler_view_hot)
    RecyclerView mHotRecycler;

    @BindView(R.id.recycler_view_history)
    RecyclerView mHistoryRecycler;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    public static SearchArticleFragment newInstance() {
        Bundle args = new Bundle();
        SearchArticleFragment fragment = new SearchArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(String searchStr, boolean refresh) {
        // Stored here as well as in requestSearch, so load-more and refresh reuse the same query.
        mSearchStr = searchStr;
        mPresenter.searchFootCollect(searchStr, refresh);
    }

    @Override
    public int getType() {
        // Type code for this page; the commodity page returns 3.
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
    }

    @Override
    public void isEmpty() {
        LogUtils.e("isempty");
        mRefreshLayout.setVisibility(View.GONE);
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void isNotEmpty() {
        LogUtils.e("is not empty");
        mRefreshLayout.setVisibility(View.VISIBLE);
        flEmpty.setVisibility(View.GONE);
    }
    @Subscriber(tag = "event__hide_image")
    public void onHideClick(String tag) {
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyFootCollectCheckResult item = (MyFootCollectCheckResult) adapter.getItem(position);
        // Despite its name this local holds the item's getTiaomuId value, which is passed to the
        // detail screen as the entry ID.
        String type = item.getTiaomuId();
        LogUtils.e("type:" + item.getType());
        // All rows are read and scanned; every row whose getSubitem_id equals the item's getType
        // acts, and with no match nothing happens.
        List<SubclassDataSupport> subclassDataSupports =
            DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < subclassDataSupports.size(); i++) {
            if (subclassDataSupports.get(i)
                .getSubitem_id()
                .equals(item.getType())) {
                // Leibie 1 opens mode 1 with both the item's type and its TiaomuId, 2 opens mode 5
                // with the TiaomuId only, and any other value shows a toast.
                if (subclassDataSupports.get(i).getLeibie() == 1) {
                    DetailContainerActivity.launchActivity(getActivity(), 1,
                        item.getType(), type);
                } else if (subclassDataSupports.get(i).getLeibie() == 2){
                    DetailContainerActivity.launchActivity(getActivity(), 5, type);
                } else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转",getActivity());
                }
            }
        }
    }
}

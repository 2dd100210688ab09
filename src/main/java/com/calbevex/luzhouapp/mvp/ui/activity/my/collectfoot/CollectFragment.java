/*
 * Shows the user's liked items in the list inherited from MyRecyclerFragment, loads them through
 * the presenter, and opens the detail screen for a tapped item. initData sets up the toolbar,
 * whose visibility depends on the optional hidetoolbar argument. It also sends the search icon to
 * CollectSearchFragment and makes the back button finish the host activity. requestData and
 * deleteFootCollectData forward to the presenter. onItemClick matches the item's type against a
 * category table stored locally through LitePal to choose the detail route.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 我的喜好
 */

public class CollectFragment extends MyRecyclerFragment {

    private MyBaseModelResult data;
    private String field;
    private boolean searchOrRequest = false;


    /**
     * Set from the "hidetoolbar" argument in initData; it stays false unless newInstance(boolean)
     * passed true.
     */
    private boolean hideToolbar = false;

    /**
     * Stores an empty Bundle, so initData reads hidetoolbar as false (Bundle.getBoolean returns
     * false for a missing key) and keeps the toolbar visible.
     */
    public static CollectFragment newInstance() {
        Bundle args = new Bundle();
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag under "hidetoolbar", the same key initData reads back; this factory is the
     * only way to get a hidden toolbar.
     */
    public static CollectFragment newInstance(boolean hideToolBar) {
        Bundle args = new Bundle();
        args.putBoolean("hidetoolbar",hideToolBar);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no arguments at all, hideToolbar keeps its false default and the toolbar stays
        // visible.
        if (getArguments() != null) {
            hideToolbar = getArguments().getBoolean("hidetoolbar");
        }

        if (hideToolbar) {
            getToolbar().setVisibility(View.GONE);
        }

        getEditText().setHint("搜索我的喜欢");
        setTitle("喜欢");
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching is handed to CollectSearchFragment instead of filtering this list in
                // place.
                start(CollectSearchFragment.newInstance());
            }
        });

        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        // pullToRefresh goes to the presenter unchanged; searchOrRequest picks between a filtered
        // search with field and the plain liked list.
        if (searchOrRequest) {
            LogUtils.e("请求搜索" + pullToRefresh);
            mPresenter.loadFilteredResults(pullToRefresh, field);
        } else {
            LogUtils.e("请求加载" + pullToRefresh);
            mPresenter.loadCheckedFootCollect(pullToRefresh);
        }
    }

    @Override
    protected void deleteFootCollectData(String id) {
        // Deletion uses deleteCollect, the liked-item counterpart of the deleteFoot call in
        // FootFragment.
        mPresenter.deleteCollect(id);
        LogUtils.e("删除足迹");
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When DoubleClickUtil.isFastDoubleClick() returns false the tap is ignored before any database read or navigation.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        // The object at this adapter position is cast to MyFootCollectCheckResult; getTiaomuId is
        // the id handed to the detail screen, and getType is compared with the stored category
        // rows.
        MyFootCollectCheckResult data = (MyFootCollectCheckResult) adapter.getItem(position);
        String id = data.getTiaomuId();
        LogUtils.e("type:" + data.getType());
        //套一层父类，通过子类的leibie判断跳转
        List<SubclassDataSupport> child = DataSupport.findAll(SubclassDataSupport.class);
        // Every stored row is checked, and each row whose getSubitem_id equals the item's type
        // triggers the branch below; if no row matches, the tap does nothing. Example: type "12"
        // matching a row with leibie 1 launches DetailContainerActivity with 1, "12" and the id;
        // leibie 2 launches it with 5 and the id; any other leibie shows a toast.
        for (int i = 0; i < child.size(); i++) {
            if (child.get(i).getSubitem_id().equals(data.getType())) {
                if (child.get(i).getLeibie() == 1) {
                    //跳转阅读，传3个值
                    DetailContainerActivity.launchActivity(getActivity(), 1, data.getType(), id);
                } else if (child.get(i).getLeibie() == 2) {
                    //跳转合作，传2个值
                    DetailContainerActivity.launchActivity(getActivity(), 5, id);
                } else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                }
            }
        }

    }
}

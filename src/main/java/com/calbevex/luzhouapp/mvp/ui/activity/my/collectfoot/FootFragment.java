/*
 * Shows the user's browsing history in the inherited list and opens the detail screen for a tapped
 * entry. initData sets the title and hint, sends the search icon to FootSearchFragment and makes
 * the back button finish the host activity. Loading, searching and deleting use the presenter's
 * history methods loadFootCollect, loadSearchResults and deleteFoot, in parallel with
 * CollectFragment's liked-item calls. Item taps use the same LitePal category lookup as
 * CollectFragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 我的足迹
 */

public class FootFragment extends MyRecyclerFragment {

    private MyBaseModelResult data;
    private String field;
    private boolean searchOrRequest = false;

    /**
     * Stores no arguments; unlike CollectFragment there is no toolbar flag, so the toolbar always
     * shows.
     */
    public static FootFragment newInstance() {
        Bundle args = new Bundle();
        FootFragment fragment = new FootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        getEditText().setHint("搜索我的足迹");
        setTitle("足迹");
        // Searching runs in FootSearchFragment, and this list stays as loaded.
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(FootSearchFragment.newInstance());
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
        // pullToRefresh is handed to the presenter unchanged; with searchOrRequest false, the
        // plain history is loaded through loadFootCollect.
        if (searchOrRequest) {
            LogUtils.e("请求搜索" + pullToRefresh);
            mPresenter.loadSearchResults(pullToRefresh, field);
        } else {
            LogUtils.e("请求加载" + pullToRefresh);
            mPresenter.loadFootCollect(pullToRefresh);
        }
    }

    @Override
    protected void deleteFootCollectData(String id) {
        // Deletes the history entry with this id through deleteFoot, the counterpart of
        // deleteCollect in the liked list.
        mPresenter.deleteFoot(id);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When DoubleClickUtil.isFastDoubleClick() returns false the tap is dropped before the table is read.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // The entry's getTiaomuId is what the detail screen receives; getType is compared with the
        // subitem id of each stored row.
        MyFootCollectCheckResult data = (MyFootCollectCheckResult) adapter.getItem(position);
        String id = data.getTiaomuId();
        //套一层父类，通过子类的leibie判断跳转
        List<SubclassDataSupport> child = DataSupport.findAll(SubclassDataSupport.class);
        // Each row with a matching subitem id triggers one branch. leibie 1 launches with 1, the
        // type and the id; leibie 2 launches with 5 and the id; any other value shows a toast. If
        // no row matches, nothing happens.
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

    /**
     * Only a click on btn_action_three is handled, and only by logging.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_action_three) {
            LogUtils.e("商品");
        }
    }

}

/*
 * Shows a list whose data comes from the presenter's recommend request, reusing
 * FindRecyclerFragment for the list, refresh and load-more handling. When the presenter calls
 * bindFHAdapter, a HomeItemAdapter is wired into the shared RecyclerView with load-more, a divider
 * and a scroll listener that asks an outside listener to expand. On a tap, the item's type101
 * value is looked up among the locally stored SubclassDataSupport rows, and that row's leibie
 * value decides which detail screen opens.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.youth.banner.Banner;

import java.util.Calendar;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeRecommendFragment extends FindRecyclerFragment {

    protected Banner mBannerLayout;

    /**
     * Passes an empty Bundle, so the fragment has no argument values but its arguments bundle is
     * not null.
     */
    public static HomeRecommendFragment newInstance() {
        Bundle args = new Bundle();

        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.requestRecommendData(isRefresh);
    }


    @Override
    protected void initData() {
        super.initData();
        // Called after super.initData(), so this setting takes effect after whatever the parent
        // sets up.
        setSwipeBackEnable(false);
    }

    @Override
    public void bindFHAdapter(HomeItemAdapter adapter) {
        adapter.setOnItemClickListener(this);
        // disableLoadMoreIfNotFullPage on the next line uses the RecyclerView given here, so this
        // call has to come first.
        adapter.setOnLoadMoreListener(getmLoadMoreListener(), getRecycleView());
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        getRecycleView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecycleView().setLayoutManager(layoutManager);
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        getRecycleView().addItemDecoration(spacedDividerDecoration);
        getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list moved toward its start. Once row 0 is fully
                // visible, needExpand fires, and it fires again on every further upward scroll
                // event while row 0 stays fully visible.
                if (getNeedExpendListener() != null && dy < 0) {
                    // The cast holds because a LinearLayoutManager is installed above.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = manager.findFirstCompletelyVisibleItemPosition();
                    if (pos == 0) {
                        getNeedExpendListener().needExpand();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // The parent's click handling always runs first, before the guards below can return.
        super.onItemClick(adapter, view, position);
        // The tap goes on only when isFastDoubleClick() returns true; otherwise it is dropped.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        FindItem item = (FindItem) adapter.getItem(position);
        String discoveryId = item.discoveryId;
        // Concatenating with an empty string gives the text form of type101, so it can be compared
        // with the stored subitem ids.
        String subitemId = item.type101 + "";
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (currentTime - lastClickTime > 1000) {//如果两次处理时间超过1s，跳转页面
            // lastClickTime changes only on an accepted tap. If it holds 5000, a tap at 5800 is
            // ignored, and a tap at 6100 passes and sets it to 6100.
            lastClickTime = currentTime;
            LogUtils.e("点击：" + discoveryId + "   " + subitemId);
            // Every stored row is read and all of them are scanned. Each row whose id matches
            // triggers its own action, so repeated ids open several screens or toasts, and no
            // match does nothing.
            List<SubclassDataSupport> lists = DataSupport.findAll(SubclassDataSupport.class);
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getSubitem_id().equals(subitemId)) {
                    // A leibie of 1 opens detail mode 1 with both ids, 2 opens mode 5 with only
                    // the discovery id, and any other value shows a toast instead.
                    if (lists.get(i).getLeibie() == 1) {
                        DetailContainerActivity.launchActivity(getActivity(), 1, subitemId, discoveryId);
                    } else if (lists.get(i).getLeibie() == 2) {
                        DetailContainerActivity.launchActivity(getActivity(), 5, discoveryId);
                    } else {
                        MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                    }
                }
            }
        }


    }


}

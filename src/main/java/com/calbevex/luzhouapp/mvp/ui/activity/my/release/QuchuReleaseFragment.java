/*
 * Lists the user's released quchu entries through the presenter's quchu list request and opens the
 * detail screen with type 4 for a tapped row.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;

public class QuchuReleaseFragment extends MyReleaseFragment {

    public static QuchuReleaseFragment newInstance() {
        Bundle args = new Bundle();
        QuchuReleaseFragment fragment = new QuchuReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.requestQuchuList(isRefresh);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        // The tap is handled only when DoubleClickUtil.isFastDoubleClick() returns true; on false
        // the method returns before reading the item or opening anything.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        final MyBaseModelResult item = (MyBaseModelResult) adapter.getItem(position);
        ImageView delete = view.findViewById(R.id.btn_delete);
        int type = 4; //趣处type是4
        // Launches with the row's tiaomu id only; no tag is passed.
        DetailContainerActivity.launchActivity(getContext(), type, item.getTiaomu_id());
    }
}

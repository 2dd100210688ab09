/*
 * Lists the user's released find entries through the presenter's find list request. On a row tap
 * it opens the detail screen with type 3 and the row's tiaomu id. The fragment is created with an
 * empty arguments bundle, and the row's delete button gets no listener here.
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

public class FindReleaseFragment extends MyReleaseFragment {

    public static FindReleaseFragment newInstance() {
        Bundle args = new Bundle();
        FindReleaseFragment fragment = new FindReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.requestFindList(isRefresh);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        final MyBaseModelResult item = (MyBaseModelResult) adapter.getItem(position);
        ImageView delete = view.findViewById(R.id.btn_delete);
        int type = 3;
        // Only the tiaomu id is passed, with no category tag, unlike the commodity list's launch.
        DetailContainerActivity.launchActivity(getContext(), type, item.getTiaomu_id());
    }
}

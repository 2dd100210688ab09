/*
 * Video tab on VideoFragment: refresh and load-more ask the presenter for videos, and an accepted
 * tap opens detail mode 12 with the video's id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;

import java.util.Calendar;

public class HomeVieoFragment extends VideoFragment {


    public static HomeVieoFragment newInstance() {
        Bundle args = new Bundle();
        HomeVieoFragment fragment = new HomeVieoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.requestVideos(isRefresh);
    }

    /**
     * This fragment's own click timestamp in milliseconds; starting at 0 lets the first tap pass.
     */
    public long lastClickTime = 0;

    @Override

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap has to pass two gates: isFastDoubleClick() must return true, and then more than
        // 1000 ms must have passed since the last accepted tap. For example, with lastClickTime at
        // 4000, a tap at 5000 fails and a tap at 5001 passes.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            VideoResult item = (VideoResult) adapter.getItem(position);
            String url = item.getVideoUrl();
            String coverUrl = item.getVideoPicture();
            String id = item.getVideoId();
            DetailContainerActivity.launchActivity(getContext(), 12, id);
        }


    }

    public static final int MIN_CLICK_DELAY_TIME = 1000;


}

/*
 * Binds a review-status row with a title, a status label, three cover images, and a time shown for
 * one status value only. The picture list must have at least three entries, since indices 0, 1 and
 * 2 are read without a check. An error-level log line is written both when the holder is built and
 * on each bind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

import java.util.List;

public class ReviewStatusHolder extends BaseImageHolder<MyBaseModelResult> {
    public ReviewStatusHolder(View itemView) {
        super(itemView);
        LogUtils.e("");


    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        LogUtils.e("");

        setText(R.id.tv_title, data.getTitle());
        // GONE removes the time from the layout for every other status. Visibility is set on each
        // bind so a recycled row matches the current item.
        if (data.getShenhe().equals("")) {
            getView(R.id.tv_time).setVisibility(View.VISIBLE);
            setText(R.id.tv_time, GlideUtils.formatMonthDayTime(data.getTime()));
        } else {
            getView(R.id.tv_time).setVisibility(View.GONE);
        }


        setText(R.id.tv_status, data.getShenhe());
        List<MyBaseModelPicture> pictures = data.getPicture();
        setImageUrl(R.id.iv_cover_one, pictures.get(0).getPictureUrl());
        setImageUrl(R.id.iv_cover_two, pictures.get(1).getPictureUrl());
        setImageUrl(R.id.iv_cover_three, pictures.get(2).getPictureUrl());
    }
}

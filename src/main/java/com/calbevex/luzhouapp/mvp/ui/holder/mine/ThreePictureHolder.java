/*
 * Binds a three-image row: the title, a month-day time in tv_time_foot, and the URLs of the first
 * three pictures in three cover views. Each bind also writes an error-level log line through
 * LogUtils.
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

public class ThreePictureHolder extends BaseImageHolder<MyBaseModelResult> {
    public ThreePictureHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        LogUtils.e("");
        setText(R.id.tv_title, data.getTitle());
        setText(R.id.tv_time_foot, GlideUtils.formatMonthDayTime(data.getTime()));
        // With fewer than three pictures, get throws IndexOutOfBoundsException, so the data must
        // carry at least three.
        List<MyBaseModelPicture> pictures = data.getPicture();
        setImageUrl(R.id.iv_cover_one, pictures.get(0).getPictureUrl());
        setImageUrl(R.id.iv_cover_two, pictures.get(1).getPictureUrl());
        setImageUrl(R.id.iv_cover_three, pictures.get(2).getPictureUrl());
    }


}

/*
 * Fills a single-cover row with the first picture's URL in the cover image, the title, and the
 * item time formatted by GlideUtils.formatMonthDayTime. getPicture must hold at least one entry or
 * get(0) throws.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class CoverTimeAltHolder extends BaseImageHolder<MyBaseModelResult> {
    public CoverTimeAltHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        setImageUrl(R.id.iv_cover, data.getPicture().get(0).getPictureUrl());
        setText(R.id.tv_title, data.getTitle());
        setText(R.id.tv_time, GlideUtils.formatMonthDayTime(data.getTime()));
    }


}

/*
 * Binds a single-cover row with a title, a status label, and a time shown for one status value
 * only. It matches CoverStatusHolder, except that the time view is looked up once at the start of
 * the bind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;
import android.widget.TextView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class TimeStatusHolder extends BaseImageHolder<MyBaseModelResult> {
    public TimeStatusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        TextView textView = (TextView) getView(R.id.tv_time);
        // Needs at least one picture; getShenhe must also be non-null for the comparison below.
        setImageUrl(R.id.iv_cover, data.getPicture().get(0).getPictureUrl());
        setText(R.id.tv_title, data.getTitle());
        // Visibility is written in both branches, so a recycled row never keeps the previous
        // item's time state.
        if (data.getShenhe().equals("")) {
            textView.setVisibility(View.VISIBLE);
            setText(R.id.tv_time, GlideUtils.formatMonthDayTime(data.getTime()));
        } else {
            textView.setVisibility(View.GONE);
        }
        setText(R.id.tv_status, data.getShenhe());

    }
}

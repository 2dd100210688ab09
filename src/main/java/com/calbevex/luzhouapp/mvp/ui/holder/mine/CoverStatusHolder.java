/*
 * Binds a single-cover item with a title, a review status label, and a time that is shown for one
 * status value and hidden for all others. The picture list needs at least one entry, since the
 * first picture's URL is read without a check.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;
import android.widget.ImageView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class CoverStatusHolder extends BaseImageHolder<MyBaseModelResult> {
    public CoverStatusHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        setImageUrl(R.id.iv_cover, data.getPicture().get(0).getPictureUrl());
        setText(R.id.tv_title, data.getTitle());
        // getShenhe must be non-null for this comparison. GONE, unlike INVISIBLE, removes the time
        // from the layout.
        if (data.getShenhe().equals("")) {
            getView(R.id.tv_time).setVisibility(View.VISIBLE);
            setText(R.id.tv_time, GlideUtils.formatMonthDayTime(data.getTime()));
        } else {
            getView(R.id.tv_time).setVisibility(View.GONE);
        }

        setText(R.id.tv_status, data.getShenhe());
        ImageView btnDelete = (ImageView) getView(R.id.btn_delete);

    }
}

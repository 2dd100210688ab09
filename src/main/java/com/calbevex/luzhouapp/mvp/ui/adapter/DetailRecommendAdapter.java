/*
 * Shows a list of Detail.Recommend entries with the plain recommend item layout, each row held by
 * a DetailRecommentHolder. Rows are created in onCreateDefViewHolder, and convert hands binding to
 * the holder's own bindData together with its position.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailRecommentHolder;

import java.util.List;

public class DetailRecommendAdapter extends BaseQuickAdapter<Detail.Recommend, BaseImageHolder> {


    public DetailRecommendAdapter(List data) {
        super(data);
    }

    @Override
    protected BaseImageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createRecommendHolder(parent, viewType);
    }

    protected BaseImageHolder createRecommendHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_recomment, parent, false);
        return new DetailRecommentHolder(view);
    }

    @Override
    protected void convert(BaseImageHolder helper, Detail.Recommend item) {
        bindRecommend(helper, item);
    }

    protected void bindRecommend(BaseImageHolder holder, Detail.Recommend item) {
        // The position is read from the holder at bind time, so any header rows offset it from the
        // item's index in the data list.
        holder.bindData(item, holder.getAdapterPosition());
    }
}

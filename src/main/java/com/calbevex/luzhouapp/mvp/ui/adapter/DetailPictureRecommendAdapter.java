/*
 * Shows a list of Detail.Recommend entries, each inflated from the picture-recommend item layout
 * into a DetailPictureRecommentHolder. The base adapter asks onCreateDefViewHolder for each row's
 * holder and convert for binding, and binding is handed over to the holder's own bindData.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailPictureRecommentHolder;

import java.util.List;

public class DetailPictureRecommendAdapter extends BaseQuickAdapter<Detail.Recommend, BaseImageHolder> {


    public DetailPictureRecommendAdapter(List data) {
        super(data);
    }

    @Override
    protected BaseImageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createPictureRecommendHolder(parent, viewType);
    }

    protected BaseImageHolder createPictureRecommendHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_picture_recomment, parent, false);
        return new DetailPictureRecommentHolder(view);
    }

    @Override
    protected void convert(BaseImageHolder helper, Detail.Recommend item) {
        bindRecommend(helper, item);
    }

    protected void bindRecommend(BaseImageHolder holder, Detail.Recommend item) {
        // Passes the holder's current adapter position, which counts any header rows, so the
        // holder gets its row index at bind time.
        holder.bindData(item, holder.getAdapterPosition());
    }
}

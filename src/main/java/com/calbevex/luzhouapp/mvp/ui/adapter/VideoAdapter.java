/*
 * Shows video results as rows. Each row is a VideoViewHolder inflated from the home video layout,
 * and its own bindData fills it with the item and its adapter position. The constructor passes
 * only the data, so every row view comes from createVideoHolder.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.VideoViewHolder;

import java.util.List;

/**
 * Description: 视频
 */
public class VideoAdapter extends BaseQuickAdapter {



	@Override
	protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		return createVideoHolder(parent, viewType);
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		// The cast requires every data item to be a VideoResult and every holder a
		// BaseImageHolder, which createVideoHolder supplies.
		bindVideo((BaseImageHolder) helper, (VideoResult) item);
	}


	public VideoAdapter(List<VideoResult> data) {
		super(data);
	}

	protected BaseImageHolder createVideoHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_home_video, parent, false);
		VideoViewHolder holder = new VideoViewHolder(view);
		return holder;
	}

	protected void bindVideo(BaseImageHolder holder, VideoResult item) {
		holder.bindData(item, holder.getAdapterPosition());
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
	}
}

/*
 * Shows comment rows for a detail screen. Each row is a DetailCommentHolder inflated from the
 * comment layout and given the stored comment listener. The holder's own bindData fills it, using
 * the item and its adapter position. The constructor installs a SimpleLoadMore footer view.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter {

	/**
	 * Read only when a holder is created, so setCommentListener must run before rows are built.
	 * Holders made earlier keep the listener they were given.
	 */
	private DetailCommentHolder.CommentActionListener commentListener;
	private SimpleLoadMore loadMore = new SimpleLoadMore();

	@Override
	protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		// The cast requires every data item to be a Detail.Comment and every holder a
		// BaseImageHolder, which createHolder supplies.
		bindComment((BaseImageHolder) helper, (Detail.Comment) item);
	}

	public DetailCommentAdapter(List<Detail.Comment> data) {
		super(data);
		setLoadMoreView(loadMore);
		disableLoadMoreIfNotFullPage();
	}

	protected BaseImageHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_comment, parent, false);
		DetailCommentHolder holder = new DetailCommentHolder(view);
		holder.setCommentListener(commentListener);
		return holder;
	}

	protected void bindComment(BaseImageHolder holder, Detail.Comment item) {
		holder.bindData(item, holder.getAdapterPosition());
	}

	public void setCommentListener(DetailCommentHolder.CommentActionListener commentListener) {
		this.commentListener = commentListener;
	}
}

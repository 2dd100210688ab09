package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.List;

public class CommentLoadMoreAdapter extends BaseQuickAdapter {

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private SimpleLoadMore loadMoreView = new SimpleLoadMore();
    private DetailCommentHolder.CommentActionListener commentListener;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createCommentHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment((BaseImageHolder) helper, (Detail.Comment) item);
    }

    /**
     * Both creation paths go through createHolder so the footer row is built by this class too.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Installs the custom load-more footer and then calls disableLoadMoreIfNotFullPage on the base adapter.
     */
    public CommentLoadMoreAdapter(List<Detail.Comment> data) {
        super(data);
        setLoadMoreView(loadMoreView);
        disableLoadMoreIfNotFullPage();
    }

    public BaseImageHolder createHolder(ViewGroup parent, int viewType) {
        // 546 is the load-more footer view type
        if (viewType == 546) {
            return createLoadMoreHolder(parent);
        }
        return (BaseImageHolder) super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Tapping the footer retries only from status 3; it moves to status 1, redraws the footer row
     * and asks for the next page.
     */
    private BaseImageHolder createLoadMoreHolder(ViewGroup parent) {
        BaseImageHolder holder = (BaseImageHolder) createBaseViewHolder(getItemView(loadMoreView.getLayoutId(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreView.getLoadMoreStatus() == 3) {
                    loadMoreView.setLoadMoreStatus(1);
                    // The footer sits after the header rows, all data rows and getFooterLayoutCount(), so this index
                    // redraws only that row.
                    notifyItemChanged(getHeaderLayoutCount() + mData.size() + getFooterLayoutCount());
                    startLoadMore();
                }
            }
        });
        return holder;
    }

    protected BaseImageHolder createCommentHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_comment, parent, false);
        DetailCommentHolder holder = new DetailCommentHolder(view);
        holder.setCommentListener(commentListener);
        return holder;
    }

    /**
     * The base class gets a listener that hands on to the stored one, so its own trigger (the footer
     * laid out, or notifyLoadMoreToLoading) asks for the next page, as startLoadMore does.
     */
    @Override
    public void setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        super.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreListener.onLoadMoreRequested();
            }
        }, recyclerView);
        loadMoreListener = requestLoadMoreListener;
    }

    /**
     * Sets status 2 and then calls the stored listener, which must already be set; posting to getRecyclerView()
     * runs it after the current layout pass.
     */
    public void startLoadMore() {
        loadMoreView.setLoadMoreStatus(2);
        if (getRecyclerView() != null) {
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        } else {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    public void markLoadMoreFailed() {
        loadMoreView.setLoadMoreStatus(4);
    }

    protected void bindComment(BaseImageHolder holder, Detail.Comment item) {
        holder.bindData(item, holder.getAdapterPosition());
    }

    public void setCommentActionListener(DetailCommentHolder.CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }
}
